/*
 * Lays out ViewPager pages as a stack for a page transformer. Pages ahead of the current one are
 * pulled back over it. The page leaving to the left tilts and fades. Pages further back than
 * offscreenPageLimit are hidden. The owning ViewPager is found from the first page that has one as
 * its parent, and is then cached.
 */
package com.dalvoro.pic_repair.ui.adapter

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import com.dalvoro.baselib.base.AppContextHolder
import util.DensityUtil

class ChatPagerTransformer : ViewPager.PageTransformer {
    private var viewPager: ViewPager? = null
    private var pageMargin = DensityUtil.dp2px(AppContextHolder.getContext(), 20)

    override fun transformPage(page: View, position: Float) {
        if (viewPager == null) {
            if (page.parent !is ViewPager) return
            viewPager = page.parent as ViewPager
        }
        val offset = viewPager!!.offscreenPageLimit
        val width = viewPager!!.width.toFloat()
        val height = offset.toFloat()
        // Example: width 1000 and offscreenPageLimit 3 give (1000 − 1200) / 2 / 3 ≈ −33.3, plus
        // pageMargin.
        val padding = (width - 1.2f * width) / 2 / height + pageMargin

        if (position >= height || position <= -1) {
            page.visibility = View.GONE
        } else {
            page.visibility = View.VISIBLE
        }

        if (position >= 0) {
            // Each step back moves a page left by about its own width, less padding, so the pages
            // overlap.
            page.translationX = (padding - page.width) * position
        }
        if (position > -1 && position < 0) {
            page.rotation = 30f * position
            // The cube curve keeps the fade gentle near 0: position −0.5 gives alpha 0.875.
            page.alpha = (position * position * position + 1)
        } else if (position > height - 1) {
            // Only the last visible page fades, by its fractional part: with limit 3, position 2.4
            // gives alpha 0.6.
            page.alpha = 1 - position + Math.floor(position.toDouble()).toFloat()
        } else {
            page.rotation = 0f
            page.alpha = 1f
        }

        // The front page sits highest: with limit 3, position 0 gives elevation 15 and position 2
        // gives 5.
        ViewCompat.setElevation(page, (height - position) * 5)
    }
}
