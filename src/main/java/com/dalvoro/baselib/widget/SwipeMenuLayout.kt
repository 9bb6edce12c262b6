/*
 * Lays the first child at the left padding and the other visible children beside it, after it when
 * isLeftSwipe is set and before it otherwise, so scrolling by up to their summed width reveals
 * them. A drag starts once the finger passes the touch slop from its down position, and each move
 * scrolls by its delta, clamped to the menu range. On release the row animates open or shut, and
 * the companion's openView holds the open row for every instance.
 */
package com.dalvoro.baselib.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import com.dalvoro.baselib.R
import java.lang.ref.WeakReference
import kotlin.math.abs

/**
 * A row whose first child is the content and whose other children are menu buttons (a delete
 * button, say), revealed by a horizontal swipe. leftSwipe: swipe to the left to show the menus on
 * the right (default); swipeEnable: swiping on or off; ios: a row whose menu is open closes as
 * soon as another row is touched, and that touch is not passed on.
 */
class SwipeMenuLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val isSwipeEnable: Boolean
    private val isIos: Boolean
    private val isLeftSwipe: Boolean

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Summed width of the visible children after the first, recomputed on each measure; it bounds
     * scrollX.
     */
    private var menuWidth = 0
    private var downX = 0f
    private var lastX = 0f
    private var dragging = false
    private var animator: ValueAnimator? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SwipeMenuLayout, defStyleAttr, 0)
        isSwipeEnable = a.getBoolean(R.styleable.SwipeMenuLayout_swipeEnable, true)
        isIos = a.getBoolean(R.styleable.SwipeMenuLayout_ios, true)
        isLeftSwipe = a.getBoolean(R.styleable.SwipeMenuLayout_leftSwipe, true)
        a.recycle()
        // Clickable, so super.onTouchEvent claims the down and later moves reach this view even
        // when no child takes them.
        isClickable = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        menuWidth = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            height = maxOf(height, child.measuredHeight)
            // For example, two buttons 200 and 150 px wide give menuWidth 350.
            if (i > 0) menuWidth += child.measuredWidth
        }
        val content = getChildAt(0)
        setMeasuredDimension(
            resolveSize(content?.measuredWidth ?: 0, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = paddingLeft
        var right = paddingLeft
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            if (i == 0) {
                child.layout(left, paddingTop, left + child.measuredWidth, paddingTop + child.measuredHeight)
                right = left + child.measuredWidth
            } else if (isLeftSwipe) {
                child.layout(right, paddingTop, right + child.measuredWidth, paddingTop + child.measuredHeight)
                right += child.measuredWidth
            } else {
                // Right-swipe menus stack leftward from the content, so 200 and 150 px buttons
                // land at -200..0 and -350..-200, shown by a negative scrollX.
                child.layout(left - child.measuredWidth, paddingTop, left, paddingTop + child.measuredHeight)
                left -= child.measuredWidth
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            val open = openView?.get()
            if (open != null && open !== this) {
                open.smoothClose()
                // A false down means this view gets none of the gesture's later events, so acting
                // on the row needs a new touch.
                if (isIos) return false
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = ev.x; lastX = ev.x; dragging = false }
            MotionEvent.ACTION_MOVE -> startDragIfMoved(ev)
            MotionEvent.ACTION_UP -> if (scrollX != 0 && openView?.get() === this) {
                // A tap on the content of an open row closes it instead of clicking it.
                val onContent = if (isLeftSwipe) ev.x < width - scrollX else ev.x > -scrollX
                if (onContent) { smoothClose(); return true }
            }
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                startDragIfMoved(ev)
                if (dragging) {
                    val range = if (isLeftSwipe) 0..menuWidth else -menuWidth..0
                    // A left move makes lastX - ev.x positive: scrollX 340 plus 30 gives 370,
                    // clamped to 350 when menuWidth is 350.
                    scrollTo((scrollX + (lastX - ev.x).toInt()).coerceIn(range), 0)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                // Integer division: with menuWidth 350 the threshold is 116, so scrollX 120 opens
                // and 110 closes.
                if (abs(scrollX) > menuWidth / 3) smoothExpand() else smoothClose()
                return true
            }
        }
        lastX = ev.x
        return dragging || super.onTouchEvent(ev)
    }

    private fun startDragIfMoved(ev: MotionEvent) {
        // Slop is counted from downX; stopping parent interception keeps a scrolling parent from
        // taking the swipe.
        if (!dragging && isSwipeEnable && abs(ev.x - downX) > touchSlop) {
            dragging = true
            parent?.requestDisallowInterceptTouchEvent(true)
        }
    }

    private fun smoothExpand() {
        openView = WeakReference(this)
        settle(if (isLeftSwipe) menuWidth else -menuWidth)
    }

    private fun smoothClose() {
        // Cleared only when this row is the recorded one, leaving another open row tracked.
        if (openView?.get() === this) openView = null
        settle(0)
    }

    private fun quickClose() {
        if (openView?.get() === this) openView = null
        animator?.cancel()
        scrollTo(0, 0)
    }

    private fun settle(target: Int) {
        animator?.cancel()
        animator = ValueAnimator.ofInt(scrollX, target).apply {
            duration = 200
            addUpdateListener { scrollTo(it.animatedValue as Int, 0) }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        quickClose()
        super.onDetachedFromWindow()
    }

    private companion object {
        /**
         * Shared by all instances; the weak reference does not keep a removed row alive.
         */
        var openView: WeakReference<SwipeMenuLayout>? = null
    }
}
