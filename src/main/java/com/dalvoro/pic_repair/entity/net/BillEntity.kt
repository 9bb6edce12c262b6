/*
 * Holds one bill record decoded with kotlinx.serialization and, at construction, derives a color
 * and signed text for the gold amount, reading the unit label through the app context.
 */
package com.dalvoro.pic_repair.entity.net

import android.graphics.Color
import app.view.getContextString
import com.dalvoro.baselib.base.AppContextHolder
import com.dalvoro.pic_repair.R
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the input decode as zero or empty.
 */
@Serializable
data class BillEntity(
    val balanceAfter: Int = 0,
    val createdAt: String = "",
    val gold: Int = 0,
    val id: Int = 0,
    val orderId: Int = 0,
    val reasonCode: Int = 0,
    val title: String = "",
    val userId: Int = 0,
) {
    // Derived display values; serialized but not part of equals/hashCode/copy
    val goldColor: Int = Color.parseColor(if (gold >= 0) "#01e374" else "#ff3d00")
    /**
     * Gold 5 gives "+5" plus the localized unit name; zero gets no sign; negatives keep their own
     * minus.
     */
    val goldStr: String = (if (gold > 0) "+" else "") + gold + getContextString(AppContextHolder.getContext(), R.string.name_gold)
}
