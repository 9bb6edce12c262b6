// Stand-in for drake BRV's PageRefreshLayout: a SmartRefreshLayout (served) that pages a BindingAdapter list. Its
// content is wrapped in a StateLayout for the loading / empty / error states; index is the page to load next.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.drake.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    companion object {
        /** The index of the first page. */
        var startIndex = 1

        /** Whether pull-to-refresh stays enabled while the empty state shows. */
        var refreshEnableWhenEmpty = true

        /** Whether pull-to-refresh stays enabled while the error state shows. */
        var refreshEnableWhenError = true
    }

    var index = startIndex
    private var block: (PageRefreshLayout.() -> Unit)? = null
    private var stateLayout: StateLayout? = null

    init {
        setOnRefreshListener { refresh() }
        setOnLoadMoreListener { block?.invoke(this) }
    }

    override fun onFinishInflate() {
        val content = (0 until childCount).map(::getChildAt).firstOrNull { it !is RefreshComponent }
        if (content != null) {
            val position = indexOfChild(content)
            val params = content.layoutParams
            removeViewAt(position)
            stateLayout = StateLayout(context).also {
                it.addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                addView(it, position, params)
            }
        }
        super.onFinishInflate()
    }

    /** The block that loads the page at [index], for refresh and load-more. */
    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout = apply { this.block = block }

    /** Loads the first page again. */
    fun refresh() {
        index = startIndex
        block?.invoke(this)
    }

    /** Shows the loading state and loads the first page. */
    fun showLoading() {
        stateLayout?.showLoading(refresh = false)
        refresh()
    }

    /**
     * The first page replaces the list, later pages are appended; [hasMore] (asked before index moves on) decides
     * whether load-more stays open. An empty first page shows the empty state.
     */
    fun addData(data: List<Any?>?, adapter: BindingAdapter? = null, hasMore: BindingAdapter.() -> Boolean = { true }) {
        val target = adapter ?: findList()?.adapter as BindingAdapter
        val first = index == startIndex
        if (first) target.models = data else target.addModels(data)
        val more = target.hasMore()
        index++
        if (first) {
            finishRefresh()
            if (target.models.isNullOrEmpty()) {
                stateLayout?.showEmpty()
                setEnableRefresh(refreshEnableWhenEmpty)
            } else {
                stateLayout?.showContent()
                setEnableRefresh(true)
            }
        }
        if (more) {
            finishLoadMore()
            setNoMoreData(false)
        } else finishLoadMoreWithNoMoreData()
    }

    internal fun finish(success: Boolean) {
        if (isRefreshing) finishRefresh(success)
        if (isLoading) finishLoadMore(success)
        if (success && stateLayout?.loading == true) stateLayout?.showContent()
    }

    internal fun showErrorIfEmpty(e: Throwable) {
        if ((findList()?.adapter as? BindingAdapter)?.models.isNullOrEmpty()) {
            stateLayout?.showError(e)
            setEnableRefresh(refreshEnableWhenError)
        }
    }

    private fun findList(view: View = this): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }
}
