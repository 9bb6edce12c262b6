// Stand-in for drake Net's NetConfig (com.github.liangjingkanji:Net is not served): the global host, OkHttp client,
// request interceptor, converter and error handler that Post/Get and the scopes read.
package com.drake.net

import android.content.Context
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetErrorHandler
import okhttp3.OkHttpClient

object NetConfig {
    var host: String = ""
    lateinit var app: Context
    var okHttpClient: OkHttpClient = OkHttpClient()
    var requestInterceptor: RequestInterceptor? = null
    var converter: NetConverter = NetConverter.DEFAULT
    var errorHandler: NetErrorHandler = NetErrorHandler.DEFAULT

    fun initialize(host: String = "", context: Context? = null, config: OkHttpClient.Builder.() -> Unit = {}) {
        this.host = host
        if (context != null) app = context.applicationContext ?: context
        okHttpClient = OkHttpClient.Builder().apply(config).build()
    }
}
