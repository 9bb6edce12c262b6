/*
 * An endless animator counts from 0 to 3 every 900 ms. Each frame that lands on a new dot index
 * stores it and asks for a redraw, and onDraw fades every dot except that one. The dots move only
 * between start and stop or detachment.
 */
package com.dalvoro.baselib.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Three "typing" dots; one after the other is drawn full while the others are faded.
 */
class DotsLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF999999.toInt() }
    private var active = 0
    private val animator = ValueAnimator.ofInt(0, DOTS).apply {
        duration = 900
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            // The value reaches 3 at the end of each cycle, and the modulo folds it back to dot 0.
            val next = (it.animatedValue as Int) % DOTS
            if (next != active) { active = next; invalidate() }
        }
    }

    fun start() {
        if (!animator.isStarted) animator.start()
    }

    fun stop() {
        animator.cancel()
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // The width is split into six steps and dot i is centred at step 2i+1. On a 60-px-wide
        // view, centres fall at 10, 30 and 50, with radius min(6, height/2).
        val step = width / (DOTS * 2f)
        val radius = minOf(step * 0.6f, height / 2f)
        for (i in 0 until DOTS) {
            paint.alpha = if (i == active) 255 else 90
            canvas.drawCircle(step * (2 * i + 1), height / 2f, radius, paint)
        }
    }

    private companion object {
        const val DOTS = 3
    }
}
