/*
 * One decoded page of history records; absent keys default to zero counts and a null list.
 */
package com.dalvoro.pic_repair.entity.net

import kotlinx.serialization.Serializable

@Serializable
data class HistoryListEntity(
    val currentPage: Int = 0, //当前页
    val totalCount: Int = 0, //总数据
    val totalPage: Int = 0, //总页数
    val list: List<HistoryEntity>? = null,
)
