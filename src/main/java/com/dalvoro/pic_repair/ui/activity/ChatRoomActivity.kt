/*
 * Runs the chat screen for one robot. It loads stored messages from DbManager one page at a time,
 * sends text and recorded voice to ChatService through intents, and updates the list from events
 * that come back. Each send adds the user's row plus a reply row flagged voiceItemIsLoading, and
 * disables input. Later events fill in or replace the last row, and end or fail events turn input
 * back on. Item events are dropped unless their robot id matches this screen, and most also check
 * the user id. playingEntity marks the row that shows the playing state, driven by the player's
 * onStarted and onStopped callbacks.
 */
package com.dalvoro.pic_repair.ui.activity

import app.ads.tradplus.AdManager
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import voice.VoicePlayer
import voice.VoiceRecorder
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.scope
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.base.AppViewModelHolder
import com.dalvoro.pic_repair.databinding.ActivityChatRoomBinding
import com.dalvoro.pic_repair.entity.AdLoadEnum
import com.dalvoro.pic_repair.entity.ChatMsgParamsEntity
import com.dalvoro.pic_repair.entity.ChatType
import com.dalvoro.pic_repair.entity.db.DbChatEntity
import com.dalvoro.pic_repair.entity.db.DbManager
import com.dalvoro.pic_repair.entity.net.ChatContentEntity
import com.dalvoro.pic_repair.entity.net.ChatGiftReplyEntity
import com.dalvoro.pic_repair.entity.net.ChatRedBagEntity
import com.dalvoro.pic_repair.entity.net.ChatRobotEntity
import com.dalvoro.pic_repair.entity.net.GiftErrorEntity
import com.dalvoro.pic_repair.ui.dialog.ChatRedBagPopup
import com.dalvoro.pic_repair.ui.dialog.GoldLessPopup
import com.dalvoro.pic_repair.ui.dialog.VipRechargePopup
import com.dalvoro.pic_repair.ui.service.ChatService
import app.view.getActivityString
import app.view.setThrottledClickListener
import app.property.cachedProperty
import ext.loadImage
import ext.observeEvent
import ext.setOnBackClick
import ext.showCusPopup
import chatinput.ChatInputListener
import app.chat.TtsEngine
import app.chat.SessionManager
import app.chat.VoiceChatRepository
import chat.PlaybackListener
import kotlinx.coroutines.delay
import ui.scroll.ListScrollListener
import permission.PermissionInterceptor
import app.util.ToastUtils
import app.util2.LogUtil
import app.util2.buildIntent

/**
 * Takes the list touch, input view and player callbacks, so the message list, input view and
 * VoicePlayer all call back into this activity.
 */
