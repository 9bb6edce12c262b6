/*
 * Describes one index item that kotlinx.serialization can decode and that can also pass as
 * java.io.Serializable; two values are derived when each instance is built.
 */
package com.dalvoro.pic_repair.entity.net

import kotlinx.serialization.Serializable
import pay.AppSettings

@Serializable
data class IndexEntity(
    val id: Int = 0, //id
    val title: String = "", //标题
    val url: String = "", //图片url
    val adUnlock: Int = 0, //是否需要看广告
    val gold: Int = 0, //消耗积分
    /**可以定义传输所需参数，引导用户完成,且用户会根据提示拼到url完成*/
    val argsUrl: String = "",
) : java.io.Serializable {
    /**
     * Computed once at construction from the CDN base in AppSettings; an empty url leaves only
     * that base.
     */
    val imgUrl: String = AppSettings.instance.getImgCdn2() + url
    val hasCondition: Boolean = argsUrl.isNotEmpty()
}
