package com.dalvoro.pic_repair.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.exception.ResponseException
import com.drake.net.utils.p
import com.drake.net.utils.scope
import com.gyf.immersionbar.ImmersionBar
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.databinding.ActivityRobotInfoBinding
import com.dalvoro.pic_repair.entity.net.ChatRobotEntity
import com.dalvoro.pic_repair.entity.net.RobotInfoEntity
import com.dalvoro.pic_repair.ui.dialog.GoldLessPopup
import common.ChatNotifier
import common.DiskCacheManager
import common.PopupUtils
import common.setBackClick
import common.toVisibility
import deferred.DeferredWrapper
import delegate.fieldDelegate
import ext.getActivityString
import ext.setThrottledClickListener
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import voice.VoicePlayer
import network.RequestConfig
import request.HttpMethod
import request.RequestBuilder
import request.converter
import request.setResponseType
import pay.AppSettings
import toast.ToastUtils
import app.util2.ActivityStack
import util.args
import java.util.concurrent.CancellationException

@OptIn(ExperimentalStdlibApi::class)
class RobotInfoActivity : BaseActivity<ActivityRobotInfoBinding>() {

    private var robot: ChatRobotEntity = ChatRobotEntity()
    private var fromChatPage: Boolean = false
    private var userRoleId: Long? = null
    private var aiRoleId: Int? = null

    // 从 Intent 读取 extra，缺省为 false
    private val mIsFromChatPage: Boolean by fieldDelegate {
        // Boolean is not Parcelable, so this always reads the serializable extra; a missing or
        // non-Boolean extra gives false.
        val extra = if (Parcelable::class.java.isAssignableFrom(Boolean::class.javaObjectType)) {
            this?.intent?.getParcelableExtra<Parcelable>("isFromChatPage")
        } else {
            this?.intent?.getSerializableExtra("isFromChatPage")
        }
        extra as? Boolean ?: false
    }

