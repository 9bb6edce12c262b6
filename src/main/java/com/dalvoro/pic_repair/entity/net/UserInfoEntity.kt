/*
 * Holds a serializable user profile, every field defaulted, and derives display strings and a VIP
 * flag from it, the login state and the image CDN setting.
 */
package com.dalvoro.pic_repair.entity.net

import app.chat.SessionManager
import kotlinx.serialization.Serializable
import pay.AppSettings

@Serializable
data class UserInfoEntity(
    val id: Long = 0,
    val androidId: String = "",
    val channel: String = "",
    val createTime: Int = 0,
    val delState: Int = 0,
    val emulator: Int = 0,
    val gold: Int = 0,
    val name: String = "",
    val nickName: String = "",
    val password: String = "",
    val phone: String = "",
    val avatarUrl: String = "",
    val rechargeMoney: Int = 0,
    val role: Int = 0,
    var token: String = "",
    val isVip: Int = 0,
    val vipTime: Long = 0,
    val points: Int = 0,
    val vipBean: UserVipBean? = null
) {
    val idStr: String = "ID:$id"
    val goldStr: String = gold.toString()
    /**
     * Computed once at construction, so later login changes don't affect it; the isVip field plays
     * no part.
     */
    val isVipFlag: Boolean = SessionManager.isLoggedIn && vipBean != null
    val vipTimeStr: String = vipBean?.endTime ?: ""
    val headerImg: String
        get() {
            // An empty avatarUrl yields an empty string instead of a bare CDN prefix; recomputed
            // on each access.
            return if (avatarUrl.length == 0)
                ""
            else
                "${AppSettings.instance.getImgCdn2()}/${avatarUrl}"
        }
}
