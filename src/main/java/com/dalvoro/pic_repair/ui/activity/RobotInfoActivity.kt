/*
 * Shows one AI chat role's details, plays its voice clip and opens a chat room from the start
 * button. afterInitViews loads the detail by the roleId extra and fills robot, fromChatPage,
 * userRoleId and aiRoleId. startChat then reads those fields, so it depends on that load having
 * run. It either reuses an existing user role or creates a pre-role on the server, then opens
 * ChatRoomActivity and closes this screen. Playback stops on pause and before a chat starts.
 */
package com.dalvoro.pic_repair.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.scope
import com.gyf.immersionbar.ImmersionBar
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.databinding.ActivityRobotInfoBinding
import com.dalvoro.pic_repair.entity.net.ChatRobotEntity
import com.dalvoro.pic_repair.entity.net.RobotInfoEntity
import com.dalvoro.pic_repair.ui.dialog.GoldLessPopup
import ext.Events
import app.cache.DiskCacheManager
import ext.showCusPopup
import ext.setOnBackClick
import ext.toVisibility
import app.property.cachedProperty
import app.view.getActivityString
import app.view.setThrottledClickListener
import voice.VoicePlayer
import pay.AppSettings
import app.util.ToastUtils
import app.util2.ActivityStack
import app.util2.buildIntent

class RobotInfoActivity : BaseActivity<ActivityRobotInfoBinding>() {

    private var robot: ChatRobotEntity = ChatRobotEntity()
    /**
     * Set from the detail response (true when it holds a userRole), unlike mIsFromChatPage, which
     * only controls whether the start button is shown.
     */
    private var fromChatPage: Boolean = false
    private var userRoleId: Long? = null
    private var aiRoleId: Int? = null

    // 从 Intent 读取 extra，缺省为 false
    private val mIsFromChatPage: Boolean by cachedProperty(this) { activity, _ ->
        val extra = if (Parcelable::class.java.isAssignableFrom(Boolean::class.javaObjectType)) {
            activity?.intent?.getParcelableExtra<Parcelable>("isFromChatPage")
        } else {
            // java.lang.Boolean does not implement Parcelable, so this Serializable lookup is the
            // branch taken.
            activity?.intent?.getSerializableExtra("isFromChatPage")
        }
        extra as? Boolean ?: false
    }

    // 从 Intent 读取 extra，缺省为空串
    private val mRoleId: String by cachedProperty(this) { activity, _ ->
        val extra = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>("roleId")
        } else {
            // String is not Parcelable either, so this branch is taken here too.
            activity?.intent?.getSerializableExtra("roleId")
        }
        extra as? String ?: ""
    }

    private val viewModel: VoicePlayer by lazy { VoicePlayer.getInstance() }

    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            transparentStatusBar()
            statusBarView(binding.statusView)
            statusBarDarkFont(false)
            init()
        }
        binding.vBar.setOnBackClick { finish() }
        binding.vStartChat.setThrottledClickListener { startChat() }
        // Hidden when the caller passed isFromChatPage = true.
        binding.vStartChat.visibility = (!mIsFromChatPage).toVisibility()
        binding.vStartChat.text = AppSettings.instance.chatText
    }

    override fun onPause() {
        viewModel.stopPlay()
        super.onPause()
    }

    private fun startChat() {
        scopeNetLife {
            viewModel.stopPlay()
            showLoading()
            if (fromChatPage) {
                // A user role already exists, so its ids are reused and a null id becomes 0.
                robot.id = userRoleId ?: 0L
                robot.aiRoleId = aiRoleId ?: 0
            } else {
                // No user role yet, so one is created from the loaded role's id, and the response
                // replaces robot entirely.
                robot = Post<ChatRobotEntity>("/role/createPreRole") {
                    param("aiRoleId", robot.id)
                }.await()
                Events.post("notifyChatFragment", true)
            }
            // The chat room opens only once the loading view has been dismissed.
            hideLoading {
                openChatRoom()
            }
        }.catch { e ->
            hideLoading()
            // Only a ResponseException whose tag is a String gives a code; any other failure gives
            // null and falls to the toast.
            val code = (e as? ResponseException)?.tag as? String
            when (code) {
                "4" -> showCusPopup(GoldLessPopup(this@RobotInfoActivity))
                "2" -> DiskCacheManager.launchLogin(this@RobotInfoActivity)
                else -> {
                    // 统一处理其他错误
                    val tip = e.message ?: getActivityString(R.string.no_error)
                    ToastUtils.showToast(tip)
                }
            }
        }
    }

    override fun afterInitViews() {
        binding.stateLayout.onRefresh {
            this.scope {
                val deferredWrapper = Post<RobotInfoEntity>("/role/getAIRoleDetail") {
                    param("aiRoleId", mRoleId)
                }
                val jsonData = deferredWrapper.await()
                // A missing aiRole shows the error state, and robot keeps its previous value.
                if (jsonData.aiRole == null) {
                    binding.stateLayout.showError()
                    return@scope
                }
                robot = jsonData.aiRole!!
                fromChatPage = jsonData.userRole != null
                userRoleId = jsonData.userRole?.id
                aiRoleId = jsonData.userRole?.aiRoleId
                // No user role gives intimacy 0.
                robot.intimacy = jsonData.userRole?.intimacy ?: 0
                binding.robotInfo = robot
                binding.vStartChat.text =
                    if (robot.price == 0) AppSettings.instance.chatText else robot.price.toString() + getActivityString(R.string.gold_unlock)
                if (robot.voiceUrl.isNotEmpty()) {
                    // voiceUrl is relative and is prefixed with the CDN base.
                    viewModel.playFromStart(AppSettings.instance.getImgCdn2() + robot.voiceUrl)
                }
            }
        }.showLoading()
    }

    private fun openChatRoom() {
        // 打开聊天房间
        val intent = Intent(this, ChatRoomActivity::class.java).buildIntent(
            "item" to robot,
        )
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        // Also closes any open CreateAiListActivity, so going back from the chat room skips the
        // list.
        ActivityStack.getInstance().finishActivityOfClass(CreateAiListActivity::class.java)
        finish()
    }
}
