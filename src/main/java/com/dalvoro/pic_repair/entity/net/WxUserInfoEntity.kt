package com.dalvoro.pic_repair.entity.net

import kotlinx.serialization.Serializable

/**
 * 微信用户信息
 */
@Serializable
data class WxUserInfoEntity(
    val errcode: Int = 0,
    val errmsg: String = "",
    val city: String = "",
    val country: String = "",
    val headimgurl: String = "",
    val nickname: String = "",
    val openid: String = "",
    val privilege: List<String> = listOf<String>(),
    val province: String = "",
    val sex: Int = 0,
    val unionid: String = ""
)
