/*
 * ScrollView whose vertical flings run slower, because fling scales the velocity by flingFactor
 * before the standard fling.
 */
package com.dalvoro.pic_repair.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

open class FlingScrollView : ScrollView {
    /// 快速滚动系数
    private val flingFactor = 0.7f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    override fun fling(velocityY: Int) {
        // Example: 2000 px/s becomes 1400; fractions are truncated.
        super.fling((flingFactor * velocityY).toInt())
    }
}
