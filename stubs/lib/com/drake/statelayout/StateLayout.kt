// Stand-in for drake StateLayout's StateLayout: a FrameLayout that shows either its own children (the content) or
// one of the empty / error / loading layouts, and runs its refresh block when it starts loading.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /** This layout's empty view; without one StateConfig.emptyLayout is used. */
    @LayoutRes var emptyLayout: Int = View.NO_ID

    internal var loading = false
        private set
    private val stateViews = HashMap<Int, View>()
    private var refresh: (StateLayout.(Any?) -> Unit)? = null
    private var emptyCallback: ((View, Any?) -> Unit)? = null

    fun onRefresh(block: StateLayout.(tag: Any?) -> Unit): StateLayout = apply { refresh = block }

    fun onEmpty(block: View.(tag: Any?) -> Unit): StateLayout = apply { emptyCallback = block }

    /** Shows the loading view (unless [silent]) and runs the refresh block (if [refresh]). */
    fun showLoading(tag: Any? = null, silent: Boolean = false, refresh: Boolean = true) {
        if (!silent) show(StateConfig.loadingLayout, tag, null)
        loading = true
        if (refresh) this.refresh?.invoke(this, tag)
    }

    fun showEmpty(tag: Any? = null) {
        val layout = if (emptyLayout != View.NO_ID) emptyLayout else StateConfig.emptyLayout
        show(layout, tag, emptyCallback ?: StateConfig.emptyCallback)
    }

    fun showError(tag: Any? = null) = show(StateConfig.errorLayout, tag, StateConfig.errorCallback)

    fun showContent(tag: Any? = null) {
        loading = false
        for (i in 0 until childCount) getChildAt(i).let { it.visibility = if (it in stateViews.values) GONE else VISIBLE }
    }

    private fun show(@LayoutRes layout: Int, tag: Any?, callback: ((View, Any?) -> Unit)?) {
        loading = false
        if (layout == View.NO_ID) return
        val view = stateViews.getOrPut(layout) {
            LayoutInflater.from(context).inflate(layout, this, false).also { view ->
                addView(view)
                if (layout != StateConfig.loadingLayout) StateConfig.retryIds.forEach { id ->
                    view.findViewById<View>(id)?.setOnClickListener { showLoading() }
                }
            }
        }
        for (i in 0 until childCount) getChildAt(i).let { it.visibility = if (it === view) VISIBLE else GONE }
        callback?.invoke(view, tag)
    }
}
