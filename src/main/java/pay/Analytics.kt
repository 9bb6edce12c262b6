package pay

import android.content.Context
import channel.ChannelUtil
import com.dalvoro.baselib.base.AppContextHolder
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

/**
 * Umeng analytics: pre-initialised at start without consent, fully initialised once the user has
 * agreed to the privacy terms, flushed when the app exits. The app key comes from the manifest.
 */
object Analytics {

    fun preInit(context: Context) {
        UMConfigure.preInit(context, null, ChannelUtil.getChannel())
    }

    fun initSdk() {
        UMConfigure.init(AppContextHolder.getContext(), null, ChannelUtil.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, null)
    }

    fun onAppExit() {
        MobclickAgent.onKillProcess(AppContextHolder.getContext())
    }
}
