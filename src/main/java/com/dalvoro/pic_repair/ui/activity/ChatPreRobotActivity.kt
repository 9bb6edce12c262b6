package com.dalvoro.pic_repair.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.exception.ResponseException
import com.drake.net.utils.e
import com.drake.net.utils.p
import com.gyf.immersionbar.ImmersionBar
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.databinding.ActivityChatPreRobotBinding
import com.dalvoro.pic_repair.entity.net.ChatRobotEntity
import com.dalvoro.pic_repair.ui.adapter.RobotAdapter
import com.dalvoro.pic_repair.ui.adapter.RobotTransformer
import com.dalvoro.pic_repair.ui.dialog.GoldLessPopup
import com.youth.banner.listener.OnBannerListener
import config.NetworkConfig
import deferred.DeferredWrapper
import ext.getActivityString
import ext.setThrottledClickListener
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import navigation.withExtras
import pay.AppSettings
import request.HttpMethod
import request.RequestBuilder
import request.converter
import request.setResponseType
import speech.BannerPageChangeListener
import toast.ToastUtils
import voice.VoicePlayer
import widget.setTitleBarListener
import widget.showPopup
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class ChatPreRobotActivity: BaseActivity<ActivityChatPreRobotBinding>(), OnBannerListener<ChatRobotEntity>,
    BannerPageChangeListener {

    //角色列表
    private val roles by lazy { ArrayList<ChatRobotEntity>() }

    //播放器
    private val player by lazy { VoicePlayer.getInstance() }

    //当前角色
    private var currentRobot: ChatRobotEntity? = null

    override fun initStateLayout() {
        mBinding.stateLayout.onRefresh {
            e {
                val deferred: Deferred<List<ChatRobotEntity>> = DeferredWrapper(async(Dispatchers.IO + SupervisorJob()) {
                    coroutineContext.ensureActive()
                    val request = RequestBuilder()
                    request.setPath("/role/list")
                    request.setMethod(HttpMethod.POST)
                    request.setExceptionHandler(coroutineContext[CoroutineExceptionHandler])
                    request.setTag(null)
                    NetworkConfig.requestInterceptor?.intercept(request)
                    request.requestBuilder().setResponseType(typeOf<List<ChatRobotEntity>>())
                    val okHttpRequest = request.buildRequest()
                    val response = request.okHttpClient().newCall(okHttpRequest).execute()
                    // Cancellation and NetException are rethrown unchanged, so cancelling still
                    // works and network errors keep their type; any other converter failure is
                    // wrapped in a ConvertException that carries the response.
                    try {
                        response.request.converter()
                            .convert(typeOf<List<ChatRobotEntity>>().javaType, response) as List<ChatRobotEntity>
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: NetException) {
                        throw e
                    } catch (e: Throwable) {
                        throw ConvertException(response, "An unexpected error occurred in the converter", e)
                    }
                })
                // A failure inside the request surfaces here, in the enclosing block, not when the
                // request is started.
                val r = deferred.await()
                // Clear the list before refilling it so a refresh replaces the roles instead of
                // appending duplicates; the adapter is built on this same list.
                roles.clear()
                roles.addAll(r)
                mBinding.bannerView
                    .addBannerLifecycleObserver(this@ChatPreRobotActivity)
                    .setBannerGalleryEffect(40, 40, 20,0.9f)
                    .addPageTransformer(RobotTransformer())
                    .setAdapter(RobotAdapter(roles))
                    .setOnBannerListener(this@ChatPreRobotActivity)
                    .addOnPageChangeListener(this@ChatPreRobotActivity)
                // updateRoleInfo indexes the list directly, so an empty result must not select
                // position 0.
                if (roles.isNotEmpty()){
                    updateRoleInfo(0)
                }
            }
        }.showLoading()
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            g0(Color.BLACK)
            h0(false)
            G()
        }
        mBinding.vBar.setTitleBarListener({
            finish()
        },{
            startActivity(Intent(this, ChatCusRobotActivity::class.java).withExtras())
            overridePendingTransition(R.anim.slide_in,R.anim.slide_out)
        })
        // Throttling keeps rapid taps from sending several create requests.
        mBinding.vStartChat.setThrottledClickListener {
            createRole()
        }
    }

    /**
     * 创建角色
     */
    private fun createRole() {
        p {
            //如果播放得有，直接停止
            player.stopPlayback()
            // The role sent is the one on the banner's current page.
            val id=roles[mBinding.bannerView.currentItem].id
            showLoading(getActivityString(R.string.chat_robot_creating))
            val deferred: Deferred<ChatRobotEntity> = DeferredWrapper(async(Dispatchers.IO + SupervisorJob()) {
                coroutineContext.ensureActive()
                val request = RequestBuilder()
                request.setPath("/role/createPreRole")
                request.setMethod(HttpMethod.POST)
                request.setExceptionHandler(coroutineContext[CoroutineExceptionHandler])
                request.setTag(null)
                request.param("aiRoleId", id)
                // The interceptor runs after path, method and aiRoleId are set, so it sees the
                // full request before it is built.
                NetworkConfig.requestInterceptor?.intercept(request)
                request.requestBuilder().setResponseType(typeOf<ChatRobotEntity>())
                val okHttpRequest = request.buildRequest()
                val response = request.okHttpClient().newCall(okHttpRequest).execute()
                try {
                    response.request.converter()
                        .convert(typeOf<ChatRobotEntity>().javaType, response) as ChatRobotEntity
                } catch (e: CancellationException) {
                    throw e
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, "An unexpected error occurred in the converter", e)
                }
            })
            currentRobot=deferred.await()
        }.catch {
            // On any failure, close the loading dialog and clear the previous result so a failed
            // attempt leaves no role selected.
            dismissDialog()
            currentRobot=null
            if (it is ResponseException) {
                // Only a String tag equal to "4" opens the popup; any other tag, including a
                // non-String one, falls through to the toast.
                if (it.tag is String && it.tag == "4") {
                    //弹出金币不足弹窗
                    showPopup(this@ChatPreRobotActivity, GoldLessPopup(this@ChatPreRobotActivity))
                }else{
                    ToastUtils.show(it.message ?: getActivityString(R.string.chat_robot_create_fail))
                }
            }else{
                ToastUtils.show(it.message ?: getActivityString(R.string.chat_robot_create_fail))
            }
        }
    }

    /**
     * Stop the voice sample when the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        player.stopPlayback()
    }

    /**
     * Tapping a page does the same as the start button.
     */
    override fun OnBannerClick(data: ChatRobotEntity?, position: Int) {
        createRole()
    }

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
        mBinding.setAgreed(robot.buy || robot.price == 0)
        // A free role shows the create text; a role priced 30 shows "30" followed by the unlock
        // text.
        mBinding.setPromptText(if(robot.price == 0) getActivityString(R.string.name_crate_chat) else robot.price.toString()+getActivityString(R.string.gold_unlock))
        //更新语音
        val url= AppSettings.getImgCdn2()+robot.voiceUrl
        // Stop the previous role's sample first so two voices never overlap when the page changes.
        player.stopPlayback()
        player.playFromStart(url)
    }

}
