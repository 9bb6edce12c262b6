/*
 * Generic serializable wrapper: code and msg have defaults, while data is required.
 */
package com.dalvoro.pic_repair.entity.net

import kotlinx.serialization.Serializable

@Serializable
data class BaseNetEntity<T>(
    val code: Int = 0,
    val msg: String = "",
    val data: T
)
