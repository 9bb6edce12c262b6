package com.dalvoro.pic_repair.base

import android.graphics.Color
import androidx.lifecycle.ProcessLifecycleOwner
import channel.ChannelUtil
import com.umeng.analytics.MobclickAgent
import com.dalvoro.baselib.base.BaseApp
import com.dalvoro.pic_repair.config.AppLifecycleObserver
import com.dalvoro.pic_repair.viewmodel.AppViewModel
import app.net.json.JsonResponseConverter
import error.ErrorHandler
import http.a
import http.b
import http.c
import http.g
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
         * Assigned in onAppInit; reading it before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appViewModelInstance: AppViewModel
    }

    override fun onAppInit() {
        appViewModelInstance = getViewModelProvider().get(AppViewModel::class.java)
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())

        y3.a_2.g(12)
        v5.a_2.f(Color.parseColor("#363636"))
        initHttp()
        initAnalytics()

    }

    private fun initHttp() {
        z3.b_2.l("https://api.app.example/", this) {
            configureHttp(this@MyApp, this)
        }
    }

    private fun configureHttp(
        application: MyApp,
        builder: OkHttpClient.Builder
    ) {

        builder.b(ErrorHandler())
        builder.connectTimeout(30L, TimeUnit.SECONDS)
        builder.readTimeout(30L, TimeUnit.SECONDS)
        builder.writeTimeout(30L, TimeUnit.SECONDS)
        builder.g()
        val cacheDir: File = application.cacheDir
        // Disk cache of 1024 * 1024 * 128 = 134,217,728 bytes (128 MiB), kept in the app's cache
        // directory.
        builder.cache(Cache(cacheDir, (1024 * 1024 * 128).toLong()))

        builder.c(RequestHeaderInterceptor())
        builder.a(JsonResponseConverter())
    }

    private fun initAnalytics() {
        val umeng = Analytics
        umeng.preInit(this)

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)


        // preInit always runs, but the SDK is started only when AppSettings.getAgreePrivate2() is
        // true.
        if (AppSettings.getAgreePrivate2()) {
            umeng.initSdk()
        }
    }

    class RequestHeaderInterceptor : e4.b_2 {

        private fun getDeviceId(): String {
            // The first empty read stores a random UUID, then re-reads it so the persisted value
            // is returned. Later calls reuse the same ID.
            var androidid = UserSession.getAndroidId2()
            if (androidid.isEmpty()) {
                UserSession.setAndroidId(UUID.randomUUID().toString())
                androidid = UserSession.getAndroidId2()
            }
            return androidid
        }

        override fun a(request: i4.a_2) {
            // URLs containing bytedance.com get none of these fields, so token and androidId are
            // not attached to them.
            if (!request.d().toString().contains("bytedance.com")) {
                request.i("os", "Android")
                // The current epoch milliseconds are recomputed for each request.
                request.i("time", System.currentTimeMillis().toString())
                request.i("channel", ChannelUtil.getChannel())
                request.i("sign", "sign")
                request.i("versionCode", VersionUtils.getVersionCode().toString())
                request.i("token", UserSession.getToken2())
                request.i("androidId", getDeviceId())
            }
        }

    }
}
