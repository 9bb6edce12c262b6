package ui.animation

import android.view.View

// An entrance animation run on a view (for example an item as it appears).
interface ViewAnimation {
    fun animate(view: View)
}
