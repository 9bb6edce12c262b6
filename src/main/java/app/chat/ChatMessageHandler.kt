/*
 * Coordinates one chat reply. startVoice clears old state, stores the request params and starts
 * the TextSpeaker; chat callbacks then arrive in order. onFirstDelta stores the reply and decides
 * from its messageType whether words are also fed to the speaker. onDelta streams further words,
 * and onAllDone reports completion. onFinish fills the user message from params and converts the
 * red bag. In text mode onFinish writes both messages and the red bag through DbManager at once;
 * in audio mode it ends speaker input, and the same writes happen later in onQueueEmpty. Every
 * outward event goes to the one MessageListener.
 */
package app.chat

import app.util2.LogUtil
import com.drake.net.utils.scope
import com.dalvoro.baselib.base.AppContextHolder
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.entity.ChatMsgParamsEntity
import com.dalvoro.pic_repair.entity.db.DbChatEntity
import com.dalvoro.pic_repair.entity.db.DbManager
import com.dalvoro.pic_repair.entity.net.ChatContentEntity.ChatMsgEntity
import com.dalvoro.pic_repair.entity.net.ChatRedBagEntity
import com.dalvoro.pic_repair.entity.net.ErrorEntity
import app.view.getContextString
import speech.ChatListener

/**
 * 聊天消息处理
 * 流式回复 + 语音合成 + 消息落库
 */
class ChatMessageHandler : ChatListener, TextSpeaker.SpeechListener {

    /**
     * Both messages and the red bag are held across callbacks so they can be written to the
     * database together once the reply is complete.
     */
    private var userMsg: ChatMsgEntity? = null      // 用户发的消息
    private var replyMsg: ChatMsgEntity? = null     // AI 回复消息
    private var redBagEntity: DbChatEntity? = null  // 红包记录
    private var params: ChatMsgParamsEntity? = null // 当前聊天参数
    /**
     * Set only in onFirstDelta. It decides whether words go to the speaker and whether saving
     * waits for onQueueEmpty.
     */
    private var isAudio: Boolean = false            // 是否语音合成
    /**
     * Created once per handler and never replaced, so reset leaves it alone. Its speech callbacks
     * come back to this handler.
     */
    private var speechSynthesizer: TextSpeaker = TextSpeaker().apply { setListener(this@ChatMessageHandler) }

    // 外部监听器
    private var listener: MessageListener? = null

    /** 重置状态 */
    private fun reset() {
        userMsg = null
        replyMsg = null
        redBagEntity = null
        params = null
        isAudio = false
    }

    /** 外部监听器接口 */
    interface MessageListener {
        fun onVoiceReady(chatMsg: ChatMsgEntity)                     // 语音合成完成
        fun onChatSaved(chatMsg: ChatMsgEntity, redBag: DbChatEntity?) // 聊天和红包落库完成
        fun onReplyBegin(chatMsg: ChatMsgEntity)                     // 回复开始
        fun onPartialText(chatMsg: ChatMsgEntity)                    // 部分回复文字
        fun onReplyFinished(userMsg: ChatMsgEntity, replyMsg: ChatMsgEntity) // 全部回复完成
        fun onStart()                                               // 开始
        fun onError(params: ChatMsgParamsEntity, isAudioError: Boolean)     // 错误处理
    }

    /** 设置监听器（只设置一次） */
    fun setListener(listener: MessageListener) {
        // A later call is ignored, so the first listener stays for the handler's lifetime.
        if (this.listener == null) {
            this.listener = listener
        }
    }

    // -- TextSpeaker.SpeechListener --
    /** 语音合成失败回调 */
    override fun onIndex(error: String) {
        // Reports only after startVoice has stored params. isAudioError is true here to tell
        // speech failures apart from chat errors, which pass false.
        params?.let {
            it.errorMsg = error
            listener?.onError(it, true)
        }
    }

    /** 语音合成完成回调 */
    override fun onSegment(filePath: String) {
        replyMsg?.let {
            it.voiceFilePath = filePath
            listener?.onVoiceReady(it)
        }
    }

