package com.dalvoro.baselib.base

import a6.f_2
import a6.h_2

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import com.drake.brv.PageRefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.dalvoro.baselib.R

import e6.c_2
import e6.d

import n5.q_2

import t6.b_2


/**
 * Application-wide ViewModelStoreOwner: ViewModels obtained through getViewModelProvider live in
 * one store for the whole process.
 */
abstract class BaseApp : MultiDexApplication(), ViewModelStoreOwner {

    companion object {
        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var app: Application
    }

    private lateinit var mAppViewModelStore: ViewModelStore

    private lateinit var factory: ViewModelProvider.Factory

    abstract fun onAppInit()

    fun getViewModelProvider(): ViewModelProvider {
        return ViewModelProvider(this, getFactory())
    }

    private fun getFactory(): ViewModelProvider.Factory {
        // Built once on first use and reused for every later provider.
        if (!this::factory.isInitialized) {
            factory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        }
        return factory
    }

    /**
     * Throws until onCreate has created the store, so no ViewModel can be requested before then.
     */
    open override val viewModelStore: ViewModelStore
        get() {
            return mAppViewModelStore
        }

    override fun onCreate() {
        super.onCreate()
        MultiDex.install(this)
        MMKV.initialize(this)
        // Set before the init helpers and onAppInit, so both can already read BaseApp.app.
        app = this;
        initCrashHandler()
        initToast()
        // Created before onAppInit so subclass initialisation can already request app-scoped
        // ViewModels.
        mAppViewModelStore = ViewModelStore()
        onAppInit()
        y3.a_2.a.e(300)
        initSmartRefresh();
        initStateLayouts();
        initHttpClient()
        initLogger()
    }

    private fun initCrashHandler() {
        b_2.a_2.c().b(0).d(true).f(true).e(false).g(true).a()
    }

    private fun initHttpClient() {
        q5.a_2.a().c(AppContextHolder.create()).a(true).b(false)
    }

    private fun initLogger() {
        val config = h_2.a()
            .d(false)
            .b(1)
            .c(7)
            .e("iawn")
            .a()
        f_2.a(LogConfig(config))
    }

    private fun initSmartRefresh() {
        PageRefreshLayout.r1.c(1)
        PageRefreshLayout.r1.a(false)
        PageRefreshLayout.r1.b(false)
        // These static defaults apply to refresh layouts created afterwards, so they are
        // registered here before any page inflates one.
        SmartRefreshLayout.setDefaultRefreshInitializer { context, layout -> initRefreshLayout(context, layout) }
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout -> createRefreshHeader(context, layout) }
        // Footer texts are static fields, so they change every ClassicsFooter in the app.
        ClassicsFooter.B = "上拉加载更多";
        ClassicsFooter.C = "释放立即加载";
        ClassicsFooter.E = "正在刷新...";
        ClassicsFooter.D = "正在加载...";
        ClassicsFooter.F = "加载完成";
        ClassicsFooter.G = "加载失败";
        ClassicsFooter.H = "没有更多数据了";
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout -> createRefreshFooter(context, layout) }
    }

    private fun initRefreshLayout(context: Context, layout: e6.f_2) {
        layout.a(false);
        layout.f(true);
        layout.i(true);
        layout.d(
            android.R.color.black,
            R.color.color_main
        ); //设置全局的主题颜色
        layout.e(true);
        layout.j(0.8F);
        layout.c(100F);

    }

    private fun createRefreshHeader(content: Context, layout: e6.f_2): d {
        val header =
            MaterialHeader(content);
        header.k(true);
        header.j(
            Color.parseColor("#445ff1"), Color.parseColor("#fea766"),
            Color.parseColor("#cf4bd7")
        );
        return header
    }

    private fun createRefreshFooter(content: Context, layout: e6.f_2): c_2 {
        val footer = ClassicsFooter(content)
        footer.k(footer.getResources().getColor(R.color.color_refresh_txt))
        return footer;
    }

    private fun initStateLayouts() {
        v4.b_2.m(R.layout.layout_empty);
        v4.b_2.o(R.layout.layout_loading);
        v4.b_2.n(R.layout.layout_error);
        v4.b_2.p(R.id.v_state_retry);
        // Empty and error views get their text from the payload handed to these callbacks.
        v4.b_2.k { view, any ->
            setEmptyMessage(
                view,
                any
            )
        }
        v4.b_2.l { view, any ->
            setErrorMessage(
                view,
                any
            )
        }
    }

    private fun setEmptyMessage(view: View, any: Any?) {
        // Only a String payload replaces the text; null or any other type keeps the layout's
        // default.
        if (any is String) {
            view.findViewById<TextView>(R.id.v_txt).text = any
        }
    }

    private fun setErrorMessage(view: View, any: Any?) {
        // Only a Throwable payload is turned into text; anything else keeps the layout's default
        // message.
        if (any is Throwable) {
            view.findViewById<TextView>(R.id.v_error_txt).text = x6.a_2.a.a(any)
        }
    }

    private fun initToast() {
        q_2.b(this);
        q_2.k(p5.c_2())
        q_2.h(Gravity.BOTTOM, 0, v6.a_2.b(this, 60))
    }

}
