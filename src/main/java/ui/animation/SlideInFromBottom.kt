/*
 * Slides a view up into place over 300 ms, starting one measured view height below it.
 */
package ui.animation

import android.animation.ObjectAnimator
import android.view.View

/**
 * 从底部滑入动画行为
 */
class SlideInFromBottom : ViewAnimation {

    override fun animate(view: View) {
        ObjectAnimator.ofFloat(view, "translationY", view.measuredHeight.toFloat(), 0f)
            .setDuration(300)
            .start()
    }
}
