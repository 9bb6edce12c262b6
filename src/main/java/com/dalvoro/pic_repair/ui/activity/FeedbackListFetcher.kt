package com.dalvoro.pic_repair.ui.activity

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.dalvoro.pic_repair.entity.FeedbackEntity
import com.dalvoro.pic_repair.entity.net.MoreListEntity
import kotlinx.coroutines.coroutineScope

internal object FeedbackListFetcher {

    suspend fun fetch(
        url: String?,
        tag: Any?,
        configure: ((BodyRequest) -> Unit)?,
    ): MoreListEntity<FeedbackEntity> = coroutineScope {
        // Caller settings run inside the request block, before the interceptor sees the request.
        Post<MoreListEntity<FeedbackEntity>>(url.orEmpty(), tag) { configure?.invoke(this) }.await()
    }
}
