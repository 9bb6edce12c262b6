package com.dalvoro.pic_repair.entity.net

import kotlinx.serialization.Serializable

/**
 * 微信商家转账（提现）结果：success / fail / cancel
 */
@Serializable
data class WxPayToUserResultEntity(val result: String = "")
