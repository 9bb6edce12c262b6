/*
 * RecyclerView whose flings travel slower: both fling velocities are scaled by flingFactor before
 * the standard fling runs.
 */
package com.dalvoro.pic_repair.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

open class FlingListView : RecyclerView {
    /// 快速滚动系数
    private val flingFactor = 0.7f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        // toInt truncates toward zero, e.g. 1000 px/s becomes 700 and -3 becomes -2.
        return super.fling(
            (flingFactor * velocityX).toInt(),
            (flingFactor * velocityY).toInt()
        )
    }
}
