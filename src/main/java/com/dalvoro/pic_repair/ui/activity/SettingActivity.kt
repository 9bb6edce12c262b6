/*
 * Settings screen: account actions, an about page, and the two legal pages, each opened with a
 * slide animation. There are two sign-out paths. vLoginOut asks for confirmation and then clears
 * the session locally with no network call. vLogout asks for confirmation, posts to /user/signOut,
 * and clears the session only if the server answers true. Both paths post false to the shared
 * loggedInState so other observers see the user as logged out. The change-account row only shows a
 * toast.
 */
package com.dalvoro.pic_repair.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import app.chat.SessionManager
import app.view.getActivityString
import app.util2.buildIntent
import app.view.setThrottledClickListener
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.gyf.immersionbar.ImmersionBar
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.AppViewModelHolder
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.databinding.ActivitySettingBinding
import com.dalvoro.pic_repair.ui.dialog.CommonPopup
import com.dalvoro.pic_repair.ui.dialog.CustomPopup
import app.util.ToastUtils
import ext.setOnBackClick
import ext.showCusPopup

class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarColorInt(Color.BLACK)
            statusBarDarkFont(false)
            init()
        }
        binding.run {
            vBar.setOnBackClick({
                finish()
            })
            vChangeAccount.setThrottledClickListener {
                ToastUtils.show("切换账号")
            }
            vLoginOut.setThrottledClickListener {
                // When not logged in, this row does nothing at all, whereas vLogout shows a
                // not-logged-in toast.
                if (!SessionManager.isLoggedIn) {
                    return@setThrottledClickListener
                }
                showCusPopup(
                    CustomPopup(this@SettingActivity),
                    {
                        // The popup can't be closed by touching outside it, so it closes only
                        // through its buttons.
                        dismissOnTouchOutside(false)
                    },
                    {
                        setTexts(getActivityString(R.string.exit_title), getActivityString(R.string.sure), getActivityString(R.string.cancel))
                        setSureCallback {
                            // 退出登录
                            SessionManager.clearSession()
                            AppViewModelHolder.getAppViewModel().loggedInState.postValue(false)
                            ToastUtils.show(getActivityString(R.string.exit_suc))
                            finish()
                        }
                    }
                )
            }
            vAboutUs.setThrottledClickListener {
                val intent = Intent(this@SettingActivity, AboutActivity::class.java).buildIntent()
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
            vPrivate.setThrottledClickListener {
                // "1" keeps PrivateActivity on the privacy page; "0" below switches it to the user
                // agreement.
                val intent = Intent(this@SettingActivity, PrivateActivity::class.java).buildIntent("private" to "1")
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
            vUser.setThrottledClickListener {
                val intent = Intent(this@SettingActivity, PrivateActivity::class.java).buildIntent("private" to "0")
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
            vLogout.setThrottledClickListener {
                showLogoutConfirm()
            }
        }
    }

    /**
     * 退出登录
     */
    private fun logout() {
        // The loading indicator is hidden in finally, so it closes after success, a false answer
        // or an exception alike.
        showLoading(getActivityString(R.string.logouting))
        // The request scope is tied to this activity's lifecycle.
        scopeNetLife {
            // 以 POST 方式请求退出登录接口，并将响应转换为 Boolean
            val result = Post<Boolean>("/user/signOut").await()
            // A false answer leaves the session intact and shows only the failure toast.
            if (result) {
                // 清除会话
                SessionManager.clearSession()
                AppViewModelHolder.getAppViewModel().loggedInState.postValue(false)
                ToastUtils.show(getActivityString(R.string.logout_suc))
            } else {
                ToastUtils.show(getActivityString(R.string.logout_fail))
            }
        }.catch {
            // Network or parsing errors end up here with the same failure message, and the session
            // is not cleared.
            ToastUtils.show(getActivityString(R.string.logout_fail))
        }.finally {
            hideLoading()
        }
    }

    private fun showLogoutConfirm() {
        // The login check runs before any popup is built, so logged-out users never reach the
        // confirmation.
        if (!SessionManager.isLoggedIn) {
            ToastUtils.show(getActivityString(R.string.not_login))
            return
        }
        showCusPopup(
            CommonPopup(this@SettingActivity),
            block = {
                setTexts(getActivityString(R.string.logout_title), getActivityString(R.string.title_logout), getActivityString(R.string.logout_suer), getActivityString(R.string.think_again))
                setCallbacks({
                    // logout starts only after the popup has finished dismissing.
                    dismissWith {
                        logout()
                    }
                }, {
                    dismiss()
                })
            }
        )
    }


}
