// Stand-in for drake Net's OkHttpClient.Builder extensions (com.drake.net.okhttp): they store the Net settings in
// NetConfig while NetConfig.initialize builds the client.
package com.drake.net.okhttp

import android.annotation.SuppressLint
import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetErrorHandler
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

fun OkHttpClient.Builder.setErrorHandler(handler: NetErrorHandler) = apply { NetConfig.errorHandler = handler }

fun OkHttpClient.Builder.setRequestInterceptor(interceptor: RequestInterceptor?) =
    apply { NetConfig.requestInterceptor = interceptor }

fun OkHttpClient.Builder.setConverter(converter: NetConverter) = apply { NetConfig.converter = converter }

/** Accepts every server certificate and host name. */
@SuppressLint("CustomX509TrustManager", "TrustAllX509TrustManager")
fun OkHttpClient.Builder.trustSSLCertificate() = apply {
    val trustAll = object : X509TrustManager {
        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
        override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
    }
    val context = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustAll), null) }
    sslSocketFactory(context.socketFactory, trustAll)
    hostnameVerifier { _, _ -> true }
}
