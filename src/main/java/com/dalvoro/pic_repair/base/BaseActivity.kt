/*
 * Shared base for the app's data-binding activities. Each instance is kept in ActivityStack for
 * its lifetime, is laid out left to right, and reports pause and resume to MobclickAgent. It
 * offers one loading popup that cannot be closed by the user. On each resume of a logged-in user
 * it reads the clipboard and stores any prefixed invite code in AppSettings.
 */
package com.dalvoro.pic_repair.base

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.drake.net.utils.scopeLife
import com.lxj.xpopup.core.BasePopupView
import com.umeng.analytics.MobclickAgent
import com.dalvoro.baselib.base.BaseDbActivity
import com.dalvoro.pic_repair.ui.dialog.LoadingPopup
import ext.showCusPopup
import kotlinx.coroutines.delay
import app.chat.SessionManager
import pay.AppSettings
import app.util2.ActivityStack
import com.lxj.xpopup.XPopup

abstract class BaseActivity<DB: ViewDataBinding>: BaseDbActivity<DB>() {

    /**
     * Returns the text after the prefix, e.g. "xtkj123" gives "123". replace removes every
     * occurrence, so "xtkj1xtkj" gives "1". An empty clipboard, text without the prefix, or a clip
     * already labelled "hy" gives null.
     */
    private fun getClipboardText(): String? {
        val cbMgr = getSystemService("clipboard") as ClipboardManager
        if (!cbMgr.hasPrimaryClip()) {
            return null
        }
        // 获取剪贴信息
        val clipData: ClipData? = cbMgr.primaryClip
        // 读取后以 hy 标签回写，避免重复读取
        val inviteCode = if (clipData?.description?.label == "hy") {
            return null
        } else {
            val str = cbMgr.primaryClip?.getItemAt(0)?.text?.toString()
            if (str?.startsWith("xtkj") == true) {
                val code = str.replace("xtkj", "")
                cbMgr.setPrimaryClip(ClipData.newPlainText("hy",  str))
                code
            } else {
                null
            }
        }
        return inviteCode
    }

    private var popup: BasePopupView? = null

    /**
     * The field is cleared at once so showLoading can open a new popup. call runs only after the
     * dismissal finishes, and it never runs if no popup is showing.
     */
    protected fun hideLoading(call: (() -> Unit)? = null) {
        popup?.dismissWith {
            invokeCallback(call)
        }
        popup = null
    }

    @Suppress("UnusedReceiverParameter")
    private fun BaseActivity<DB>.invokeCallback(function: (() -> Unit)?) {
        function?.invoke()
    }

    private fun checkClipboard() {
        if (!SessionManager.isLoggedIn) {
            return
        }
        // The read happens 500 ms after resume, in a coroutine scope bound to this activity. An
        // empty or null code leaves the stored invite code unchanged.
        scopeLife {
            delay(500)
            val inviteCode = getClipboardText()
            if (inviteCode?.isNotEmpty() == true) {
                AppSettings.inviteCode = inviteCode
            }
        }
    }

    protected fun showLoading(title: String = "正在加载中") {
        // Only one loading popup exists at a time. While one is showing, further calls return at
        // once and its first title stays.
        if (popup != null) {
            return
        }
        popup = showCusPopup(LoadingPopup(this), {
            configurePopup(this)
        }, {
            setTitle(title)
        })
    }

    private fun configurePopup(it: XPopup.Builder) {
        it.dismissOnBackPressed(false)
        it.dismissOnTouchOutside(false)
        it.hasShadowBg(false)
        it.hasStatusBarShadow(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        ActivityStack.getInstance().addActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.getInstance().removeActivity(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
        checkClipboard()
    }

}
