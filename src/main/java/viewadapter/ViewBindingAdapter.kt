package viewadapter

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * The visibility, selection and state binding adapters that every *BindingImpl calls.
 */
object ViewBindingAdapter {

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun bindVisible(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setVisibleIf(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    @JvmStatic
    fun bindSelected(view: View, selected: Boolean) = setSelected(view, selected)

    @JvmStatic
    fun setEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    @JvmStatic
    fun bindBackground(view: View, @DrawableRes res: Int) {
        if (res != 0) view.setBackgroundResource(res) else view.background = null
    }

    /** Bold text when set, regular otherwise. */
    @JvmStatic
    fun bindTextView(view: TextView, bold: Boolean) {
        view.paint.isFakeBoldText = bold
        view.invalidate()
    }

    /** A voice reply is marked activated, so the bubble's state list can tell it from a text reply. */
    @JvmStatic
    fun setBubbleSide(view: View, isVoice: Boolean) {
        view.isActivated = isVoice
    }
}
