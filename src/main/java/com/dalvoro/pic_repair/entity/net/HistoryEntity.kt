/*
 * Holds one decoded generation-history record whose defaults let absent fields decode to empty or
 * zero, plus display values computed once at construction from genState and outputImg.
 */
package com.dalvoro.pic_repair.entity.net

import android.graphics.Color
import kotlinx.serialization.Serializable
import pay.AppSettings

@Serializable
data class HistoryEntity(
    val completedAt: String = "",
    val createdAt: String = "",
    val delState: Int = 0,
    val genState: String = "",
    val getUrl: String = "",
    val id: Int = 0,
    val inputArg: String = "",
    val inputImg: String = "",
    val outputImg: String = "",
    val payNote: String = "",
    val payState: Int = 0,
    val productId: Int = 0,
    val productTitle: String = "",
    val startedAt: String = "",
    val userId: Int = 0,
) {
    // Derived from genState/outputImg; serialized but not part of equals, hashCode, toString or copy
    val stateColor:Int = Color.parseColor(if(genState == "succeeded") "#00E676" else if(genState == "processing") "#2962FF" else "#FF3D00")
    /**
     * Same three-way split as the color: only the exact strings "succeeded" and "processing" are
     * matched, and any other value gets the failure label.
     */
    val stateStr:String = if(genState == "succeeded") "完成" else if(genState == "processing") "生成中" else "失败"
    /**
     * Numeric code for the same split: succeeded is 1, processing is 2, everything else is 0.
     */
    val state:Int = if(genState == "succeeded") 1 else if(genState == "processing") 2 else 0
    /**
     * The CDN prefix is read at construction, so a later change in AppSettings does not update
     * existing instances.
     */
    val resultImg:String = AppSettings.getImgCdn2() + outputImg
}