    // 从 Intent 读取 extra，缺省为空串
    private val mRoleId: String by fieldDelegate {
        // String is not Parcelable, so the serializable branch is always taken; a missing extra
        // becomes an empty string and is sent as aiRoleId as is.
        val extra = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            this?.intent?.getParcelableExtra<Parcelable>("roleId")
        } else {
            this?.intent?.getSerializableExtra("roleId")
        }
        extra as? String ?: ""
    }

    private val viewModel: VoicePlayer by lazy { VoicePlayer.getInstance() }

    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            l0()
            j0(binding.statusView)
            h0(false)
            G()
        }
        binding.vBar.setBackClick { finish() }
        binding.vStartChat.setThrottledClickListener { startChat() }
        binding.vStartChat.visibility = (!mIsFromChatPage).toVisibility()
        binding.vStartChat.text = AppSettings.instance.chatText
    }

    /**
     * Playback stops whenever the page leaves the foreground.
     */
    override fun onPause() {
        viewModel.stopPlayback()
        super.onPause()
    }

    private fun startChat() {
        p {
            viewModel.stopPlayback()
            showLoading()
            if (fromChatPage) {
                // An existing user role is reused without calling createPreRole; ids never loaded
                // fall back to 0.
                robot.id = userRoleId ?: 0L
                robot.aiRoleId = aiRoleId ?: 0
            } else {
                // The request sends robot.id, which at this point is the AI role from
                // getAIRoleDetail; the response then replaces robot entirely.
                robot = DeferredWrapper(
                    async(Dispatchers.IO + SupervisorJob()) {
                        coroutineContext.ensureActive()
                        val builder = RequestBuilder()
                        builder.setPath("/role/createPreRole")
                        builder.setMethod(HttpMethod.POST)
                        builder.setExceptionHandler(coroutineContext[CoroutineExceptionHandler])
                        builder.setTag(null)
                        builder.param("aiRoleId", robot.id)
                        RequestConfig.requestInterceptor()?.intercept(builder)
                        builder.requestBuilder().setResponseType(typeOf<ChatRobotEntity>())
                        val request = builder.buildRequest()
                        val response = builder.client().newCall(request).execute()
                        try {
                            converter(response.request).convert(typeOf<ChatRobotEntity>().javaType, response) as ChatRobotEntity
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: NetException) {
                            throw e
                        } catch (e: Throwable) {
                            throw ConvertException(response, "An unexpected error occurred in the converter", e)
                        }
                    }
                ).await()
                // Sent only when a new pre-role was created, not when an existing user role is
                // reused.
                ChatNotifier.post("notifyChatFragment", true)
            }
            // The chat room opens only after loading is hidden.
            hideLoading {
                openChatRoom()
            }
        }.catch { e ->
            hideLoadingDialog()
            // A tag of "4" shows the gold popup and "2" opens login; any other tag, or none, falls
            // through to a toast of the message.
            val code = (e as? ResponseException)?.tag as? String
            when (code) {
                "4" -> PopupUtils.show(this@RobotInfoActivity, GoldLessPopup(this@RobotInfoActivity))
                "2" -> DiskCacheManager.launchLogin(this@RobotInfoActivity)
                else -> {
                    // 统一处理其他错误
                    val tip = e.message ?: getActivityString(this@RobotInfoActivity, R.string.no_error)
                    ToastUtils.showToast(tip)
                }
            }
        }
    }

    override fun afterInitViews() {
        binding.stateLayout.onRefresh {
            this.scope {
                val deferredWrapper = DeferredWrapper(
                    async(Dispatchers.IO + SupervisorJob()) {
                        coroutineContext.ensureActive()
                        val builder = RequestBuilder()
                        builder.setPath("/role/getAIRoleDetail")
                        builder.setMethod(HttpMethod.POST)
                        builder.setExceptionHandler(coroutineContext[CoroutineExceptionHandler])
                        builder.setTag(null)
                        builder.param("aiRoleId", mRoleId)
                        RequestConfig.requestInterceptor()?.intercept(builder)
                        builder.requestBuilder().setResponseType(typeOf<RobotInfoEntity>())
                        val request = builder.buildRequest()
                        val response = builder.client().newCall(request).execute()
                        try {
                            converter(response.request).convert(typeOf<RobotInfoEntity>().javaType, response) as RobotInfoEntity
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: NetException) {
                            throw e
                        } catch (e: Throwable) {
                            throw ConvertException(response, "An unexpected error occurred in the converter", e)
                        }
                    }
                )
                val jsonData = deferredWrapper.await()
                // Returns before any field is assigned, so robot and the ids keep their earlier
                // values.
                if (jsonData.aiRole == null) {
                    binding.stateLayout.v()
                    return@scope
                }
                robot = jsonData.aiRole!!
                // This flag comes from the detail response (a user role exists), not from the
                // isFromChatPage extra, which only controls the button's visibility.
                fromChatPage = jsonData.userRole != null
                userRoleId = jsonData.userRole?.id
                aiRoleId = jsonData.userRole?.aiRoleId
                // No user role means intimacy 0.
                robot.intimacy = jsonData.userRole?.intimacy ?: 0
                binding.robotInfo = robot
                // Price 0 keeps the default chat text; a price of 50 shows "50" followed by the
                // gold_unlock string.
                binding.vStartChat.text =
                    if (robot.price == 0) AppSettings.instance.chatText else robot.price.toString() + getActivityString(this@RobotInfoActivity, R.string.gold_unlock)
                // An empty voiceUrl skips playback; otherwise it is appended to the CDN prefix.
                if (robot.voiceUrl.isNotEmpty()) {
                    viewModel.playFromStart(AppSettings.instance.imgCdn2 + robot.voiceUrl)
                }
            }
        }.showLoading()
    }

    private fun openChatRoom() {
        // 打开聊天房间
        val intent = Intent(this, ChatRoomActivity::class.java).args(
            "item" to robot,
        )
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        // Closes CreateAiListActivity so going back from the chat room does not return to it.
        ActivityStack.getInstance().finishActivityOfClass(CreateAiListActivity::class.java)
        finish()
    }
}