    // -- ChatListener --
    /** 聊天消息准备完成（用户消息 + 回复消息 + 红包） */
    override fun onFinish(
        userMsg: ChatMsgEntity?,
        replyMsg: ChatMsgEntity?,
        newRedBag: ChatRedBagEntity?
    ) {
        this.userMsg = userMsg?.apply {
            // Requires startVoice to have run first, because params is dereferenced with !!. The
            // message text, voice file path and voice time are copied from params onto the user
            // message.
            content = params?.msg!!
            voiceFilePath = params!!.filePath
            voiceTime = params!!.voiceTime
        }
        // The red bag is stamped with the stored user's id and the request's robotId.
        redBagEntity = newRedBag?.apply2DbEntity(SessionManager.getUserInfo().id, params!!.robotId)

        if (isAudio) {
            // Saving is deferred until the speaker drains its queue and calls onQueueEmpty.
            speechSynthesizer.endInput(true)
        } else {
            // 保存的是成员中的消息，回复消息取自 onFirstDelta
            scope {
                this@ChatMessageHandler.userMsg?.let { DbManager.putMsg(arrayListOf(it)) }
                this@ChatMessageHandler.replyMsg?.let { DbManager.putMsg(arrayListOf(it)) }
                redBagEntity?.let { DbManager.putRedBag(it) }
                // Throws if onFirstDelta never set replyMsg.
                listener?.onChatSaved(this@ChatMessageHandler.replyMsg!!, redBagEntity)
            }
        }
    }

    /** 开始 */
    override fun onNoMessage() {
        listener?.onStart()
    }

    /** 接收每个词 */
    override fun onDelta(chatMsg: ChatMsgEntity?, all: String, word: String) {
        if (isAudio) speechSynthesizer.feed(word)
        listener?.onPartialText(chatMsg!!)
    }

    /** 语音合成队列空 */
    override fun onQueueEmpty() {
        scope {
            // These are the same writes as the text path in onFinish. In audio mode they run only
            // after speech output has finished.
            userMsg?.let { DbManager.putMsg(arrayListOf(it)) }
            replyMsg?.let { DbManager.putMsg(arrayListOf(it)) }
            redBagEntity?.let { DbManager.putRedBag(it) }
            LogUtil.logError("notifyChatItemEnd $replyMsg")
            listener?.onChatSaved(replyMsg!!, redBagEntity)
        }
    }

    /** 全部回复完成 */
    override fun onAllDone() {
        // isAudio was fixed in onFirstDelta, so changing messageType here does not change the save
        // path.
        replyMsg?.messageType = "TEXT"
        listener?.onReplyFinished(userMsg!!, replyMsg!!)
    }

    /** 收到回复开头 */
    override fun onFirstDelta(chatMsg: ChatMsgEntity?, first: String) {
        if (chatMsg == null) {
            throw RuntimeException(AppContextHolder.getContext().getContextString(R.string.error_return_msg_format))
        }
        replyMsg = chatMsg
        // Any type other than "AUDIO", for example "TEXT", skips synthesis for the whole reply.
        isAudio = chatMsg.messageType == "AUDIO"
        if (isAudio) speechSynthesizer.feed(first)
        listener?.onReplyBegin(chatMsg)
    }

    /** 错误回调 */
    override fun onError(errorEntity: ErrorEntity) {
        // In audio mode the speaker input is ended before the error is reported, so the speaker
        // stops waiting for more words.
        if (isAudio) speechSynthesizer.endInput(true)
        params?.let {
            it.errorMsg = errorEntity.msg
            it.errorCode = errorEntity.code
            listener?.onError(it, false)
        }
    }

    /** 开始语音处理 */
    fun startVoice(params: ChatMsgParamsEntity) {
        // Clearing first means no messages from a previous turn remain. isAudio also stays false
        // until the new reply's onFirstDelta.
        reset()
        this.params = params
        speechSynthesizer.start(params.voiceType, params.cluster)
    }
}
