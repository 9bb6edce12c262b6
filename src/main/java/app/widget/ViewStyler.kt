package app.widget

import android.widget.TextView

// Styles the plan description on the VIP screen. The style itself is not known: the text keeps
// the look its layout gives it.
object ViewStyler {
    fun style(view: TextView) {}
}
