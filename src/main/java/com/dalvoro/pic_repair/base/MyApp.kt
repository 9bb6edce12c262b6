/*
 * Sets up process-wide services when the application starts: a shared AppViewModel, a process
 * lifecycle observer, list and popup defaults, the HTTP client and analytics. Requests made
 * through NetConfig use AppErrorHandler, a disk cache and JsonResponseConverter. Before sending,
 * they pass through RequestHeaderInterceptor, which adds device, channel, version and token
 * headers.
 */
package com.dalvoro.pic_repair.base

import android.graphics.Color
import androidx.lifecycle.ProcessLifecycleOwner
import channel.ChannelUtil
import com.drake.brv.utils.BRV
import com.drake.net.NetConfig
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setErrorHandler
import com.drake.net.okhttp.setRequestInterceptor
import com.drake.net.request.BaseRequest
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent
import com.dalvoro.baselib.base.BaseApp
import com.dalvoro.pic_repair.config.AppLifecycleObserver
import com.dalvoro.pic_repair.config.HostSettings
import com.dalvoro.pic_repair.viewmodel.AppViewModel
import app.net.json.JsonResponseConverter
import app.error.AppErrorHandler
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import pay.Analytics
import pay.AppSettings
import app.session.UserSession
import app.util2.VersionUtils

class MyApp : BaseApp() {

    companion object {
        /**
         * Assigned in onAppInit. Reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var appViewModelInstance: AppViewModel
    }

    override fun onAppInit() {
        appViewModelInstance = getViewModelProvider().get(AppViewModel::class.java)
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())

        // 12 is BR.m, the variable every item layout binds its model to.
        BRV.modelId = 12
        XPopup.setPrimaryColor(Color.parseColor("#363636"))
        initHttp()
        initAnalytics()

    }

    private fun initHttp() {
        // HostSettings.api is the base host, and the lambda configures the underlying OkHttp
        // builder.
        NetConfig.initialize(HostSettings.api, this) {
            configureHttp(this@MyApp, this)
        }
    }

    private fun configureHttp(
        application: MyApp,
        builder: OkHttpClient.Builder
    ) {

        builder.setErrorHandler(AppErrorHandler())
        builder.connectTimeout(30L, TimeUnit.SECONDS)
        builder.readTimeout(30L, TimeUnit.SECONDS)
        builder.writeTimeout(30L, TimeUnit.SECONDS)
        val cacheDir: File = application.cacheDir
        // The disk response cache lives in the app cache dir and is capped at 1024*1024*128 =
        // 134,217,728 bytes (128 MiB).
        builder.cache(Cache(cacheDir, (1024 * 1024 * 128).toLong()))

        builder.setRequestInterceptor(RequestHeaderInterceptor())
        builder.setConverter(JsonResponseConverter())
    }

    private fun initAnalytics() {
        val umeng = Analytics
        // preInit always runs, but the full SDK starts only when AppSettings.getAgreePrivate2() is
        // true.
        umeng.preInit(this)

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)


        if (AppSettings.getAgreePrivate2()) {
            umeng.initSdk()
        }
    }

    class RequestHeaderInterceptor : RequestInterceptor {

        /**
         * Returns the stored Android id. If it is empty, a random UUID is saved first and read
         * back, so later calls reuse that same value.
         */
        private fun getDeviceId(): String {
            var androidid = UserSession.getAndroidId2()
            if (androidid.isEmpty()) {
                UserSession.setAndroidId(UUID.randomUUID().toString())
                androidid = UserSession.getAndroidId2()
            }
            return androidid
        }

        override fun interceptor(request: BaseRequest) {
            // Requests whose URL contains this host string get no headers at all. Every other
            // request gets all seven headers, with time in epoch milliseconds.
            if (!request.httpUrl.toString().contains("bytedance.com")) {
                request.setHeader("os", "Android")
                request.setHeader("time", System.currentTimeMillis().toString())
                request.setHeader("channel", ChannelUtil.getChannel())
                request.setHeader("sign", "sign")
                request.setHeader("versionCode", VersionUtils.getVersionCode().toString())
                request.setHeader("token", UserSession.getToken2())
                request.setHeader("androidId", getDeviceId())
            }
        }

    }
}
