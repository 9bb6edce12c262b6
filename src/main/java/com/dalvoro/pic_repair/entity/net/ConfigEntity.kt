/*
 * Holds app configuration decoded with kotlinx.serialization; every property has a default, so
 * absent keys still decode. Ad and update settings come as nested entities.
 */
package com.dalvoro.pic_repair.entity.net

import kotlinx.serialization.Serializable

/**
 * updateIsForce is true only when update.is_force is exactly "1"; the top-level is_force string
 * plays no part.
 */
@Serializable
data class ConfigEntity(
    val cdn:String = "",
    val bannerList:String="",
    val sign_award_list:String="",
    val pay_type_list:String="",
    val version:String="1",
    val update_url:String="",
    val is_force:String="",
    val update_note:String="",
    val is_show_ad:AdShowEntity=AdShowEntity(),
    val update: UpdateApkEntity = UpdateApkEntity(),
    val doubao:String="",
    val qmd_png:String="",
    val is_show_aiphoto:String="",
    val chat_btn_text:String="开启聊天"
) {
    // Derived from the update info, but still serialized as its own element
    val updateIsForce:Boolean= (update.is_force=="1")
}
