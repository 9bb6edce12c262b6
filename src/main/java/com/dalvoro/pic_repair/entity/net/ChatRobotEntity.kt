/*
 * Holds one chat robot's profile as a serializable data class, and derives display values from it
 * for data binding. These values are a resolved avatar URL, a gender icon, an audit-status colour
 * and label, and a relative last-update time. imgUrl and genderRes are fixed when the object is
 * constructed, while the getters recompute on every read.
 */
package com.dalvoro.pic_repair.entity.net

import android.graphics.Color
import androidx.databinding.BaseObservable
import com.dalvoro.pic_repair.R
import kotlinx.serialization.Serializable
import pay.AppSettings
import app.util2.TimeFormatter

@Serializable
data class ChatRobotEntity(
    var id: Long = 0,
    val name: String = "",
    val avatarUrl: String = "",
    val personality: String = "",
    val profession: String = "",
    val voiceType: String = "",
    val cluster: String = "",
    val contextEmbedding: String = "",
    var createdAt: String = "",
    val gender: String = "",
    val usageCount: Int = 0,
    val story: String = "",
    var intimacy: Int = 0,
    var lastMessageText: String = "",
    var lastUpdatedAt: String = "",
    var age: String = "",
    var voiceUrl: String = "",
    val buy: Boolean = false,
    val price: Int = 0,

    val auditStatus: Int = 0,//0 审核中 1已通过 2未通过
    val isOpen: Int = 0,//1 公开角色
    val reason: String = "",
    val promptShort: String = "",
    var aiRoleId: Int = 0,
) : BaseObservable(), java.io.Serializable {
    /**
     * Computed once at construction: a relative avatarUrl "a.png" becomes the CDN base plus
     * "/a.png", and any value starting with "http" is kept unchanged.
     */
    val imgUrl: String = if (avatarUrl.startsWith("http")) avatarUrl else AppSettings.instance.getImgCdn2() + "/" + avatarUrl
    /**
     * Only the exact strings "male" and "female" select specific icons; empty or any other value
     * gets the other icon.
     */
    val genderRes: Int = if (gender == "male") R.drawable.ic_gender_boy else if (gender == "female") R.drawable.ic_gender_girl else R.drawable.ic_gender_other

    val auditColor: Int
        get() {
            // Status 2 and any unknown status share the else colour.
            return when (auditStatus) {
                0 -> {
                    Color.parseColor("#2962FF")
                }

                1 -> {
                    Color.parseColor("#494949")
                }

                else -> {
                    Color.parseColor("#FF3D00")
                }
            }
        }
    val auditFail: Boolean
        get() {
            return auditStatus == 2
        }
    val auditStr: String
        get() {
            return when (auditStatus) {
                0 -> {
                    "审核中"
                }

                1 -> {
                    // Only approved roles show visibility, and only isOpen == 1 counts as public.
                    if (isOpen == 1) "公开角色" else "私有角色"
                }

                else -> {
                    "未通过"
                }
            }
        }
    val formatTime: String
        get() {
            return TimeFormatter.formatRelativeTime(lastUpdatedAt)
        }
    val littleImg: String
        get() {
            // Same rule as imgUrl, but re-evaluated on every read.
            return if (avatarUrl.startsWith("http")) avatarUrl else AppSettings.instance.getImgCdn2() + "/" + avatarUrl
        }
}
