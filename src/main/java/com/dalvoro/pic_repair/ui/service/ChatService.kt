/*
 * Runs as an unbound started service that takes chat requests from start intents, queues them and
 * handles them one at a time in a single coroutine scope. Each request is routed by type to text,
 * gift, voice or session-init handling, which either posts a request itself or hands off to the
 * repository along with the shared ChatMessageHandler. That handler calls back into the listener
 * methods here, which turn network message entities into database entities and publish them as
 * named events. The initializing flag, set by dispatch for each request, decides whether streamed
 * replies become new chat items or updates to an existing voice item.
 */
package com.dalvoro.pic_repair.ui.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.request.BodyRequest
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scope
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.AppViewModelHolder
import com.dalvoro.pic_repair.entity.ChatMsgParamsEntity
import com.dalvoro.pic_repair.entity.ChatType
import com.dalvoro.pic_repair.entity.db.DbChatEntity
import com.dalvoro.pic_repair.entity.db.DbManager
import com.dalvoro.pic_repair.entity.net.ChatContentEntity
import com.dalvoro.pic_repair.entity.net.ChatGiftReplyEntity
import com.dalvoro.pic_repair.entity.net.GiftErrorEntity
import pay.PayException
import errorcode.ErrorCodeResolver
import ext.Events
import app.chat.ChatMessageHandler
import app.chat.SessionManager
import app.chat.TtsEngine
import app.chat.VoiceChatRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import app.util.ToastUtils
import app.view.getContextString
import java.io.File
import java.util.LinkedList
import java.util.Queue

class ChatService : Service(), ChatMessageHandler.MessageListener {

    /**
     * Holds the scope of the running queue loop so onDestroy can cancel it; replaced each time
     * processQueue starts a new loop.
     */
    private var job: AndroidScope? = null
    private val queue: Queue<ChatMsgParamsEntity> = LinkedList()
    /**
     * Guards processQueue so only one loop runs at a time, which keeps requests handled in arrival
     * order.
     */
    private var isRunning = false
    /**
     * True only while an init request is being handled; the listener callbacks read it, and
     * onStart clears it.
     */
    private var initializing = false
    private val sender = ChatMessageHandler()

    /**
     * A sender of "user" marks the message as the user's own, and a null createdAt becomes an
     * empty string.
     */
    private fun toEntity(e: ChatContentEntity.ChatMsgEntity): DbChatEntity {
        val entity = DbChatEntity(
            e.id, e.userId, e.roleId,
            e.sender == "user",
            VoiceChatRepository.resolveChatType(e.messageType),
            e.content,
            msgTime = e.createdAt ?: "", msgFilePath = e.voiceFilePath, voiceTime = e.voiceTime
        )
        entity.friendNum = e.friend
        return entity
    }

    /**
     * Replies to the enter report arrive later through the listener callbacks, not as a return
     * value.
     */
    private suspend fun initSession(c: ChatMsgParamsEntity) {
        coroutineScope {
            sender.startVoice(c)
            VoiceChatRepository.reportUserEnter(c.robotId, sender)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Registering before any request arrives lets callbacks from repository calls reach this
        // service.
        sender.setListener(this)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            // A missing extra or one of another type makes this cast throw.
            val data = it.getSerializableExtra("data") as ChatMsgParamsEntity
            queue.offer(data)
            processQueue()
        }
        // After a sticky restart the intent can be null, which the let above skips.
        return START_STICKY
    }

