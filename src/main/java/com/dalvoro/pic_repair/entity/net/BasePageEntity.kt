package com.dalvoro.pic_repair.entity.net

import kotlinx.serialization.Serializable

/**
 * 分页请求的基本类
 */
@Serializable
data class BasePageEntity<T>(
    val totalPage: Int = 0,
    val totalCount: Int = 0,
    val currentPage: Int = 0,
    val list: List<T> = emptyList(),
)
