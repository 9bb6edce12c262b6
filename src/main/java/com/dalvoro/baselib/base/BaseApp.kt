package com.dalvoro.baselib.base

import app.net.error.NetErrorMessages
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy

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
import com.drake.brv.utils.BRV
import com.drake.statelayout.StateConfig
import com.hjq.toast.Toaster
import com.hjq.toast.style.WhiteToastStyle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mmkv.MMKV
import com.dalvoro.baselib.R

import util.DensityUtil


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
        BRV.debounceClickInterval = 300
        initSmartRefresh();
        initStateLayouts();
        initHttpClient()
        initLogger()
    }

    private fun initCrashHandler() {
        CaocConfig.Builder.create().backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT).enabled(true)
            .showErrorDetails(true).logErrorOnRestart(false).trackActivities(true).apply()
        // The library's own start-up provider is not merged here, so the handler is installed directly.
        CustomActivityOnCrash.install(this)
    }

    private fun initHttpClient() {
        LiveEventBus.config().setContext(AppContextHolder.create()).autoClear(true).lifecycleObserverAlwaysActive(false)
    }

    private fun initLogger() {
        val config = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(false)
            .methodCount(1)
            .methodOffset(7)
            .tag("iawn")
            .build()
        Logger.addLogAdapter(LogConfig(config))
    }

    private fun initSmartRefresh() {
        PageRefreshLayout.startIndex = 1
        PageRefreshLayout.refreshEnableWhenEmpty = false
        PageRefreshLayout.refreshEnableWhenError = false
        // These static defaults apply to refresh layouts created afterwards, so they are
        // registered here before any page inflates one.
        SmartRefreshLayout.setDefaultRefreshInitializer { context, layout -> initRefreshLayout(context, layout) }
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout -> createRefreshHeader(context, layout) }
        // Footer texts are static fields, so they change every ClassicsFooter in the app.
        ClassicsFooter.REFRESH_FOOTER_PULLING = "上拉加载更多";
        ClassicsFooter.REFRESH_FOOTER_RELEASE = "释放立即加载";
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = "正在刷新...";
        ClassicsFooter.REFRESH_FOOTER_LOADING = "正在加载...";
        ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成";
        ClassicsFooter.REFRESH_FOOTER_FAILED = "加载失败";
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "没有更多数据了";
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout -> createRefreshFooter(context, layout) }
    }

    private fun initRefreshLayout(context: Context, layout: RefreshLayout) {
        layout.setEnableOverScrollDrag(false);
        layout.setEnableLoadMoreWhenContentNotFull(true);
        layout.setEnableScrollContentWhenLoaded(true);
        layout.setPrimaryColorsId(
            android.R.color.black,
            R.color.color_main
        ); //设置全局的主题颜色
        layout.setEnableOverScrollBounce(true);
        layout.setDragRate(0.8F);
        layout.setFooterHeight(100F);

    }

    private fun createRefreshHeader(content: Context, layout: RefreshLayout): RefreshHeader {
        val header =
            MaterialHeader(content);
        header.setShowBezierWave(true);
        header.setColorSchemeColors(
            Color.parseColor("#445ff1"), Color.parseColor("#fea766"),
            Color.parseColor("#cf4bd7")
        );
        return header
    }

    private fun createRefreshFooter(content: Context, layout: RefreshLayout): RefreshFooter {
        val footer = ClassicsFooter(content)
        footer.setAccentColor(footer.getResources().getColor(R.color.color_refresh_txt))
        return footer;
    }

    private fun initStateLayouts() {
        StateConfig.emptyLayout = R.layout.layout_empty;
        StateConfig.loadingLayout = R.layout.layout_loading;
        StateConfig.errorLayout = R.layout.layout_error;
        StateConfig.setRetryIds(R.id.v_state_retry);
        // Empty and error views get their text from the payload handed to these callbacks.
        StateConfig.onEmpty { view, any ->
            setEmptyMessage(
                view,
                any
            )
        }
        StateConfig.onError { view, any ->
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
            view.findViewById<TextView>(R.id.v_error_txt).text = NetErrorMessages.getErrorMessage(any)
        }
    }

    private fun initToast() {
        Toaster.init(this);
        Toaster.setStyle(WhiteToastStyle())
        Toaster.setGravity(Gravity.BOTTOM, 0, DensityUtil.dp2px(this, 60))
    }

}
