/*
 * Serializable VIP status record; only vipName accepts an explicit null.
 */
package com.dalvoro.pic_repair.entity.net

import kotlinx.serialization.Serializable

@Serializable
data class UserVipBean(
    val vipType: Int = 0,
    val vipName: String? = "",
    val endTime: String = ""
)
