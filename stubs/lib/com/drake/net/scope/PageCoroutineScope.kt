// Stand-in for drake Net's PageCoroutineScope: the scope of PageRefreshLayout.scope, which ends the refresh or
// load-more of its PageRefreshLayout.
package com.drake.net.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.drake.brv.PageRefreshLayout
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Ends the refresh or load-more when the block ends; an error on an empty list shows the error state. */
class PageCoroutineScope(private val page: PageRefreshLayout, dispatcher: CoroutineDispatcher = Dispatchers.Main) :
    NetCoroutineScope(page.findViewTreeLifecycleOwner(), Lifecycle.Event.ON_DESTROY, dispatcher) {
    override fun onSuccess() {
        page.finish(true)
    }

    override fun onCancel() {
        page.finish(false)
    }

    override fun handleError(e: Throwable) {
        page.finish(false)
        page.showErrorIfEmpty(e)
        if (hasCatch) super.handleError(e) else NetConfig.errorHandler.onStateError(e, page)
    }
}
