/*
 * Holds one withdrawal record for kotlinx.serialization; every field has a default, and the status
 * code and amount become display text and color.
 */
package com.dalvoro.pic_repair.entity.net

import android.graphics.Color

import format.moneyFormat

import kotlinx.serialization.Serializable

/**
 * 提现记录
 */
@Serializable
data class CashResultEntity(
    val id: Int = 0,
    val userId: Int = 0,
    val withdrawAmount: Int = 0,
    val consumedPoints: Int = 0,
    val withdrawChannel: String = "",
    val status: Int = 0,
    val orderNo: String = "",
    val failReason: String = "",
    val createdAt: String = "",
    val updatedAt: String = "",
){
    /**
     * 操作状态: 0 待处理，1 提现中，2 提现成功，其他 提现失败
     */
    fun getStatusStr(): String {
        // Any code besides 0, 1 or 2, such as 3 or -1, shows as failed.
        return when (status) {
            0 -> { "待处理" }
            1 -> { "提现中" }
            2 -> { "提现成功" }
            else -> { "提现失败" }
        }
    }
    /**
    待处理：可以取消
     */
    fun getCancelVisible() = status == 0

    fun getOrderNoStr(): String {
        return "订单号：$orderNo"
    }


    fun getMoneyStr(): String {
        // The formatted amount gets the yuan suffix and a trailing dash.
        return withdrawAmount.moneyFormat() + "元-"
    }

    fun getStatusColor(): Int {
        // Statuses 0 and 1 share one color; unknown codes take the failure color, matching
        // getStatusStr.
        return when (status) {
            0 -> { Color.parseColor("#14D200") }
            1 -> { Color.parseColor("#14D200") }
            2 -> { Color.parseColor("#007EFF") }
            else -> { Color.parseColor("#FD0012") }
        }
    }
}
