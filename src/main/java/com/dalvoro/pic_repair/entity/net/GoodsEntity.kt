/*
 * Holds one goods record decoded with kotlinx.serialization, with nested type entries; defaults
 * let absent fields decode.
 */
package com.dalvoro.pic_repair.entity.net

import kotlinx.serialization.Serializable
import pay.AppSettings

@Serializable
data class GoodsEntity(
    val id: Int = 0,
    val title: String = "",
    val url: String = "",
    val gold: Int = 0,
    val adUnlock: Int = 0,
    val argsUrl: String = "",
    val itemList: List<GoodsTypeEntity> = emptyList()
) : java.io.Serializable {
    /**
     * Set once at construction by prefixing url with the CDN base; body properties stay outside
     * equals and toString.
     */
    val imgUrl: String = AppSettings.getImgCdn2() + url
    val hasCondition: Boolean = argsUrl.isNotEmpty()
}
