/*
 * Loads one page of feedback: posts the layout's current page index and hands the returned list
 * back to that same layout.
 */
package com.dalvoro.pic_repair.ui.activity

import com.drake.brv.PageRefreshLayout
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope

internal object FeedbackListLoader {

    suspend fun load(scope: CoroutineScope, target: PageRefreshLayout) {
        val configure: (BodyRequest) -> Unit = { request -> request.param("page", target.index) }
        val data = FeedbackListFetcher.fetch(
            url = "/feedback/list",
            tag = null,
            configure = configure,
        )
        // An empty page ends paging, and a non-empty page leaves loading more open.
        target.addData(data.list) { data.list.isNotEmpty() }
    }
}
