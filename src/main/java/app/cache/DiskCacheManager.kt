package app.cache

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.util.ToastUtils
import com.dalvoro.pic_repair.ui.dialog.LoginInnerPopup
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import ext.showCusPopup

/** The way into login: the login popup, whose WeChat button asks WeChat for an auth code. */
object DiskCacheManager {

    // The session is already cleared; ask the user to sign in again.
    fun onSessionExpired(activity: AppCompatActivity) = launchLogin(activity)

    fun openLogin(fragment: Fragment) {
        fragment.activity?.let { launchLogin(it) }
    }

    fun launchLogin(activity: Activity) {
        // A screen that is closing shows no popup, and so no login.
        if (activity.isFinishing) return
        val popup = LoginInnerPopup(activity)
        activity.showCusPopup(popup)
        popup.setWxLogin {
            val api = WXAPIFactory.createWXAPI(activity, null)
            if (!api.isWXAppInstalled) {
                ToastUtils.show("请安装微信App")
                return@setWxLogin
            }
            // The answer arrives in WXEntryActivity, which signs in with the code.
            api.sendReq(SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                state = "login"
            })
            popup.dismiss()
        }
    }
}
