package ui.scroll

import android.view.View

// Scroll and touch events of the chat message list.
interface ListScrollListener {
    fun onScrollIdle() {}

    fun onScrolledToBottom() {}

    fun onScrollDragging() {}

    fun onItemTouched(view: View?, position: Int) {}
}
