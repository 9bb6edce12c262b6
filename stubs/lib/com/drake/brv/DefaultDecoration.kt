// Stand-in for drake BRV's DefaultDecoration: an empty gap of setDivider's width between items (between rows for a
// vertical list, columns for a horizontal one, both in a grid).
package com.drake.brv

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import kotlin.math.roundToInt

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    var orientation = DividerOrientation.VERTICAL

    /** In a grid, also leaves the gap at the outer edges. */
    var includeVisible = false
    private var size = 1

    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) (width * context.resources.displayMetrics.density).roundToInt() else width
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = position == (parent.adapter?.itemCount ?: 0) - 1
        val manager = parent.layoutManager
        when {
            orientation == DividerOrientation.GRID && manager is GridLayoutManager -> {
                val span = manager.spanCount
                val column = position % span
                if (includeVisible) {
                    outRect.set(size - column * size / span, if (position < span) size else 0, (column + 1) * size / span, size)
                } else {
                    outRect.set(column * size / span, if (position >= span) size else 0, size - (column + 1) * size / span, 0)
                }
            }
            manager is LinearLayoutManager && manager.orientation == RecyclerView.HORIZONTAL ->
                if (!last) outRect.right = size
            else -> if (!last) outRect.bottom = size
        }
    }
}
