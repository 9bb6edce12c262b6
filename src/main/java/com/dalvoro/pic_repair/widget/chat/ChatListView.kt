/*
 * Adds scroll and touch reporting to a chat message list. A scroll listener reports idle, dragging
 * and coming to rest at the bottom to the registered ListScrollListener. While auto scrolling is
 * on, a layout listener calls the auto scroller's scrollToBottom on every layout change. The first
 * drag by the user turns that off. Touches pass through a GestureDetector that reports each press
 * as a touch on no item. The RecyclerAutoScroller is created lazily on first use.
 */
package com.dalvoro.pic_repair.widget.chat

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvoro.pic_repair.widget.FlingListView
import ui.scroll.ListScrollListener
import ui.scroll.RecyclerAutoScroller

/**
 * 定制聊天消息列表
 * 包含围绕消息列表滚动的实现
 */
class ChatListView : FlingListView, View.OnTouchListener {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    private fun createScrollController(): RecyclerAutoScroller {
        return RecyclerAutoScroller(this as RecyclerView, context)
    }

    /**
     * lazy defers building the scroller until the first scroll call or layout change, after the
     * view is fully constructed.
     */
    private val scrollControllerLazy = lazy { createScrollController() }

    /** 列表滚动监听器 */
    private var messageListener: ListScrollListener? = null
    private fun getListScrollController(): RecyclerAutoScroller {
        return scrollControllerLazy.value
    }

    /** 是否启用自动滚动 */
    private var autoScrollEnabled = true
    fun scrollToBottom() {
        getListScrollController().scrollToLastItem()
    }

    fun refreshScroll() {
        getListScrollController().scrollToBottom()
    }

    init {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // 根据当前 RecyclerView 的滚动状态
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> { // 不滚动
                        messageListener?.onScrollIdle()
                        // 滚动到底部
                        if (!canScrollVertically(1)) { // 检查是否无法向下滚动
                            messageListener?.onScrolledToBottom()
                        }
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> { // 正在被外部拖拽,一般为用户正在用手指滚动
                        // No code here sets this back to true, so the first drag ends auto
                        // scrolling for the life of the view.
                        autoScrollEnabled = false // 禁用自动滚动
                        messageListener?.onScrollDragging()
                    }
                }
            }
        })
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                if (autoScrollEnabled) {
                    getListScrollController().scrollToBottom()
                } else {
                    // Once auto scrolling is off, the first later layout change removes this
                    // listener, so no further layout calls reach the scroller.
                    removeOnLayoutChangeListener(this)
                }
            }
        })
        // 手势
        setOnTouchListener(this)

    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Returns the detector's result: false for a press, so the list's own touch handling still
        // runs, and true on a tap's up event, which the list's onTouchEvent then does not receive.
        return gestureDetector.onTouchEvent(event)
    }

    // 手势探测器
    private val gestureDetector = GestureDetector(context, object : GestureDetector.OnGestureListener{
        override fun onDown(event: MotionEvent): Boolean {
            // 按下时通知监听器，不指向具体条目
            messageListener?.onItemTouched(null, -1)
            return false
        }

        override fun onShowPress(event: MotionEvent) {
        }

        override fun onSingleTapUp(event: MotionEvent): Boolean {
            return true
        }

        override fun onScroll(event: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            return false
        }

        override fun onLongPress(event: MotionEvent) {

        }

        override fun onFling(event: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            return false
        }

    })


    fun setOnMessageListTouchListener(listener: ListScrollListener?) {
        messageListener = listener
    }
}
