/*
 * Serializable page of results with paging counts; absent fields decode as zero or empty.
 */
package com.dalvoro.pic_repair.entity.net

import kotlinx.serialization.Serializable

@Serializable
data class MoreListEntity<T>(
    val currentPage: Int = 0,
    val totalCount: Int = 0,
    val totalPage: Int = 0,
    val list: List<T> = mutableListOf()
)
