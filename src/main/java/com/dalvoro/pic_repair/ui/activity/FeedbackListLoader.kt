package com.dalvoro.pic_repair.ui.activity

import com.drake.brv.PageRefreshLayout
import g4.a_2
import i4.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal object FeedbackListLoader {

    suspend fun load(scope: CoroutineScope, target: PageRefreshLayout) {
        // target.index is read when the request is configured, so each load asks for the layout's
        // current page.
        val configure: (b_2) -> Unit = { request -> request.u("page", target.index) }
        val data = a_2(
            scope.async(Dispatchers.IO + SupervisorJob()) {
                FeedbackListFetcher.fetch(
                    url = "/feedback/list",
                    tag = null,
                    configure = configure,
                )
            }
        ).await()
        // The lambda turns false once a page comes back empty.
        target.k0(data.list) { data.list.isNotEmpty() }
    }
}
