package com.dalvoro.pic_repair.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * A before/after picture: the bottom image lies under the top one, and play() sweeps a divide
 * across, revealing the bottom image and covering it again, until stop().
 */
class SwitchImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val bottomImage = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val topImage = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val clip = Rect()
    private var animator: ValueAnimator? = null

    val isPlaying: Boolean
        get() = animator?.isRunning == true

    init {
        addView(bottomImage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(topImage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setImages(topUrl: String?, bottomUrl: String?) {
        Glide.with(this).load(topUrl).into(topImage)
        Glide.with(this).load(bottomUrl).into(bottomImage)
    }

    fun play() {
        if (isPlaying) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 2400
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            interpolator = LinearInterpolator()
            addUpdateListener { reveal(it.animatedValue as Float) }
            start()
        }
    }

    fun stop() {
        animator?.cancel()
        animator = null
        reveal(0f)
    }

    /** The top image keeps the part left of the divide; fraction 1 shows the bottom image whole. */
    private fun reveal(fraction: Float) {
        clip.set(0, 0, (width * (1 - fraction)).toInt(), height)
        topImage.clipBounds = if (fraction == 0f) null else clip
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }
}
