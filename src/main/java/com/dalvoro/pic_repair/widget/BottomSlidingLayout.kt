/*
 * Lays out a header and a bottom sheet that the user drags between open and collapsed. The first
 * child is the header and the second is the sheet. After each layout change, both slide into their
 * start positions. The touch listener on the sheet moves it with the finger, keeping it within a
 * set range. On release, it snaps open or shut by fling speed or drag distance.
 */
package com.dalvoro.pic_repair.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalvoro.pic_repair.R
import kotlin.math.abs
import util.dp

class BottomSlidingLayout : FrameLayout {
    private var margin = 0f
    private var sheetView: View? = null
    private var headerView: View? = null
    private var listView: RecyclerView? = null
    private var hiddenOffset = 0f
    private var currentOffset = 0f
    private var lastTouchY = 0f
    private var velocityTracker = VelocityTracker.obtain()

    private var minFlingVelocity = 1000

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.BottomSlidingLayout,
            0,
            0
        )
        // The margin comes from `bsl_margin`, defaulting to `dp(22)`, and is added past the
        // header's bottom edge to form the collapsed offset.
        margin = attributes.getDimension(
            R.styleable.BottomSlidingLayout_bsl_margin,
            dp(22)
        )
        attributes.recycle()
    }

    private fun settleViews() {
        headerView?.animate()?.translationY(0f)?.setDuration(400)?.start()
        sheetView?.animate()?.translationY(hiddenOffset)?.setDuration(400)?.start()
    }

    private fun showSheet() {
        sheetView?.animate()?.translationY(0f)?.setDuration(200)?.start()
    }

    private fun hideSheet() {
        sheetView?.animate()?.translationY(hiddenOffset)?.setDuration(200)?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Recycling and obtaining a new tracker keeps the field usable if the view is attached
        // again.
        velocityTracker.recycle()
        velocityTracker = VelocityTracker.obtain()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The header and sheet are taken by child position, so at least two children are required.
        if (childCount < 2) throw Exception("child Count must be more one")
        headerView = getChildAt(0)
        sheetView = getChildAt(1)
        listView = sheetView?.findViewById(R.id.v_list)
        sheetView?.setOnTouchListener(touchListener)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            // `hiddenOffset` is the collapsed sheet translation: the header's bottom plus the
            // margin. Dragging is clamped between 0 (open) and this value.
            hiddenOffset = (headerView?.bottom ?: 0) + margin

            // The sheet starts 2.5 times the collapsed offset down and the header one offset down.
            // `settleViews` then animates the header to 0 and the sheet to `hiddenOffset`.
            sheetView?.translationY = 2.5f * hiddenOffset

            headerView?.translationY = hiddenOffset

            settleViews()
        }
    }

    private val touchListener = object : OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    velocityTracker.addMovement(event)
                    lastTouchY = event.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    velocityTracker.addMovement(event)
                    velocityTracker.computeCurrentVelocity(1000)

                    // The new translation is the current one plus the finger's movement since the
                    // last event. For example, 100 plus a move from 500 to 530 gives 130, clamped
                    // to `hiddenOffset` if that is smaller.
                    var totalDeltaY = (sheetView?.translationY ?: 0f) + event.rawY - lastTouchY

                    if (totalDeltaY <= 0f) {
                        totalDeltaY = 0f
                    } else if (totalDeltaY >= hiddenOffset) {
                        totalDeltaY = hiddenOffset
                    }

                    currentOffset = totalDeltaY
                    sheetView?.translationY = totalDeltaY
                    lastTouchY = event.rawY
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // The velocity is the one computed during the last move, in pixels per second,
                    // because `computeCurrentVelocity` is called only there.
                    val transY = velocityTracker.yVelocity

                    // A fast fling decides by direction: negative (upward) opens the sheet.
                    // Otherwise position decides; with `hiddenOffset` 400 and `currentOffset` 150,
                    // 150 is below 200, so the sheet opens.
                    if (abs(transY) > minFlingVelocity) {
                        if (transY < 0) {
                            showSheet()
                        } else {
                            hideSheet()
                        }
                    } else {
                        if (currentOffset < hiddenOffset / 2) {
                            showSheet()
                        } else {
                            hideSheet()
                        }
                    }
                    // A fresh tracker is obtained so the next gesture's velocity is not mixed with
                    // this one.
                    velocityTracker.recycle()
                    velocityTracker = VelocityTracker.obtain()
                }
            }
            // Returning true consumes every event, so the sheet receives the whole gesture.
            return true
        }
    }
}
