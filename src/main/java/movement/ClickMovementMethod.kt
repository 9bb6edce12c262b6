/*
 * LinkMovementMethod dispatches the span clicks; this subclass then clears the selection the touch
 * left on the text, and one lazily created instance is shared.
 */
package movement

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

// Lets clickable spans receive taps; the tapped text keeps no selection highlight afterwards.
class ClickMovementMethod : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val handled = super.onTouchEvent(widget, buffer, event)
        // LinkMovementMethod sets a selection on ACTION_DOWN and runs the span's click on
        // ACTION_UP inside super, so clearing the selection here happens after the click.
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            Selection.removeSelection(buffer)
        }
        return handled
    }

    companion object {
        private val sInstance by lazy { ClickMovementMethod() }

        @JvmStatic
        fun getInstance(): ClickMovementMethod = sInstance
    }
}
