/*
 * Serializable record of merchant id, package info and order number; orderNo alone has no default.
 */
package com.dalvoro.pic_repair.entity.net

import kotlinx.serialization.Serializable

@Serializable
data class WxToUserEntity(
    val mchId: String = "",
    val packageInfo: String = "",
    val orderNo: String
)
