/*
 * Grows a view from startScale (half size by default) to full size over 300 ms, running the scaleX
 * and scaleY animators together in one AnimatorSet so both axes stay in step.
 */
package ui.animation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * 缩放动画行为
 */
class ScaleAnimation(private val startScale: Float = DEFAULT_SCALE) : ViewAnimation {
    companion object {
        private const val DEFAULT_SCALE = 0.5f
    }
    override fun animate(view: View) {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", startScale, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", startScale, 1f)
        AnimatorSet().apply {
            playTogether(scaleX, scaleY)
            duration = 300
            start()
        }
    }
}
