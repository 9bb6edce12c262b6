/*
 * Fades a view in from startAlpha (transparent by default) to fully opaque over 300 ms by
 * animating its alpha property.
 */
package ui.animation

import android.animation.ObjectAnimator
import android.view.View

class FadeAnimation(private val startAlpha: Float = DEFAULT_ALPHA) : ViewAnimation {
    companion object {
        private const val DEFAULT_ALPHA = 0f
    }

    override fun animate(view: View) {
        ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f).apply {
            duration = 300
            start()
        }
    }
}
