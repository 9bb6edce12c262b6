// Stand-in for drake Net's request functions (com.drake.net.Post / Get): they run the request on OkHttp in an IO
// coroutine and hand the response to NetConfig.converter with the type the caller asked for.
package com.drake.net

import com.drake.net.exception.ConvertException
import com.drake.net.exception.HttpFailureException
import com.drake.net.exception.NetConnectException
import com.drake.net.exception.NetException
import com.drake.net.exception.NetSocketTimeoutException
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.KTypeTag
import com.drake.net.request.UrlRequest
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/** POST to [path] (relative to NetConfig.host unless absolute); the block adds params, a JSON body or headers. */
inline fun <reified M> CoroutineScope.Post(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<M> = async(Dispatchers.IO + SupervisorJob()) {
    BodyRequest().apply { setPath(path); setTag(tag); block?.invoke(this) }.execute(typeOf<M>())
}

/** GET [path]; params become the query. */
inline fun <reified M> CoroutineScope.Get(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): Deferred<M> = async(Dispatchers.IO + SupervisorJob()) {
    UrlRequest().apply { setPath(path); setTag(tag); block?.invoke(this) }.execute(typeOf<M>())
}

@PublishedApi
@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
internal fun <M> BaseRequest.execute(type: KType): M {
    NetConfig.requestInterceptor?.interceptor(this)
    okHttpRequest.tag(KTypeTag::class.java, KTypeTag(type))
    val request = buildRequest()
    val response = try {
        okHttpClient.newCall(request).execute()
    } catch (e: SocketTimeoutException) {
        throw NetSocketTimeoutException(request, e.message, e)
    } catch (e: ConnectException) {
        throw NetConnectException(request, e.message, e)
    } catch (e: UnknownHostException) {
        throw e
    } catch (e: IOException) {
        throw HttpFailureException(request, e.message, e)
    }
    return try {
        NetConfig.converter.onConvert<Any?>(type.javaType, response) as M
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
