/*
 * Holds a deserialized cash-out payload: withdrawal options with points, note, rules and money
 * text, and getters that build display strings from them.
 */
package com.dalvoro.pic_repair.entity.net

import androidx.databinding.BaseObservable
import format.moneyFormat

@kotlinx.serialization.Serializable
data class CashInfoEntity(
    val list: List<CashEntity> = listOf(),
    val points: Int = 0,
    //note
    val note: String = "",
    //规则
    val rules: String = "",
    val money: String = "",
) {

    val moneyStr: String get() = "≈$money"

    val ruleStr: String
        get() = "当前余额($rules)"

    @kotlinx.serialization.Serializable
    data class CashEntity(
        val id: Int = 0,
        val amount: Int = 0,
        val dailyLimit: Int = 0,
        val requiredPoints: Int = 0,
        val createdAt: String = "",
        val updatedAt: String = ""
    ) : BaseObservable() {

        /**
         * Declared outside the constructor, so equals, hashCode and copy ignore it.
         */
        var isSelect: Boolean = false

        val cashCountStr: String get() = "每日${dailyLimit}次"

        /**
         * Formats the integer amount via moneyFormat, then appends the yuan suffix.
         */
        val moneyStr: String get() = "${amount.moneyFormat()}元"
    }
}
