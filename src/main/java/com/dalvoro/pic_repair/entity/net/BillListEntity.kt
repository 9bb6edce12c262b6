/*
 * Holds one page of bills with paging counts; absent JSON keys fall back to zero or an empty list.
 */
package com.dalvoro.pic_repair.entity.net

import kotlinx.serialization.Serializable

@Serializable
data class BillListEntity(
    val currentPage: Int = 0,
    val list: List<BillEntity> = emptyList(),
    val totalCount: Int = 0,
    val totalPage: Int = 0
)
