/*
 * Slides a view in from the left over 300 ms, starting one root-view width leftward.
 */
package ui.animation

import android.animation.ObjectAnimator
import android.view.View

class SlideInFromLeft : ViewAnimation {

    override fun animate(view: View) {
        ObjectAnimator.ofFloat(view, "translationX", -view.rootView.width.toFloat(), 0f)
            .setDuration(300)
            .start()
    }
}
