/*
 * When tapped, the span runs the given lambda; updateDrawState paints the text in the given colour
 * and turns off the underline that links get by default.
 */
package span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

// Clickable text in the given colour, without underline.
class ClickableTextSpan(@ColorInt private val color: Int, private val onSpan: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) = onSpan()

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
