package com.dalvoro.pic_repair.entity.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 充值下单结果：微信支付取 PayReq 参数，支付宝取 body（订单串）
 */
@Serializable
data class WxPayEntity(
    val orderNo: String = "",
    val body: String = "",
    val appid: String = "",
    val partnerid: String = "",
    val prepayid: String = "",
    @SerialName("package") val packageValue: String = "",
    val noncestr: String = "",
    val timestamp: String = "",
    val sign: String = ""
)
