/*
 * Models one gold package deserialized from the network, adding display values derived from its
 * fields and a mutable selection flag.
 */
package com.dalvoro.pic_repair.entity.net

import androidx.databinding.BaseObservable
import com.dalvoro.pic_repair.R
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.serialization.Serializable

@Serializable
data class GoldInfoEntity(
        val id: Int = 0,
        val bonusGold: Int = 0,
        val createdAt: String = "",
        val description: String = "",
        val durationDays: Int = 0,
        val goldAmount: Int = 0,
        val isSubscription: Boolean = false,
        val name: String = "",
        val price: Int = 0,
        val usageHint: String = "",
        val isRecommended:Int = 0,
        val vipType:Int = 0
) : BaseObservable() {

    var isSelect: Boolean = false

    /**
     * Fixed when the object is built; a zero or negative bonusGold gives false.
     */
    val isSend: Boolean = bonusGold > 0

    /**
     * Subscriptions get the gold shape, all others the red one.
     */
    val nameBg: Int = if (isSubscription) R.drawable.shape_gold_pay_gold else R.drawable.shape_gold_pay_red


    /**
     * Reads price as hundredths, so 1990 gives 19.9, scaled to "￥19.90".
     */
    val moneyStr: String
        get() = "￥" + price.toBigDecimal().divide(BigDecimal(100)).setScale(2, RoundingMode.HALF_UP)

}
