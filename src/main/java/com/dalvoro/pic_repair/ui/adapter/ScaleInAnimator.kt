/*
 * Adds a scale-in to RecyclerView item additions. The default add animation still runs, and the
 * item also grows from zero size to full size.
 */
package com.dalvoro.pic_repair.ui.adapter

import android.view.animation.AccelerateInterpolator
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class ScaleInAnimator : DefaultItemAnimator() {
    private val interpolator = AccelerateInterpolator(.5f)

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        // The super call queues the default add animation, and its return value is passed back
        // unchanged.
        val result = super.animateAdd(holder)
        holder.itemView.scaleX = 0f
        holder.itemView.scaleY = 0f
        // The scale runs for 300 ms with an accelerating curve, factor 0.5.
        holder.itemView.animate().scaleX(1f).scaleY(1f).setDuration(300).setInterpolator(interpolator).start()
        return result
    }
}
