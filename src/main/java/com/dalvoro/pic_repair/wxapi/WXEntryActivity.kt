/*
 * Handles the results that the WeChat SDK sends back to the app. onCreate passes the launching
 * intent to the SDK's IWXAPI, and the SDK then calls onResp. For a login result, the authorization
 * code goes through a chain of suspend calls: access token, then WeChat user info, then the
 * backend login, then the saved session. Any exception or empty field in that chain ends in a
 * failure toast. For a business-view result, the JSON in extMsg is turned into a "wxPaySure"
 * event. Every branch finishes the activity.
 */
package com.dalvoro.pic_repair.wxapi

import android.app.Activity
import android.os.Bundle
import app.chat.SessionManager
import com.drake.net.Get
import com.drake.net.Post
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dalvoro.pic_repair.base.AppViewModelHolder
import com.dalvoro.pic_repair.entity.net.UserInfoEntity
import com.dalvoro.pic_repair.entity.net.WxPayToUserResultEntity
import com.dalvoro.pic_repair.entity.net.WxTokenEntity
import com.dalvoro.pic_repair.entity.net.WxUserInfoEntity
import com.dalvoro.pic_repair.ui.dialog.LoadingPopup
import app.net.json.JsonResponseConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import pay.AppSettings
import app.util.ToastUtils
import com.dalvoro.pic_repair.config.HostSettings
import ext.Events
import ext.showCusPopup

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private var wxApi: IWXAPI? = null
    private var loadingPopup: BasePopupView? = null
    /**
     * Runs on the main thread, so popup and toast calls happen on the UI thread; its own Job lets
     * onDestroy cancel a login chain that is still running.
     */
    private val scope = CoroutineScope(Dispatchers.Main + Job())

    companion object {
        const val WX_APP_ID = "YOUR_WX_APP_ID"
        private const val WX_APP_SECRET = "YOUR_WX_APP_SECRET"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID)
        // handleIntent delivers the result to onResp, and every branch there closes this activity.
        wxApi!!.handleIntent(intent, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
        loadingPopup = null
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp) {
        when (resp.type) {
            // login authorization result
            1 -> handleAuthResponse(resp)
            // business view result
            26 -> {
                // The cast relies on type 26 results being WXOpenBusinessView.Resp, whose extMsg
                // carries the JSON result.
                val response = resp as WXOpenBusinessView.Resp
                // Malformed JSON becomes a null payResult, so no event is posted and the activity
                // only finishes.
                val payResult = runCatching {
                    JsonResponseConverter.json.decodeFromString<WxPayToUserResultEntity>(response.extMsg)
                }.getOrNull()
                // 状态通知
                when (payResult?.result) {
                    "success" -> {
                        // 用户转账成功
                        Events.post("wxPaySure", true)
                    }

                    "fail", "cancel" -> {
                        // 用户取消/失败
                        Events.post("wxPaySure", false)
                    }
                }
                // Runs for every result string, including ones that post no event.
                finish()
            }

            else -> finish()
        }
    }

    private fun handleAuthResponse(resp: BaseResp) {
        when (resp.errCode) {
            // A user cancel or a denial closes the activity quietly, with no toast.
            BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                finish()
            }

            BaseResp.ErrCode.ERR_OK -> {
                val code = (resp as SendAuth.Resp).code
                // Any exception anywhere in the request chain, including a null code at the !!,
                // lands in the catch.
                scope.launch {
                    try {
                        showLoading()
                        requestAccessToken(code!!)
                        // On success, the toast and finish wait for the popup's dismiss callback
                        // rather than running at once.
                        dismissPopup { ToastUtils.show("登录成功"); finish() }
                    } catch (e: Exception) {
                        // On failure, finish runs right away and does not wait for the dismiss
                        // animation.
                        dismissPopup()
                        ToastUtils.show("登录失败")
                        finish()
                    }
                }
            }

            else -> finish()
        }
    }

    private suspend fun requestAccessToken(code: String) {
        // coroutineScope makes a failure in the request or in the nested calls reach
        // handleAuthResponse's catch.
        coroutineScope {
            val url =
                "${HostSettings.wechat}/sns/oauth2/access_token?appid=$WX_APP_ID&secret=$WX_APP_SECRET&code=$code&grant_type=authorization_code"
            val accessTokenEntity = Get<WxTokenEntity>(url).await()

            // A response with an empty access_token is treated as a failure, which produces the
            // "登录失败" toast.
            if (accessTokenEntity.access_token.isNotEmpty()) {
                fetchWxUserInfo(accessTokenEntity.access_token, accessTokenEntity.openid)
            } else {
                throw IllegalStateException("empty access token")
            }
        }
    }

    private suspend fun fetchWxUserInfo(accessToken: String, openId: String) {
        coroutineScope {
            val url =
                "${HostSettings.wechat}/sns/userinfo?access_token=$accessToken&openid=$openId"
            val userInfoEntity = Get<WxUserInfoEntity>(url).await()

            // unionid is the first field sent to /user/wxLogin; if it is empty, the chain stops
            // before the backend call.
            if (userInfoEntity.unionid.isNotEmpty()) {
                loginWithUser(userInfoEntity)
            } else {
                throw IllegalStateException("empty union id")
            }
        }
    }

    private suspend fun loginWithUser(userInfoEntity: WxUserInfoEntity) {
        coroutineScope {
            val authToken = Post<UserInfoEntity>("/user/wxLogin") {
                json(
                    "unionid" to userInfoEntity.unionid,
                    "openid" to userInfoEntity.openid,
                    "nickName" to userInfoEntity.nickname,
                    "headImgUrl" to userInfoEntity.headimgurl,
                    "inviteCode" to AppSettings.instance.inviteCode,
                    "sex" to userInfoEntity.sex
                )
            }.await()
            // The invite code is cleared only after the login POST succeeds, so a failed attempt
            // keeps it for the next try.
            AppSettings.instance.inviteCode = ""
            SessionManager.saveUserInfo(authToken)
            SessionManager.saveToken(authToken.token)
            // Observers of loginEvent are told only after the user info and the token have both
            // been saved.
            AppViewModelHolder.getAppViewModel().loginEvent.postValue(true)
        }
    }

    private fun showLoading(message: String = "正在加载中") {
        loadingPopup = showCusPopup(
            LoadingPopup(this),
            {
                // With back-press, outside-touch and auto dismissal all turned off, only
                // dismissPopup closes the loading popup.
                dismissOnBackPressed(false)
                dismissOnTouchOutside(false)
                autoDismiss(false)
            },
            {
                setTitle(message)
            }
        )
    }

    private fun dismissPopup(done: (() -> Unit)? = null) {
        // done runs inside the dismiss callback, so it is never invoked when no popup is showing.
        loadingPopup?.dismissWith { done?.invoke() }
        // Clearing the reference makes a second call do nothing.
        loadingPopup = null
    }
}
