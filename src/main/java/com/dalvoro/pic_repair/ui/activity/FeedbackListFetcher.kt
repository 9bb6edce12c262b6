package com.dalvoro.pic_repair.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.dalvoro.pic_repair.entity.FeedbackEntity
import com.dalvoro.pic_repair.entity.net.MoreListEntity
import i4.a
import i4.b_2
import i4.c
import i4.d
import kotlin.coroutines.coroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException

internal object FeedbackListFetcher {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun fetch(
        url: String?,
        tag: Any?,
        configure: ((b_2) -> Unit)?,
    ): MoreListEntity<FeedbackEntity> {
        // Stops before any request is built if the coroutine is already cancelled.
        coroutineContext.ensureActive()
        val request = b_2()
        request.l(url)
        request.k(d.POST)
        request.h(coroutineContext[CoroutineExceptionHandler])
        request.m(tag)
        // Caller settings run before the z3 hook, so the hook sees them; a null hook is skipped.
        configure?.invoke(request)
        z3.b_2.i()?.a(request)
        request.g().c(typeOf<MoreListEntity<FeedbackEntity>>())
        val okHttpRequest = request.b()
        // Blocks the calling thread until the response arrives.
        val response = request.f().newCall(okHttpRequest).execute()
        return try {
            response.request.a()
                .a(typeOf<MoreListEntity<FeedbackEntity>>().javaType, response) as MoreListEntity<FeedbackEntity>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
