/*
 * Paged order list decoded by kotlinx.serialization.
 */
package com.dalvoro.pic_repair.entity.net

import kotlinx.serialization.Serializable

/**
 * Absent keys decode as zero or null.
 */
@Serializable
data class PayListEntity(
	val currentPage : Int = 0,
	val totalCount : Int = 0,
	val totalPage : Int = 0,
	val list : List<OrderEntity>? = null

)
