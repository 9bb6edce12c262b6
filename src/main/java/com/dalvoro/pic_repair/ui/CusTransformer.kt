/*
 * Lays out ViewPager pages as a stack around the current page. The page at position 0 is full size
 * and on top, and pages one and two steps away shrink to 0.9 and 0.8, get a lower translationZ and
 * are pulled toward the center. Pages further than two steps away are hidden, and pages between -1
 * and -2 are blended between those two states.
 */
package com.dalvoro.pic_repair.ui

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.dalvoro.baselib.base.AppContextHolder
import util.DensityUtil
import app.util2.LogUtil
import kotlin.math.abs

class CusTransformer : ViewPager.PageTransformer {
    private val sideScaleStep = 0.15f
    private val alphaStep = 0.5f
    /**
     * These dp sizes are turned into pixels once, when the transformer is built, through the
     * context held by AppContextHolder.
     */
    private val centerOffset = -DensityUtil.dp2px(AppContextHolder.getContext(), 200)
    private val sideGap = DensityUtil.dp2px(AppContextHolder.getContext(), 40)
    private val sideOffset = DensityUtil.dp2px(AppContextHolder.getContext(), 72)

    override fun transformPage(page: View, position: Float) {
        LogUtil.logError("index=" + page.tag + ", position=" + position)
        // Any page beyond two steps is taken out of layout, and every other page is shown again.
        if (abs(position) > 2) {
            page.visibility = View.GONE
        } else {
            page.visibility = View.VISIBLE
        }
        if (position == 0f) {
            page.scaleX = 1f
            page.scaleY = 1f
            page.translationX = 0f
            page.translationZ = 5f
        } else if (position == -1f) {
            page.scaleX = 0.9f
            page.scaleY = 0.9f
            page.translationZ = 4f
            // With sideGap at 80 px, this page moves 640 px right, toward the center. Position 1
            // moves by the same amount to the left, so the two sides mirror each other.
            page.translationX = 720f - sideGap
        } else if (position == -2f) {
            page.scaleX = 0.8f
            page.scaleY = 0.8f
            page.translationZ = 3f
            page.translationX = 1440f - sideOffset
        } else if (position == 1f) {
            page.scaleX = 0.9f
            page.scaleY = 0.9f
            page.translationZ = 4f
            page.translationX = -(720f - sideGap)
        } else if (position == 2f) {
            page.scaleX = 0.8f
            page.scaleY = 0.8f
            page.translationZ = 3f
            page.translationX = -(1440f - sideOffset)
        } else if (position < -1f && position > -2f) {
            //-1 ~ -2
            page.scaleX = 0.9f - (abs(position) - 1) * 0.1f
            page.scaleY = page.scaleX
            // At -1.5, the scale is 0.9 - 0.5 * 0.1 = 0.85. The shift moves linearly from the -1
            // value to the -2 value.
            page.translationX =
                ((720f - sideGap) + ((1440f - sideOffset) - (720f - sideGap)) * (abs(position) - 1))
        }
    }


}
