package com.dalvoro.pic_repair.ui.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.exception.ResponseException
import com.drake.net.scope.a_2
import com.drake.net.utils.d
import com.drake.net.utils.l
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.AppViewModelHolder
import com.dalvoro.pic_repair.entity.ChatMsgParamsEntity
import com.dalvoro.pic_repair.entity.ChatType
import com.dalvoro.pic_repair.entity.db.DbChatEntity
import com.dalvoro.pic_repair.entity.db.DbManager
import com.dalvoro.pic_repair.entity.net.ChatContentEntity
import com.dalvoro.pic_repair.entity.net.ChatGiftReplyEntity
import com.dalvoro.pic_repair.entity.net.GiftErrorEntity
import g4.DeferredWrapper
import pay.PayException
import i4.HttpMethod
import i4.RequestBuilder
import i4.RequestExtensions
import i4.RequestUtils
import i7.ErrorCodeResolver
import i7.EventBus
import app.chat.ChatMessageHandler
import app.chat.SessionManager
import app.chat.TtsEngine
import app.chat.VoiceChatRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import n5.ToastUtils
import app.view.getContextString
import app.request2.NetSettings
import java.io.File
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ChatService : Service(), ChatMessageHandler.MessageListener {

    private var job: a_2? = null
    private val queue: Queue<ChatMsgParamsEntity> = LinkedList()
    private var isRunning = false
    private var initializing = false
    private val sender = ChatMessageHandler()

    /**
     * Sender "user" marks the entity as the user's own message. A null createdAt becomes an empty
     * string.
     */
    private fun toEntity(e: ChatContentEntity.ChatMsgEntity): DbChatEntity {
        val entity = DbChatEntity(
            e.id, e.userId, e.roleId,
            e.sender == "user",
            VoiceChatRepository.resolveChatType(e.messageType),
            e.content,
            createdAt = e.createdAt ?: "", voiceFilePath = e.voiceFilePath, voiceTime = e.voiceTime
        )
        entity.friendNum = e.friend
        return entity
    }

    private suspend fun initSession(c: ChatMsgParamsEntity) {
        coroutineScope {
            sender.startVoice(c)
            VoiceChatRepository.reportUserEnter(c.robotId, sender)
        }
    }

    override fun onCreate() {
        super.onCreate()
        sender.setListener(this)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * A null intent, as on a START_STICKY restart, is ignored. Otherwise the "data" extra must
     * hold a ChatMsgParamsEntity or the cast throws.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            val data = it.getSerializableExtra("data") as ChatMsgParamsEntity
            queue.offer(data)
            processQueue()
        }
        return START_STICKY
    }

    /**
     * TTS is released and the queue job cancelled before super.onDestroy.
     */
    override fun onDestroy() {
        TtsEngine.release()
        cancelScope()
        super.onDestroy()
    }

    private fun cancelScope() {
        job?.let { it.cancel() }
        job = null
    }

    private suspend fun sendText(c: ChatMsgParamsEntity) {
        coroutineScope {
            sender.startVoice(c)
            VoiceChatRepository.streamChat(c, sender, "TEXT")
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun sendGift(item: ChatMsgParamsEntity) {
        coroutineScope {
            try {
                // POST request executed on IO, its response converted to ChatGiftReplyEntity
                val r = DeferredWrapper(async(Dispatchers.IO + SupervisorJob()) {
                    coroutineContext.ensureActive()
                    val builder = RequestBuilder()
                    builder.setPath("/role/sendStar")
                    builder.setMethod(HttpMethod.POST)
                    builder.setExceptionHandler(coroutineContext[CoroutineExceptionHandler])
                    builder.setTag(null)
                    addUserRoleId(item, builder)
                    NetSettings.requestHook?.onRequest(builder)
                    RequestExtensions.setResponseType(builder.getOkHttpBuilder(), typeOf<ChatGiftReplyEntity>())
                    val request = builder.buildRequest()
                    val response = builder.getClient().newCall(request).execute()
                    try {
                        RequestUtils.converterOf(response.request)
                            .convert(typeOf<ChatGiftReplyEntity>().javaType, response) as ChatGiftReplyEntity
                    } catch (ex: CancellationException) {
                        throw ex
                    } catch (ex: NetException) {
                        throw ex
                    } catch (ex: Throwable) {
                        throw ConvertException(response, "An unexpected error occurred in the converter", ex)
                    }
                }).await()
                // robotId and msg are copied from the request item before the reply is stored and
                // broadcast.
                r.robotId = item.robotId
                r.msg = item.msg
                DbManager.putGift(r)
                EventBus.post("sendGift", r)
                AppViewModelHolder.appViewModel.mainGiftResult.postValue(true)
            } catch (e: Exception) {
                // The resolved code and message (empty if null) go to sendGiftFail whatever the
                // code is.
                val sCode = ErrorCodeResolver.resolve(e)
                if (sCode == "4") {
                    EventBus.post("sendGiftFail", GiftErrorEntity(sCode, e.message ?: ""))
                } else {
                    EventBus.post("sendGiftFail", GiftErrorEntity(sCode, e.message ?: ""))
                }
            }
        }
    }

    private suspend fun sendVoice(c: ChatMsgParamsEntity) {
        coroutineScope {
            val f = File(c.filePath)
            val stt = VoiceChatRepository.recognizeSpeech(f)
            // With a transcript, it replaces msg and is streamed as an AUDIO chat. Empty
            // recognition skips the chat request and answers locally with a synthesized prompt.
            if (stt.generateTxt.isNotEmpty()) {
                c.msg = stt.generateTxt
                sender.startVoice(c)
                VoiceChatRepository.streamChat(c, sender, "AUDIO")
                return@coroutineScope
            }
            val txt = resources.getString(R.string.sender_voice_empty)
            val vp = VoiceChatRepository.textToSpeech(txt, c.voiceType, c.cluster)
            // Id 0 and the current user's id; vp.first is the voice file path and vp.second the
            // duration, widened to Long.
            val v = DbChatEntity(
                0L, SessionManager.userInfo.id, c.robotId, false, ChatType.TYPE_VOICE.type,
                txt,
                voiceFilePath = vp.first, voiceTime = vp.second.toLong()
            )
            EventBus.post("sendVoice", v)
            EventBus.post("notifyChatItemEnd", null)
        }
    }

    /**
     * The initializing flag is set before each send because the listener callbacks read it to
     * choose between adding new chat items (init) and updating the pending reply.
     */
    private suspend fun dispatch(item: ChatMsgParamsEntity) {
        try {
            when (item.type) {
                ChatType.TYPE_TXT.type -> { initializing = false; sendText(item) }
                ChatType.TYPE_GIFT.type -> { initializing = false; sendGift(item) }
                ChatType.TYPE_VOICE.type -> { initializing = false; sendVoice(item) }
                // Any other type matches no branch and is dropped without posting sendFail.
                ChatType.TYPE_INIT.type -> { initializing = true; initSession(item) }
            }
        } catch (e: Exception) {
            // Only ResponseException and PayException keep their own message, with the generic
            // send error as fallback; every other failure gets the generic text.
            val sError = when (e) {
                is ResponseException -> e.message ?: getContextString(this, R.string.error_msg_send)
                is PayException -> e.message ?: getContextString(this, R.string.error_msg_send)
                else -> getContextString(this, R.string.error_msg_send)
            }
            item.errorMsg = sError
            EventBus.post("sendFail", item)
        }
    }

    /**
     * Single consumer: if the loop is already draining, the item just offered is picked up by its
     * next poll instead of starting a second loop.
     */
    private fun processQueue() {
        if (isRunning) return
        job = l {
            while (true) {
                val item = queue.poll()
                // An empty queue ends the loop and clears isRunning, so the next onStartCommand
                // starts a new drain.
                if (item == null) {
                    isRunning = false
                    break
                }
                isRunning = true
                dispatch(item)
            }
        }
    }

    private fun addUserRoleId(entity: ChatMsgParamsEntity, b: RequestBuilder) {
        b.param("userRoleId", entity.robotId)
    }

    override fun onVoiceReply(replyMsg: ChatContentEntity.ChatMsgEntity) {
        EventBus.post("sendVoice", toEntity(replyMsg))
    }

    /**
     * During init no toast is shown, and the flag is reset so later sends take the normal path.
     */
    override fun onStart() {
        EventBus.post("notifyChatItemEnd", null)
        if (initializing) initializing = false else ToastUtils.show("没有消息")
    }

    /**
     * User and reply messages are stored in one putMsg call before the reply is marked finished.
     */
    override fun onReplyFinished(userMsg: ChatContentEntity.ChatMsgEntity, replyMsg: ChatContentEntity.ChatMsgEntity) {
        d {
            DbManager.putMsg(arrayListOf(userMsg, replyMsg))
            EventBus.post("updateVoiceEnd", toEntity(replyMsg))
        }
    }

    override fun onPartialText(replyMsg: ChatContentEntity.ChatMsgEntity) {
        if (initializing) {
            EventBus.post("notifyChatItem", toEntity(replyMsg))
        } else {
            val entity = toEntity(replyMsg)
            entity.voiceItemIsLoading = false
            EventBus.post("updateVoiceTxt", entity)
        }
    }

    override fun onChatSaved(replyMsg: ChatContentEntity.ChatMsgEntity, redBagMsg: DbChatEntity?) {
        EventBus.post("updateVoiceEnd", toEntity(replyMsg))
        if (redBagMsg != null) EventBus.post("addRedBagItem", redBagMsg)
        EventBus.post("notifyMsg", replyMsg)
    }

    override fun onError(error: ChatMsgParamsEntity, isVoiceError: Boolean) {
        EventBus.post("sendFail", error)
    }

    override fun onReplyBegin(replyMsg: ChatContentEntity.ChatMsgEntity) {
        if (initializing) {
            EventBus.post("addChatItem", toEntity(replyMsg))
        } else {
            val entity = toEntity(replyMsg)
            entity.voiceItemIsLoading = false
            EventBus.post("updateVoiceTxt", entity)
        }
    }
}
