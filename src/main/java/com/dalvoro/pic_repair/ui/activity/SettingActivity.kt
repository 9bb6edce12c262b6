package com.dalvoro.pic_repair.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import app.chat.SessionManager
import app.util2.ActivityLauncher2
import app.view.getActivityString
import app.view.setThrottledClickListener
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.utils.p
import com.gyf.immersionbar.k_2
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.AppViewModelHolder
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.databinding.ActivitySettingBinding
import com.dalvoro.pic_repair.ui.dialog.CommonPopup
import com.dalvoro.pic_repair.ui.dialog.CustomPopup
import deferred.DeferredWrapper
import http.HttpMethod
import http.RequestBuilder
import http.converter
import http.setKType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import network.HttpSettings
import toast.ToastUtils
import utils.setOnBackClick
import utils.showCusPopup

class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    override fun initViews(savedInstanceState: Bundle?) {
        k_2.q0(this, false).apply {
            g0(Color.BLACK)
            h0(false)
            G()
        }
        binding.run {
            vBar.setOnBackClick({
                finish()
            })
            vChangeAccount.setThrottledClickListener {
                ToastUtils.show("切换账号")
            }
            vLoginOut.setThrottledClickListener {
                // Unlike vLogout, this ignores the click without any message when not logged in.
                if (!SessionManager.isLoggedIn()) {
                    return@setThrottledClickListener
                }
                showCusPopup(
                    CustomPopup(this@SettingActivity),
                    {
                        setDismissible(false)
                    },
                    {
                        setTexts(getActivityString(R.string.exit_title), getActivityString(R.string.sure), getActivityString(R.string.cancel))
                        // This path clears the session locally with no server request, unlike
                        // logout().
                        setSureCallback {
                            // 退出登录
                            SessionManager.clearSession()
                            // postValue lets observers receive the logged-out state from any
                            // thread.
                            AppViewModelHolder.appViewModel.loggedInState.postValue(false)
                            ToastUtils.show(getActivityString(R.string.exit_suc))
                            finish()
                        }
                    }
                )
            }
            vAboutUs.setThrottledClickListener {
                val intent = ActivityLauncher2.buildIntent(
                    intent = Intent(this@SettingActivity, AboutActivity::class.java)
                )
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
            vPrivate.setThrottledClickListener {
                val intent = ActivityLauncher2.buildIntent(
                    intent = Intent(this@SettingActivity, PrivateActivity::class.java),
                    "private" to "1"
                )
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
            vUser.setThrottledClickListener {
                val intent = ActivityLauncher2.buildIntent(
                    intent = Intent(this@SettingActivity, PrivateActivity::class.java),
                    "private" to "0"
                )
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
    @OptIn(ExperimentalStdlibApi::class)
    private fun logout() {
        // The loading indicator is hidden in finally, on success, on a false result and on any
        // failure.
        showLoading(getActivityString(R.string.logouting))
        p {
            // 在 IO 线程以 POST 方式请求退出登录接口，并将响应转换为 Boolean
            val result = DeferredWrapper(async(Dispatchers.IO + SupervisorJob()) {
                // Throws before the request is built if the coroutine is already cancelled.
                coroutineContext.ensureActive()
                val request = RequestBuilder()
                request.setPath("/user/signOut")
                request.setMethod(HttpMethod.POST)
                request.setExceptionHandler(coroutineContext[CoroutineExceptionHandler])
                request.setTag(null)
                // The optional interceptor runs before the type is set and the request is built,
                // so its changes reach the call.
                HttpSettings.requestInterceptor?.interceptRequest(request)
                request.requestBuilder().setKType(typeOf<Boolean>())
                val okHttpRequest = request.buildRequest()
                // execute() blocks the thread, which is why this runs on Dispatchers.IO.
                val response = request.okHttpClient().newCall(okHttpRequest).execute()
                try {
                    response.request.converter().onConvert(typeOf<Boolean>().javaType, response) as Boolean
                } catch (e: CancellationException) {
                    throw e
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, "An unexpected error occurred in the converter", e)
                }
            }).await()
            // A false result keeps the session and only shows the failure message.
            if (result) {
                // 清除会话
                SessionManager.clearSession()
                AppViewModelHolder.appViewModel.loggedInState.postValue(false)
                ToastUtils.show(getActivityString(R.string.logout_suc))
            } else {
                ToastUtils.show(getActivityString(R.string.logout_fail))
            }
        }.catch {
            ToastUtils.show(getActivityString(R.string.logout_fail))
        }.finally {
            hideLoading()
        }
    }

    private fun showLogoutConfirm() {
        // Without a session no popup is shown and no request is sent.
        if (!SessionManager.isLoggedIn()) {
            ToastUtils.show(getActivityString(R.string.not_login))
            return
        }
        showCusPopup(
            CommonPopup(this@SettingActivity),
            popupConfig = {
                setTexts(getActivityString(R.string.logout_title), getActivityString(R.string.title_logout), getActivityString(R.string.logout_suer), getActivityString(R.string.think_again))
                setCallback({
                    dismissWith {
                        // logout is passed to dismissWith rather than called directly, tying it to
                        // the popup's dismissal.
                        logout()
                    }
                }, {
                    dismiss()
                })
            }
        )
    }


}
