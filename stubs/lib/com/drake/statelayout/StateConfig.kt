// Stand-in for drake StateLayout's StateConfig: the layouts, retry ids and callbacks every StateLayout falls back to.
package com.drake.statelayout

import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

object StateConfig {
    @LayoutRes @JvmStatic var emptyLayout: Int = View.NO_ID
    @LayoutRes @JvmStatic var errorLayout: Int = View.NO_ID
    @LayoutRes @JvmStatic var loadingLayout: Int = View.NO_ID
    internal var retryIds = intArrayOf()
    internal var emptyCallback: ((View, Any?) -> Unit)? = null
    internal var errorCallback: ((View, Any?) -> Unit)? = null

    /** A click on a view with one of these ids in the empty or error layout starts showLoading(). */
    @JvmStatic
    fun setRetryIds(@IdRes vararg ids: Int) {
        retryIds = ids
    }

    /** Called with the empty view and the tag each time it is shown. */
    @JvmStatic
    fun onEmpty(block: (view: View, tag: Any?) -> Unit) {
        emptyCallback = block
    }

    /** Called with the error view and the tag (the error) each time it is shown. */
    @JvmStatic
    fun onError(block: (view: View, tag: Any?) -> Unit) {
        errorCallback = block
    }
}
