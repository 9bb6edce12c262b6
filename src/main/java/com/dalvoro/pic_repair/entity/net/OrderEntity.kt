/*
 * Holds one order record for kotlinx.serialization and, when constructed, turns its raw codes into
 * localized display strings and a status color using the context from AppContextHolder.
 */
package com.dalvoro.pic_repair.entity.net

import android.graphics.Color
import app.view.getContextString
import com.dalvoro.baselib.base.AppContextHolder
import com.dalvoro.pic_repair.R
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.serialization.Serializable

@Serializable
data class OrderEntity(
    val id: Int = 0,
    val orderNo: String = "",
    val userId: Int = 0,
    val amount: Int = 0,
    val gold: Int = 0,
    val planId: Int = 0,
    val paymentMethod: Int = 0,
    val status: Int = 0,
    val createdAt: String = "",
    val remarks: String = "",
) {
    // Display texts derived from the order fields; amount is in cents
    val goldStr: String = "$gold" + getContextString(
        AppContextHolder.getContext(),
        R.string.name_gold
    )
    /**
     * Dividing by 100 is exact and the scale pads to two places, so 1999 gives ￥19.99 and 5 gives
     * ￥0.05.
     */
    val moneyStr: String = "￥" + BigDecimal(amount).divide(BigDecimal(100))
        .setScale(2, RoundingMode.HALF_UP)
    val orderNoStr: String = getContextString(AppContextHolder.getContext(), R.string.order_no) +
            "：" + orderNo
    /**
     * Only status 1 counts as success; any other value, including the default 0, gets the failure
     * text and the red color below.
     */
    val stateStr: String = getContextString(
        AppContextHolder.getContext(),
        if (status == 1) R.string.name_suc else R.string.name_fail
    )
    val stateColor: Int = Color.parseColor(
        if (status == 1)
            "#00E676"
        else "#EE1A2C"
    )
    /**
     * Payment codes other than 0 and 1 fall back to the generic label.
     */
    val payWayStr: String = getContextString(
        AppContextHolder.getContext(),
        when (paymentMethod) {
            0 -> R.string.name_wechat
            1 -> R.string.name_alipay
            else -> R.string.name_other
        }
    )
}
