// Stand-in for drake Net's PageRefreshLayout.scope: starts a block in a PageCoroutineScope.
package com.drake.net.utils

import com.drake.brv.PageRefreshLayout
import com.drake.net.scope.PageCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

fun PageRefreshLayout.scope(dispatcher: CoroutineDispatcher = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit) =
    PageCoroutineScope(this, dispatcher).start(block)
