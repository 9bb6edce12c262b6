// Stand-in for drake Net's request builders (com.drake.net.request): BaseRequest and its form/JSON body (BodyRequest)
// and query (UrlRequest) forms, the Method enum, and the KType a request carries for its converter.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.exception.URLParseException
import kotlin.reflect.KType
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

enum class Method { GET, POST }

abstract class BaseRequest {
    var httpUrl: HttpUrl.Builder = HttpUrl.Builder()
    var method: Method = Method.GET
    var okHttpRequest: Request.Builder = Request.Builder()
    var okHttpClient: OkHttpClient = NetConfig.okHttpClient

    /** An absolute http(s) URL is taken as it is; anything else is joined to NetConfig.host with one slash. */
    fun setPath(path: String?) {
        val p = path.orEmpty()
        val absolute = p.startsWith("http://", true) || p.startsWith("https://", true)
        val url = if (absolute) p else NetConfig.host.trimEnd('/') + "/" + p.trimStart('/')
        httpUrl = url.toHttpUrlOrNull()?.newBuilder() ?: throw URLParseException(url)
    }

    fun setTag(tag: Any?) {
        okHttpRequest.tag(tag)
    }

    fun addHeader(name: String, value: String) {
        okHttpRequest.addHeader(name, value)
    }

    fun setHeader(name: String, value: String) {
        okHttpRequest.header(name, value)
    }

    abstract fun param(name: String, value: String?)

    fun param(name: String, value: Number?) = param(name, value?.toString())

    protected abstract fun body(): RequestBody?

    fun buildRequest(): Request = okHttpRequest.url(httpUrl.build()).method(method.name, body()).build()
}

/** Params become an application/x-www-form-urlencoded body unless json(..) sets a JSON body. */
open class BodyRequest : BaseRequest() {
    private val form = FormBody.Builder()
    private var json: String? = null

    init {
        method = Method.POST
    }

    override fun param(name: String, value: String?) {
        if (value != null) form.add(name, value)
    }

    fun json(body: String?) {
        json = body
    }

    fun json(body: Map<String, Any?>?) = json(body?.let { JSONObject(it).toString() })

    fun json(vararg body: Pair<String, Any?>) = json(body.toMap())

    override fun body(): RequestBody =
        json?.toRequestBody("application/json; charset=utf-8".toMediaType()) ?: form.build()
}

/** Params become the URL's query. */
open class UrlRequest : BaseRequest() {
    override fun param(name: String, value: String?) {
        httpUrl.addQueryParameter(name, value)
    }

    override fun body(): RequestBody? = null
}

/** Holds the type a Post/Get asked for, as an OkHttp tag of the request. */
class KTypeTag(val value: KType?)

val Request.kType: KType?
    get() = tag(KTypeTag::class.java)?.value
