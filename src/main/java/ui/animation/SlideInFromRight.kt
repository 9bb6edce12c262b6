/*
 * Slides a view in from the right over 300 ms, starting one root-view width to its right.
 */
package ui.animation

import android.animation.ObjectAnimator
import android.view.View

/**
 * 从右侧滑入动画行为
 */
class SlideInFromRight : ViewAnimation {

    override fun animate(view: View) {
        ObjectAnimator.ofFloat(view, "translationX", view.rootView.width.toFloat(), 0f)
            .setDuration(300)
            .start()
    }
}