class ChatRoomActivity : BaseActivity<ActivityChatRoomBinding>(),
    ListScrollListener,
    ChatInputListener,
    PlaybackListener {

    /**
     * Read from the intent extra "item". The default is null, so the activity must be started with
     * that extra or the first read throws.
     */
    private val robotEntity : ChatRobotEntity by cachedProperty(this, IntentRobotEntityProperty("item", null))

    private val recorder by lazy {
        VoiceRecorder()
    }

    /**
     * Null when no recording timer runs. startCountdown and cancelCountdown keep at most one timer
     * alive.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * The listener is set on this shared player in initViews and cleared in onDestroy.
     */
    private val audioPlayer: VoicePlayer by lazy { VoicePlayer.getInstance() }
    /**
     * The list row whose isVoicePlaying flag follows the player callbacks. Before another row
     * takes this role, the old row's flag is cleared.
     */
    private var playingEntity : DbChatEntity? = null

    /**
     * The next history page to read. Page 0 replaces the whole list; later pages are put above
     * what is already shown.
     */
    private var page = 0
    /**
     * Set once a page comes back empty. After that, a refresh only waits briefly and changes
     * nothing.
     */
    private var noMore = false

    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarColorInt(Color.parseColor("#12121f"))
            statusBarDarkFont(false)
            init()
        }
        binding.run {
            vBar.setTitle(robotEntity.name)
            vBar.setOnBackClick({
                finish()
            })
            // Shows intimacy in the counter; values over 999 display as "999+".
            setIntimacyText(robotEntity.intimacy)
            vList.setOnMessageListTouchListener(this@ChatRoomActivity)
            // Passes the robot and the counter text as currently shown to the gift ranking screen.
            vChatFriend.setThrottledClickListener {
                startActivity(
                    Intent(this@ChatRoomActivity, GiftRankActivity::class.java).buildIntent(
                        "item" to robotEntity,
                        "friendNum" to binding.friendNumText.text.toString()
                    )
                )
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
            inputView.setChatInputListener(this@ChatRoomActivity)
            audioPlayer.setListener(this@ChatRoomActivity)
            registerEvents()
            setupRecycler()
        }
    }

    override fun afterInitViews() {
        // Each pull loads the next page. For example, page 0 becomes the models, the list scrolls
        // to the bottom, the service starts and page becomes 1; rows from page 1 are then inserted
        // at index 0.
        binding.pageRefreshLayout.onRefresh {
            scope {
                // 已加载完全部历史消息
                if (noMore) {
                    // Returns after a short wait without touching the list or page.
                    delay(100)
                    return@scope
                }
                val list = DbManager.msgListByPage(robotEntity.id, page)
                if (page == 0) {
                    binding.vList.models = list
                    binding.vList.scrollToBottom()
                    // page only stays 0 if the list comes back empty, and that also sets noMore,
                    // so the service start runs at most once.
                    startChatService()
                }
                if (list.isEmpty()) {
                    noMore = true
                } else {
                    // 更早的消息插入到列表顶部
                    if (page != 0) {
                        binding.vList.addModels(list, index = 0)
                    }
                    page++
                }
            }
        }.showLoading()
    }

    /**
     * 处理指定事件的逻辑分支实现
     */
    private fun registerEvents() {
        // Copies the update into the last row. If that row is still a loading reply, it becomes
        // playingEntity, and the row that played before is marked as stopped.
        observeEvent<DbChatEntity>(this, "updateVoiceTxt") { item: DbChatEntity ->
            if (item.robotId != robotEntity.id
                || item.userId != SessionManager.getUserInfo().id) return@observeEvent
            val hRef = lastChatItem()
            if (hRef != null) {
                if (hRef.voiceItemIsLoading) {
                    hRef.applyFrom(item)
                    // 标记之前播放的失效
                    playingEntity?.isVoicePlaying = false
                    playingEntity?.notifyChange()
                    playingEntity = hRef
                    hRef.notifyChange()
                } else {
                    hRef.applyFrom(item)
                    hRef.notifyChange()
                }
            }
            binding.friendNumText.text = if (item.friendNum > 999) "999+" else item.friendNum.toString()
            binding.vList.refreshScroll()
        }
        // msgFilePath may hold several segments joined by ";&". For example, "a" splits into 1
        // part and plays from the start, while "a;&b" splits into 2 and is queued behind the
        // current audio.
        observeEvent<DbChatEntity>(this, "sendVoice") { item: DbChatEntity ->
            if (item.robotId != robotEntity.id
                || item.userId != SessionManager.getUserInfo().id) return@observeEvent
            val hRef = lastChatItem()
                ?: return@observeEvent
            val path = item.msgFilePath
            // A row with no audio path is ignored, so nothing is played.
            if (path.isNullOrEmpty()) return@observeEvent
            val hash = path.split(";&").size
            playingEntity = hRef
            hRef.applyFrom(item)
            if (hash == 1) {
                audioPlayer.playFromStart(item.msgFilePath)
            } else {
                audioPlayer.enqueue(item.msgFilePath)
            }
            hRef.notifyChange()
        }
        // The final voice update: it fills the last row and turns input back on.
        observeEvent<DbChatEntity>(this, "updateVoiceEnd") { item: DbChatEntity ->
            if (item.robotId != robotEntity.id
                || item.userId != SessionManager.getUserInfo().id) return@observeEvent
            lastChatItem()
                ?.apply {
                    applyFrom(item)
                    notifyChange()
                }
            setInputState(true , ChatType.TYPE_TXT)
        }

        // Appends a new row instead of filling the reply row, then refreshes the friend counter
        // from the item.
        observeEvent<DbChatEntity>(this, "addChatItem") { item: DbChatEntity ->
            if (item.robotId != robotEntity.id
                || item.userId != SessionManager.getUserInfo().id
            ) return@observeEvent
            hideLoading()
            LogUtil.logError("获取到的 friendNum=" + item.friendNum)
            binding.vList.addModels(arrayListOf(item))
            binding.friendNumText.text = if (item.friendNum > 999) "999+" else item.friendNum.toString()
            binding.vList.refreshScroll()
        }

        // Appends a red packet row and turns input back on. The friend counter is left as it is.
        observeEvent<DbChatEntity>(this , "addRedBagItem") { item: DbChatEntity ->
            if (item.robotId != robotEntity.id
                || item.userId != SessionManager.getUserInfo().id
            ) return@observeEvent
            hideLoading()
            LogUtil.logError("获取到的 friendNum=" + item.friendNum)
            binding.vList.addModels(arrayListOf(item))
            binding.vList.refreshScroll()
            setInputState(true , ChatType.TYPE_TXT)
        }


        // Overwrites type and content of the last model and clears its loading flag, which turns
        // the reply row into the real reply.
        observeEvent<DbChatEntity>(this, "notifyChatItem") { item: DbChatEntity ->
            if (item.robotId != robotEntity.id
                || item.userId != SessionManager.getUserInfo().id
            ) return@observeEvent
            val list = binding.vList.bindingAdapter.models
            if (list != null) {
                (list.last() as DbChatEntity)
                    .apply {
                        msgType = item.msgType
                        msgContent = item.msgContent
                        voiceItemIsLoading = false
                    }
                    .notifyChange()
                binding.vList.refreshScroll()
            }
        }

        // The payload is not read. This event only ends the loading state and turns input back on.
        observeEvent<ChatContentEntity.ChatMsgEntity?>(this , "notifyChatItemEnd") {
            hideLoading()
            setInputState(true , ChatType.TYPE_TXT)
        }
        // Only the robot id is compared here, not the user id. If the last row is still a loading
        // reply, it is removed. Error code 4 shows GoldLessPopup, 5 shows VipRechargePopup, and
        // any other code shows errorMsg as a toast.
        observeEvent<ChatMsgParamsEntity>(this , "sendFail") {
            LogUtil.logError("id = ${it.robotId}， ${robotEntity.id}")
            if (it.robotId!= robotEntity.id) return@observeEvent
            hideLoading()
            setInputState(true , ChatType.TYPE_TXT)
            val hRef = lastChatItem()

            // The size is taken before removal, so size - 1 is the removed row's position. For
            // example, with 5 rows the reply at index 4 gives notifyItemRemoved(4).
            var size = 0
            if (hRef != null && hRef.voiceItemIsLoading) {
                size = binding
                    .vList
                    .bindingAdapter
                    .models
                    ?.size
                    ?: 0
                binding.vList.mutable.remove(hRef)
                if (size != 0) {
                    binding
                        .vList
                        .bindingAdapter
                        .notifyItemRemoved(size - 1)
                }
            }

            when(it.errorCode){
                4 -> {
                    showCusPopup(GoldLessPopup(this))
                }
                5 -> {
                    showCusPopup(VipRechargePopup(this))
                }
                else -> {
                    ToastUtils.show( it.errorMsg)
                }
            }
        }

        // 以下是礼物回调
        observeEvent<ChatGiftReplyEntity>(this , "sendGift") {
            // Updates intimacy, plays the gift animation, appends a gift row built from the
            // reply's text and time, and turns input back on.
            if (it.robotId != robotEntity.id) return@observeEvent
            setIntimacyText(it.intimacy)
            // The animation is loaded the first time and then kept on the view for later gifts.
            if (binding.vChatFriend.animation == null) {
                binding.vChatFriend.animation = AnimationUtils
                    .loadAnimation(this, R.anim.gift_anim)
            }
            if (!binding.vChatFriend.animation.hasStarted()) {
                binding.vChatFriend.animation.start()
            }
            binding.vList.addModels(arrayListOf(
                VoiceChatRepository.createGiftEntity(
                    robotEntity.id ,
                    it.msg,
                    it.createAt,
                )
            ))
            binding.vList.refreshScroll()
            setInputState(true , ChatType.TYPE_TXT)
        }

        // Runs for any robot. Input is turned back on first; code "4" opens GoldLessPopup with
        // setTxt(true), and any other code shows a generic toast.
        observeEvent<GiftErrorEntity>(this , "sendGiftFail") {
            setInputState(true , ChatType.TYPE_TXT)
            if (it.code == "4") {
                showCusPopup(GoldLessPopup(this), block = {
                    setTxt(true)
                })
                return@observeEvent
            }
            ToastUtils.show("礼物发送失败，请重试")
        }

    }

    /**
     * 配置recycler
     */
    private fun setupRecycler() {
        binding.run {
            vList.linear().divider {
                setDivider(9, true)
            }.setup {
                // Picks a layout from msgType and isSender. A robot text or gift uses
                // item_chat_voice_left and a user one uses item_chat_txt_right. A red packet
                // always uses item_msg_red_bag_left. Any other type uses the voice layout for its
                // side.
                addType<DbChatEntity> {
                    when (msgType) {
                        ChatType.TYPE_TXT.type, ChatType.TYPE_GIFT.type -> {
                            if (!isSender) {
                                R.layout.item_chat_voice_left
                            } else {
                                R.layout.item_chat_txt_right
                            }
                        }

                        ChatType.TYPE_RED_BAG.type -> R.layout.item_msg_red_bag_left
                        else -> {
                            if (!isSender) {
                                R.layout.item_chat_voice_left
                            } else {
                                R.layout.item_chat_voice_right
                            }
                        }
                    }
                }
                // A red packet that has been received ignores clicks. One that needs an ad goes
                // through showAdThenClaim; otherwise a popup opens whose receive button claims it.
                onClick(R.id.v_red_bag) {
                    val item = getModel<DbChatEntity>()
                    if (item.redBagIsReceive) return@onClick
                    if (item.redBagNeedAd) {
                        showAdThenClaim(item)
                    } else {
                        showCusPopup(
                            ChatRedBagPopup(this@ChatRoomActivity),
                            block = {
                                setPointNum(item.redBagPoint)
                                setSender(
                                    robotEntity.name, robotEntity.littleImg
                                )
                                setReceiveClick {
                                    claimRedPacket(item)
                                }
                            }
                        )
                    }
                }
                // Only rows in the two right-side layouts are excluded, so only robot avatars open
                // the robot info page.
                onClick(R.id.v_header_img) {
                    if (itemViewType == R.layout.item_chat_txt_right
                        || itemViewType == R.layout.item_chat_voice_right
                    ) {
                        return@onClick
                    }
                    startActivity(
                        Intent(this@ChatRoomActivity, RobotInfoActivity::class.java).buildIntent(
                            "roleId" to robotEntity.aiRoleId.toString(),
                            "isFromChatPage" to true
                        )
                    )
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                }
                // Rows with no audio or a pending reply ignore the click. On the current row the
                // click toggles stop or replay; on another row it clears the old flag and plays
                // the new one.
                onClick(R.id.v_voice_layout) {
                    val item = getModel<DbChatEntity>()
                    if (item.msgFilePath.isNullOrEmpty() || item.voiceItemIsLoading) return@onClick

                    if (playingEntity == item) {
                        if (item.isVoicePlaying) {
                            audioPlayer.stopPlay()
                            playingEntity?.isVoicePlaying = false
                            playingEntity?.notifyChange()
                        } else {
                            // isVoicePlaying is set later by the onStarted callback, not here.
                            audioPlayer.playFromStart(item.msgFilePath)
                        }
                    } else {
                        playingEntity?.isVoicePlaying = false
                        playingEntity?.notifyChange()
                        playingEntity = item
                        audioPlayer.playFromStart(item.msgFilePath)
                    }
                }
                // Right-side rows show the user's avatar and all others show the robot's. The !!
                // means every layout used here must contain v_header_img.
                onBind {
                    val headerImg = itemView.findViewById<ImageView>(R.id.v_header_img)
                    if (itemViewType == R.layout.item_chat_txt_right
                        || itemViewType == R.layout.item_chat_voice_right
                    ) {
                        headerImg!!.loadImage(SessionManager.getUserInfo().headerImg, R.drawable.ic_user_header)
                    } else {
                        headerImg!!.loadImage(robotEntity.littleImg)
                    }
                }
            }
        }
    }

    /**
     * Disabling also leaves edit mode, and the input is cleared only when disabling for a text
     * send. For example, (false, TYPE_TXT) clears the input, (false, TYPE_VOICE) keeps it, and
     * (true, any) returns before clearing.
     */
    private fun setInputState(state: Boolean , type: ChatType) {
        binding.run {
            inputView.setSendBtnState(state)
            if (!state) inputView.setEditMode(false)
            if (state || type != ChatType.TYPE_TXT) return
            inputView.clearInput()
        }
    }


    /**
     * Loading stays visible until the ad is cached or fails. The red packet is claimed only when
     * the ad closes with a reward.
     */
    private fun showAdThenClaim(model: DbChatEntity) {
        showLoading()
        AdManager.loadRewardAd(this , "YOUR_REWARD_AD_UNIT_ID" , true) { ale , isRewarded ->
            when(ale) {
                AdLoadEnum.AD_LOAD_CLOSE -> {
                    if (!isRewarded) return@loadRewardAd
                    claimRedPacket(model)
                }
                AdLoadEnum.AD_CACHE_COMPLETE -> hideLoading()
                else -> {
                    hideLoading()
                    ToastUtils.show(getActivityString(R.string.ad_load_error))
                }
            }
        }
    }

    /**
     * 领取红包
     */
    private fun claimRedPacket(model : DbChatEntity) {
        // Posts redPacketId as the message id. On success it marks both the shown row and the
        // stored row as received and asks the app to refresh user info. If the request fails,
        // await throws, so neither flag changes. Loading is hidden in finally either way.
        scopeNetLife {
            showLoading()
            Post<ChatRedBagEntity>("/red/packet/claimRedPacket") {
                param("redPacketId" , model.msgId)
            }.await()
            model.redBagIsReceive = true
            model.notifyChange()
            DbManager.chatMsgByMsgId(model.robotId, model.msgId)?.let {
                it.redBagIsReceive = true
                DbManager.updateChatItem(it)
            }
            ToastUtils.show("领取成功")
            AppViewModelHolder.getAppViewModel().refreshUserInfo.postValue(true)
        }.finally {
            hideLoading()
        }
    }

    /**
     * Runs for 30 seconds with 1-second ticks, showing the seconds that have passed.
     */
    private fun startCountdown() {
        // Only one timer may run. A leftover timer would otherwise fire stopRecord a second
        // time.
        if (countDownTimer != null) {
            cancelCountdown()
        }
        countDownTimer =
            object : CountDownTimer((30 * 1000).toLong(), 1000) {
                override fun onTick(l: Long) {
                    // For example, l = 27400 gives (30000 - 27400) / 1000 = 2 with whole-number
                    // division, so the progress is 2.
                    val x = Math.ceil(((30 * 1000 - l) / 1000) * 1.0)
                    binding.inputView.setProgress(x.toInt())
                }

                // When time runs out, the recording is stopped and sent as if the user had
                // released the button.
                override fun onFinish() {
                    stopRecord()
                    binding.inputView.run {
                        setProgress(30)
                        showPressButton()
                    }
                }
            }.also { it.start() }
    }

    private fun cancelCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Returns null for an empty list. The cast relies on DbChatEntity being the only model type
     * added to this list.
     */
    private fun lastChatItem(): DbChatEntity? {
        val list = binding.vList.bindingAdapter.models
        if (!list.isNullOrEmpty()) {
            return list.last() as DbChatEntity
        }
        return null
    }

    // 开始聊天
    private fun startChatService() {
        // TYPE_INIT disables the send button without clearing the input. The service gets an empty
        // message of type TYPE_INIT.
        showLoading()
        setInputState(false , ChatType.TYPE_INIT)
        Intent(this , ChatService::class.java)
            .also { intent ->
                intent.putExtra("data" , buildMsgParams("" , ChatType.TYPE_INIT))
                startService(intent)
            }
    }

    /**
     * Merges per-send values with the robot's id, cluster and voice type into the payload that
     * ChatService receives under "data".
     */
    private fun buildMsgParams(
        msg : String = "" ,
        chatType: ChatType = ChatType.TYPE_TXT ,
        voiceTime : Long = 0 ,
        filePath: String = "",
    ) : ChatMsgParamsEntity{
        return ChatMsgParamsEntity(
            robotId = robotEntity.id  ,
            type = chatType.type ,
            msg = msg,
            cluster = robotEntity.cluster,
            filePath = filePath,
            voiceTime = voiceTime ,
            voiceType = robotEntity.voiceType,
        )
    }
    /**
     * For example, 1200 shows "999+" and 42 shows "42".
     */
    private fun setIntimacyText(intimacy: Int) {
        binding.friendNumText
            .text = if (intimacy > 999) "999+" else intimacy.toString()
    }

    /**
     * Touching the list closes edit mode on the input view.
     */
    override fun onItemTouched(v: View?, position: Int) {
        binding.inputView.setEditMode(false)
    }

    /**
     * finishRecording is called before the checks. With no file path or a duration of 0 or less,
     * nothing is sent. Otherwise the user's voice row and a loading reply row are added, input is
     * disabled, and TYPE_VOICE goes to the service with duration and path.
     */
    override fun stopRecord() {
        cancelCountdown()
        val time = recorder.finishRecording()
        val file = recorder.getFilePath() ?: return
        if (time <= 0) return
        setInputState(false ,  ChatType.TYPE_VOICE)
        binding.run {
            vList.addModels(
                arrayListOf(
                    VoiceChatRepository.createVoiceEntity(
                        robotEntity.id,
                        time.toLong(),
                        file,
                    ),
                ),
            )
            vList.addModels(
                arrayListOf(
                    DbChatEntity(
                        isSender = false,
                        msgType = ChatType.TYPE_VOICE.type
                    ).apply {
                        voiceItemIsLoading = true
                    }
                ),
            )
            vList.refreshScroll()
        }
        Intent(this , ChatService::class.java)
            .also { intent ->
                intent.putExtra("data" , buildMsgParams("" , ChatType.TYPE_VOICE , time.toLong() , file))
                startService(intent)
            }
    }

    /**
     * Dragging the list also closes edit mode.
     */
    override fun onScrollDragging() {
        binding.inputView.setEditMode(false)
    }

    // 输入文本
    override fun sendMessage(msg: String) {
        // An empty message is ignored. The reply row added after the user's row is the one that
        // later events fill in or remove.
        if (msg.isEmpty()) return
        setInputState(false ,  ChatType.TYPE_TXT)
        binding.apply {
            vList.addModels(
                arrayListOf(
                    VoiceChatRepository.createTextEntity(msg , robotEntity.id)
                ),
            )
            vList.addModels(
                arrayListOf(
                    DbChatEntity(
                        isSender = false,
                        msgType = ChatType.TYPE_TXT.type
                    ).apply {
                        voiceItemIsLoading = true
                    }
                ),
            )
            vList.refreshScroll()
        }

        Intent(this , ChatService::class.java)
            .also { intent ->
                intent.putExtra("data" , buildMsgParams(msg , ChatType.TYPE_TXT))
                startService(intent)
            }
    }

    /**
     * The result callback is empty, so the outcome changes nothing on this screen.
     */
    override fun requestRecordPermission() {
        XXPermissions.with(this)
            .permission("android.permission.RECORD_AUDIO")
            .interceptor(
                PermissionInterceptor(
                    getActivityString(R.string.permission_audio)
                )
            )
            .request { _, _ -> }
    }

    /**
     * Stops playback and clears the playing row's flag before recording starts, then starts the
     * 30-second limit.
     */
    override fun startRecord() {
        audioPlayer.stopPlay()
        onStopped()
        recorder.startRecording()
        startCountdown()
    }

    /**
     * A player callback: it marks the current row as stopped, if there is one.
     */
    override fun onStopped() {
        if (playingEntity == null) return
        playingEntity?.isVoicePlaying = false
        playingEntity?.notifyChange()
    }

    /**
     * A player callback: it marks the current row as playing, if there is one.
     */
    override fun onStarted() {
        if (playingEntity == null) return
        playingEntity?.isVoicePlaying = true
        playingEntity?.notifyChange()
    }

    /**
     * Drops the recording without sending it, after stopping the timer.
     */
    override fun cancelRecord() {
        cancelCountdown()
        recorder.cancel()
    }

    /**
     * Stops the timer, player, recorder, gift animation and TtsEngine before the activity goes
     * away, and detaches this listener from the shared player.
     */
    override fun onDestroy() {
        cancelCountdown()
        audioPlayer.stopPlay()
        audioPlayer.clearListener()
        recorder.release()
        binding.vChatFriend.animation?.cancel()
        TtsEngine.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Playback is ended whenever the screen leaves the foreground.
        audioPlayer.finishPlay()
    }

}
