/*
 * Keeps a RecyclerView's scroll position sensible when its height changes. A layout-change
 * listener registered in init compares each new height with the last one seen; while following the
 * bottom it smooth-scrolls to the final item, otherwise adjustScrollBy shifts content by the
 * bottom-edge change. scrollToLastItem jumps to the last item top-aligned, then bottom-aligns it
 * when attached children overflow. Most steps are queued with post.
 */
package ui.scroll

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import util.scope
import kotlinx.coroutines.launch
import recycler.items

/**
 * 让 RecyclerView 在高度变化（如输入法弹出/收起）后保持在底部或修正滚动位置。
 */
class RecyclerAutoScroller(
    private val recyclerView: RecyclerView,
    private val context: Context,
) {

    private var enabled: Boolean = true
    private var followBottom: Boolean = true

    // layout change tracking
    private var lastHeight: Int = 0
    /**
     * The last visible position and its top minus the shrunken bottom, recorded when the list
     * shrinks and read back when it grows again.
     */
    private var lastPosition: Int = RecyclerView.NO_POSITION
    private var scrollOffset: Int = 0

    private val layoutListener = View.OnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
        if (oldBottom == bottom) return@OnLayoutChangeListener
        val currentHeight = recyclerView.height
        // The first observed height becomes the baseline, so that layout triggers no scroll.
        if (lastHeight == 0) lastHeight = currentHeight
        if (lastHeight != currentHeight) {
            when {
                // Auto-follow only when there are items and content still extends below the
                // viewport.
                !recyclerView.items().isEmpty() && recyclerView.canScrollVertically(1) && enabled && followBottom -> {
                    scrollToBottom()
                }
                !followBottom -> {
                    adjustScrollBy(bottom, oldBottom)
                }
            }
        }
        lastHeight = currentHeight
    }

    init {
        recyclerView.addOnLayoutChangeListener(layoutListener)
    }

    /** 滚动到最后一条 */
    fun scrollToLastItem() {
        context.scope().launch {
            val count = getItemCount()
            if (count > 0) {
                scrollToPosition(count - 1)
            }
        }
    }

    /** 平滑滚动到底部 */
    private fun smoothScrollToBottom() {
        if (!recyclerView.canScrollVertically(1)) return
        val last = (recyclerView.adapter?.itemCount ?: 0) - 1
        recyclerView.smoothScrollToPosition(last.coerceAtLeast(0))
    }

    fun scrollToBottom() {
        context.scope().launch {
            if (followBottom && enabled) {
                recyclerView.post { smoothScrollToBottom() }
            }
        }
    }

    private fun getItemCount(): Int = recyclerView.adapter?.itemCount ?: 0

    /**
     * 滚动到指定位置并尽量让其完整显示（对最后一条做底部对齐）
     */
    private fun scrollToPosition(position: Int) {
        if (position < 0 || position >= getItemCount()) return
        recyclerView.post {
            scrollAndAlign(position)
        }
    }

    private fun scrollAndAlign(position: Int) {
        // 如果是最后一个消息且列表全在可视区域，不做额外滚动
        if (isLastItem(position) && !recyclerView.canScrollVertically(1)) return
        val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // 先将目标项滚动进入视图并对齐顶部
        lm.scrollToPositionWithOffset(position, 0)
        // 再进行底部对齐计算
        alignItemToBottom(position, lm)
    }

    /**
     * 将最后一项对齐到可视区域底部
     */
    private fun alignItemToBottom(position: Int, lm: LinearLayoutManager) {
        if (position < 0 || position >= getItemCount()) return
        // 如果列表全部在可视区域，不做处理
        if (!recyclerView.canScrollVertically(1)) return
        // 仅针对最后一个项目执行底部对齐
        if (isLastItem(position) && hasOverflow()) {
            recyclerView.post {
                scrollWithBottomOffset(lm, position)
            }
        }
    }

    private fun scrollWithBottomOffset(lm: LinearLayoutManager, targetPosition: Int) {
        // The difference of the last and first visible positions is used as a child index: first 3
        // and last 7 give 4, the fifth attached child.
        val childCount = lm.findLastVisibleItemPosition() - lm.findFirstVisibleItemPosition()
        if (recyclerView.childCount > childCount) {
            val childRect = recyclerView.getChildAt(childCount)
            val childBottom = childRect.bottom
            // Space between that child's bottom and the list's bottom becomes the target's offset;
            // height 1000 and child bottom 1100 give -100.
            val gap = recyclerView.height - childBottom
            lm.scrollToPositionWithOffset(targetPosition, gap)
        }
    }

    /**
     * 判断是否存在超出可视区域的内容
     */
    private fun hasOverflow(): Boolean {
        var totalHeight = 0
        // Sums only attached children and returns as soon as the total passes the list height:
        // with height 1000, children of 400, 400 and 300 return true at the third.
        for (i in 0 until recyclerView.childCount) {
            totalHeight += recyclerView.getChildAt(i).height
            if (recyclerView.height < totalHeight) return true
        }
        return false
    }

    private fun isLastItem(position: Int): Boolean = position == getItemCount() - 1

    /**
     * 根据底部位置的变化修正滚动位置
     */
    private fun adjustScrollBy(bottom: Int, oldBottom: Int) {
        // Positive when the bottom edge moved up and the list shrank; oldBottom 2000 and bottom
        // 1400 give dy 600.
        val dy = oldBottom - bottom
        val lm = recyclerView.layoutManager as? LinearLayoutManager
        when {
            lm == null -> return
            dy > 0 -> {
                // Scrolls content by the shrink amount, then remembers the last visible row and
                // its top minus the new bottom, e.g. 1100 - 1400 = -300.
                recyclerView.scrollBy(0, dy)
                lastPosition = lm.findLastVisibleItemPosition()
                val view = lm.findViewByPosition(lastPosition)
                if (view != null) {
                    scrollOffset = view.top - bottom
                }
            }
            else -> {
                val view = lm.findViewByPosition(lastPosition)
                if (view != null) {
                    // Puts the remembered row back at its recorded offset: top 1100, bottom back
                    // at 2000 and offset -300 give deltaY -600, undoing the earlier scroll.
                    val deltaY = view.top - bottom - scrollOffset
                    recyclerView.scrollBy(0, deltaY)
                } else {
                    recyclerView.scrollBy(0, dy)
                }
            }
        }
    }
}
