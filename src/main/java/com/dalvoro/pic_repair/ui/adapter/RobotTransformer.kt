/*
 * Fades ViewPager2 pages by distance from the centre: alpha is 1 at position 0, 0.5 at ±1 and 0 at
 * ±2.
 */
package com.dalvoro.pic_repair.ui.adapter

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class RobotTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.alpha = 1f - abs(position) * 0.5f
    }
}
