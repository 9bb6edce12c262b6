package app.widget

import android.widget.TextView

/**
 * Styles the VIP page's description text (VipPayActivity). Which style the app gave it is not
 * known, so the text keeps the look its layout gives it.
 */
object ViewStyler {
    fun style(view: TextView) {
    }
}
