/*
 * Holds one points-priced product and builds its full image addresses once, at construction, by
 * prefixing the CDN base from AppSettings; topUrl stays empty when url2 is empty.
 */
package com.dalvoro.pic_repair.entity.net

import kotlinx.serialization.Serializable
import pay.AppSettings

/**
 * 积分商品
 */
@androidx.annotation.Keep
@Serializable
data class GoodsTypeEntity(
    val adUnlock: Int = 0,//看广告解锁
    val args: String = "",//商品参数
    val gold: Int = 0,//商品积分
    val id: Int = 0,
    val productId: Int = 0,
    val title: String = "",
    val url: String = "",//cdn
    val url2: String = "",//显示在上面的图片
) : java.io.Serializable {

    /**
     * 在下面的图片
     */
    val bottomUrl: String = AppSettings.instance.getImgCdn2() + url

    /**
     * 在上面的图片
     */
    val topUrl: String = if (url2.isEmpty()) "" else AppSettings.instance.getImgCdn2() + url2

    /**
     * Declared outside the constructor, so it is mutable, starts at zero, and is left out of
     * equals, hashCode and copy.
     */
    var parentPos = 0
}