    override fun onDestroy() {
        TtsEngine.release()
        // Cancelling the loop scope also stops the request being dispatched, since it runs inside
        // that scope.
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

    /**
     * Errors are caught here, so a failed gift never reaches the sendFail path in dispatch; it is
     * reported as sendGiftFail with the resolved code and message instead.
     */
    private suspend fun sendGift(item: ChatMsgParamsEntity) {
        coroutineScope {
            try {
                // POST request executed on IO, its response converted to ChatGiftReplyEntity
                val r = Post<ChatGiftReplyEntity>("/role/sendStar") {
                    addUserRoleId(item, this)
                }.await()
                r.robotId = item.robotId
                r.msg = item.msg
                DbManager.putGift(r)
                Events.post("sendGift", r)
                AppViewModelHolder.getAppViewModel().mainGiftResult.postValue(true)
            } catch (e: Exception) {
                val sCode = ErrorCodeResolver.resolve(e)
                if (sCode == "4") {
                    Events.post("sendGiftFail", GiftErrorEntity(sCode, e.message ?: ""))
                } else {
                    Events.post("sendGiftFail", GiftErrorEntity(sCode, e.message ?: ""))
                }
            }
        }
    }

    private suspend fun sendVoice(c: ChatMsgParamsEntity) {
        coroutineScope {
            val f = File(c.filePath)
            val stt = VoiceChatRepository.recognizeSpeech(f)
            // Non-empty recognized text replaces msg and is streamed as an AUDIO chat; otherwise a
            // fixed spoken notice is synthesized and shown as a reply.
            if (stt.getGenerateTxt().isNotEmpty()) {
                c.msg = stt.getGenerateTxt()
                sender.startVoice(c)
                VoiceChatRepository.streamChat(c, sender, "AUDIO")
                return@coroutineScope
            }
            val txt = resources.getString(R.string.sender_voice_empty)
            val vp = VoiceChatRepository.textToSpeech(txt, c.voiceType, c.cluster)
            // The notice gets id 0 and is marked as not from the user, so it appears as a reply
            // from the role.
            val v = DbChatEntity(
                0L, SessionManager.getUserInfo().id, c.robotId, false, ChatType.TYPE_VOICE.type,
                txt,
                msgFilePath = vp.first, voiceTime = vp.second.toLong()
            )
            Events.post("sendVoice", v)
            Events.post("notifyChatItemEnd", null)
        }
    }

    /**
     * A type matching none of the branches is silently dropped.
     */
    private suspend fun dispatch(item: ChatMsgParamsEntity) {
        try {
            when (item.type) {
                ChatType.TYPE_TXT.type -> { initializing = false; sendText(item) }
                ChatType.TYPE_GIFT.type -> { initializing = false; sendGift(item) }
                ChatType.TYPE_VOICE.type -> { initializing = false; sendVoice(item) }
                ChatType.TYPE_INIT.type -> { initializing = true; initSession(item) }
            }
        } catch (e: Exception) {
            // Rethrowing cancellation lets a cancelled loop stop instead of being reported as a
            // send failure.
            if (e is CancellationException) throw e
            val sError = when (e) {
                is ResponseException -> e.message ?: getContextString(this, R.string.error_msg_send)
                is PayException -> e.message ?: getContextString(this, R.string.error_msg_send)
                else -> getContextString(this, R.string.error_msg_send)
            }
            item.errorMsg = sError
            Events.post("sendFail", item)
        }
    }

    /**
     * Example: if two intents arrive while a request is running, both are only enqueued; the loop
     * polls each after the previous dispatch returns, and once the queue is empty it clears
     * isRunning so the next intent starts a fresh loop.
     */
    private fun processQueue() {
        if (isRunning) return
        isRunning = true
        job = scope {
            while (true) {
                val item = queue.poll()
                if (item == null) {
                    isRunning = false
                    break
                }
                isRunning = true
                dispatch(item)
            }
        }
    }

    private fun addUserRoleId(entity: ChatMsgParamsEntity, b: BodyRequest) {
        b.param("userRoleId", entity.robotId)
    }

    override fun onVoiceReady(replyMsg: ChatContentEntity.ChatMsgEntity) {
        Events.post("sendVoice", toEntity(replyMsg))
    }

    /**
     * After an init request the flag is simply cleared; after any other request a toast is shown.
     */
    override fun onStart() {
        Events.post("notifyChatItemEnd", null)
        if (initializing) initializing = false else ToastUtils.show("没有消息")
    }

    override fun onReplyFinished(userMsg: ChatContentEntity.ChatMsgEntity, replyMsg: ChatContentEntity.ChatMsgEntity) {
        // Storing both messages runs in its own scope, outside the queue loop.
        scope {
            DbManager.putMsg(arrayListOf(userMsg, replyMsg))
            Events.post("updateVoiceEnd", toEntity(replyMsg))
        }
    }

    /**
     * During init the partial text goes out as notifyChatItem; otherwise it updates the pending
     * voice item with loading turned off.
     */
    override fun onPartialText(replyMsg: ChatContentEntity.ChatMsgEntity) {
        if (initializing) {
            Events.post("notifyChatItem", toEntity(replyMsg))
        } else {
            val entity = toEntity(replyMsg)
            entity.voiceItemIsLoading = false
            Events.post("updateVoiceTxt", entity)
        }
    }

    override fun onChatSaved(replyMsg: ChatContentEntity.ChatMsgEntity, redBagMsg: DbChatEntity?) {
        Events.post("updateVoiceEnd", toEntity(replyMsg))
        if (redBagMsg != null) Events.post("addRedBagItem", redBagMsg)
        Events.post("notifyMsg", replyMsg)
    }

    /**
     * Voice and non-voice errors are reported the same way, since isVoiceError is not read.
     */
    override fun onError(error: ChatMsgParamsEntity, isVoiceError: Boolean) {
        Events.post("sendFail", error)
    }

    /**
     * Same split as onPartialText, except that during init the reply is added as a new chat item.
     */
    override fun onReplyBegin(replyMsg: ChatContentEntity.ChatMsgEntity) {
        if (initializing) {
            Events.post("addChatItem", toEntity(replyMsg))
        } else {
            val entity = toEntity(replyMsg)
            entity.voiceItemIsLoading = false
            Events.post("updateVoiceTxt", entity)
        }
    }
}
