package app.widget

import android.graphics.Color
import android.widget.TextView

// Styles secondary text, such as the VIP screen's plan description, in a muted colour.
object ViewStyler {
    fun style(view: TextView) {
        view.setTextColor(Color.GRAY)
    }
}
