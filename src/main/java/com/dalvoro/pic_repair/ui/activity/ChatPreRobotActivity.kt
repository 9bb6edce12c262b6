/*
 * Shows preset chat roles in a gallery-style banner and lets the user create a chat from the role
 * on the current page. The role list is fetched with a POST to /role/list inside the state
 * layout's refresh block. Each page change updates the agreement flag and prompt text and plays
 * that role's voice sample. Tapping a page or the start button posts the current role's id to
 * /role/createPreRole. The shared roles list backs both the adapter and every index lookup, and
 * the shared player is stopped before creation, on pause and before each new voice.
 */
package com.dalvoro.pic_repair.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.gyf.immersionbar.ImmersionBar
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.databinding.ActivityChatPreRobotBinding
import com.dalvoro.pic_repair.entity.net.ChatRobotEntity
import com.dalvoro.pic_repair.ui.adapter.RobotAdapter
import com.dalvoro.pic_repair.ui.adapter.RobotTransformer
import com.dalvoro.pic_repair.ui.dialog.GoldLessPopup
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.util.BannerUtils
import app.view.getActivityString
import app.view.setThrottledClickListener
import kotlinx.coroutines.Deferred
import app.util2.buildIntent
import pay.AppSettings
import speech.BannerPageChangeListener
import app.util.ToastUtils
import voice.VoicePlayer
import ext.setOnBarClick
import ext.showCusPopup

class ChatPreRobotActivity: BaseActivity<ActivityChatPreRobotBinding>(), OnBannerListener<ChatRobotEntity>,
    BannerPageChangeListener {

    //角色列表
    private val roles by lazy { ArrayList<ChatRobotEntity>() }

    //播放器
    private val player by lazy { VoicePlayer.getInstance() }

    //当前角色
    private var currentRobot: ChatRobotEntity? = null

    override fun initStateLayout() {
        // The request runs inside this refresh block; the showLoading call at the end of the chain
        // puts the layout into its loading state.
        binding.stateLayout.onRefresh {
            scope {
                val deferred: Deferred<List<ChatRobotEntity>> = Post<List<ChatRobotEntity>>("/role/list")
                val r = deferred.await()
                // The list is cleared and refilled in place, so the instance given to RobotAdapter
                // stays the one that createRole and updateRoleInfo index.
                roles.clear()
                roles.addAll(r)
                binding.bannerView
                    .addBannerLifecycleObserver(this@ChatPreRobotActivity)
                    .setBannerGalleryEffect(40, 40, 20,0.9f)
                    .addPageTransformer(RobotTransformer())
                    .setAdapter(RobotAdapter(roles))
                    .setOnBannerListener(this@ChatPreRobotActivity)
                    .addOnPageChangeListener(this@ChatPreRobotActivity)
                // An empty result would make roles[0] fail, so the first role's info is shown only
                // when at least one role exists.
                if (roles.isNotEmpty()){
                    updateRoleInfo(0)
                }
            }
        }.showLoading()
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarColorInt(Color.BLACK)
            statusBarDarkFont(false)
            init()
        }
        binding.vBar.setOnBarClick({
            finish()
        },{
            startActivity(Intent(this, ChatCusRobotActivity::class.java).buildIntent())
            overridePendingTransition(R.anim.slide_in,R.anim.slide_out)
        })
        binding.vStartChat.setThrottledClickListener {
            createRole()
        }
    }

    /**
     * 创建角色
     */
    private fun createRole() {
        scopeNetLife {
            //如果播放得有，直接停止
            player.stopPlay()
            // The role sent is the one on the banner's current page; with the loop, the pager's item is offset from the
            // list's index.
            val id=roles[BannerUtils.getRealPosition(binding.bannerView.isInfiniteLoop, binding.bannerView.currentItem, roles.size)].id
            showLoading(getActivityString(R.string.chat_robot_creating))
            val deferred: Deferred<ChatRobotEntity> = Post<ChatRobotEntity>("/role/createPreRole") {
                param("aiRoleId", id)
            }
            // currentRobot is set only on success; the catch below resets it to null.
            currentRobot=deferred.await()
            hideLoading()
        }.catch {
            hideLoading()
            currentRobot=null
            if (it is ResponseException) {
                // Only a String tag equal to "4" opens the popup; any other tag falls through to
                // the toast.
                if (it.tag is String && it.tag == "4") {
                    //弹出金币不足弹窗
                    showCusPopup(GoldLessPopup(this@ChatPreRobotActivity))
                }else{
                    // A null message falls back to the generic create-failure text.
                    ToastUtils.show(it.message ?: getActivityString(R.string.chat_robot_create_fail))
                }
            }else{
                ToastUtils.show(it.message ?: getActivityString(R.string.chat_robot_create_fail))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the voice sample when the screen leaves the foreground.
        player.stopPlay()
    }

    /**
     * The tapped data and position are ignored; createRole always reads the banner's current page.
     */
    override fun OnBannerClick(data: ChatRobotEntity?, position: Int) {
        createRole()
    }

    /**
     * The position is used directly as an index into roles, unlike createRole, which converts the
     * pager item first.
     */
    override fun onPageSelected(position: Int) {
        updateRoleInfo(position)
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    //更新角色信息
    private fun updateRoleInfo(position: Int) {
        val robot=roles[position]
        //如果是免费，价格为0，或者是购买了，就预设为同意
        binding.setAgreed(robot.buy || robot.price == 0)
        // Example: price 50 shows "50" followed by the gold-unlock text; price 0 shows the
        // create-chat text.
        binding.setPromptText(if(robot.price == 0) getActivityString(R.string.name_crate_chat) else robot.price.toString()+getActivityString(R.string.gold_unlock))
        //更新语音
        val url= AppSettings.getImgCdn2()+robot.voiceUrl
        // Stopping first keeps the previous role's voice from overlapping the new one.
        player.stopPlay()
        player.playFromStart(url)
    }

}
