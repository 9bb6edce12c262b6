/*
 * Mutable data holder pairing a string id and banner URL with optional GoodsParamsEntity info,
 * which stays null unless set.
 */
package com.dalvoro.pic_repair.entity.net

data class IndexHeaderEntity(
    var id: String = "0",
    var bannerUrl: String = "",
    var info: GoodsParamsEntity? = null,
)
