/*
 * Serializable gift-ranking row. Callers set rankPos, and it picks the badge icon, whether that
 * icon is visible, the background drawable and the text colour. The avatar URL is the app's CDN
 * base plus avatarUrl.
 */
package com.dalvoro.pic_repair.entity.net

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.dalvoro.pic_repair.R
import kotlinx.serialization.Serializable
import pay.AppSettings

@Serializable
data class GiftRankEntity(

    val userId: Int = 0,
    val avatarUrl: String = "",
    val gender: String = "",
    val nickName: String = "",
    val intimacy: Int = 0
) {
    // Serialized, but not part of equals/hashCode/copy
    var rankPos:Int = 0

    @DrawableRes
    fun getRankImgRes():Int {
        // Only 1 and 2 have their own icons; 3 and any other value, including the default 0, use
        // the third-place icon.
        return when(rankPos) {
            1 -> R.drawable.ic_rank_first
            2 -> R.drawable.ic_rank_second
            else -> R.drawable.ic_rank_third
        }
    }

    fun getRankImgVisible(): Boolean{
        // True for any rankPos of 3 or less, e.g. 2 → true, 4 → false.
        return  rankPos <= 3
    }

    @DrawableRes
    fun getBgColor(): Int {
        return  when(rankPos) {
            1 -> R.drawable.shape_rank_bg_first
            2 -> R.drawable.shape_rank_bg_second
            3 -> R.drawable.shape_rank_bg_third
            else -> R.drawable.shape_rank_bg_other
        }
    }

    @ColorInt
    fun getTxtColor():Int {
        return  when(rankPos) {
            1,2,3 -> Color.WHITE
            else -> Color.BLACK
        }
    }

    fun getHeaderUrl():String {
        // Joined directly, so no separator is added between the CDN prefix and avatarUrl.
        return AppSettings.instance.getImgCdn2() + avatarUrl
    }
}
