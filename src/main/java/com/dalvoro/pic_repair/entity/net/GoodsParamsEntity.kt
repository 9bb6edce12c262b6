/*
 * Goods record carrying raw args; hasCondition is set once at construction when argsUrl is
 * non-empty.
 */
package com.dalvoro.pic_repair.entity.net

import java.io.Serializable

data class GoodsParamsEntity(
    val id: Int = 0,
    val title: String = "",
    val url: String = "",
    val gold: Int = 0,
    val argsUrl: String = "",
    val args: String = ""
) : Serializable {
    val hasCondition: Boolean = argsUrl.isNotEmpty()
}
