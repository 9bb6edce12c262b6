/*
 * Serializable token reply whose snake_case property names are the serialized keys; every field
 * has a default, so missing keys decode to zero or empty.
 */
package com.dalvoro.pic_repair.entity.net

import kotlinx.serialization.Serializable

@Serializable
data class WxTokenEntity(
    val errcode: Int = 0,
    val errmsg: String = "",
    val access_token: String = "",
    val expires_in: Int = 0,
    val openid: String = "",
    val refresh_token: String = "",
    val scope: String = "",
    val unionid: String = ""
)
