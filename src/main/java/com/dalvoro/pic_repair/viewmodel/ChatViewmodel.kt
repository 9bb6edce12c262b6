/*
 * Streams a chat reply from a server-sent-events endpoint and delivers it as a text message or as
 * spoken audio. startStream builds a listener whose callbacks share flags with this viewmodel's
 * fields, and openEventSource posts the role id with device headers, cancelling any earlier
 * source. Delta text arrives Base64 encoded and collects in contentBuilder; for audio messages it
 * is also fed to TextSpeaker. Text replies are posted when the stream closes, audio replies when
 * the speaker reports an empty queue, and an empty ChatMsgEntity signals that no reply came.
 */
package com.dalvoro.pic_repair.viewmodel

import androidx.lifecycle.ViewModel

import com.dalvoro.baselib.event.EventLiveData
import com.dalvoro.pic_repair.entity.net.ChatContentEntity.ChatMsgEntity
import com.dalvoro.pic_repair.entity.net.ChatRobotEntity
import com.dalvoro.pic_repair.entity.net.ErrorEntity

import app.chat.TextSpeaker
import app.codec.Base64Codec
import app.net.json.JsonResponseConverter
import app.session.UserSession
import app.util2.LogUtil
import app.util2.VersionUtils
import channel.ChannelUtil
import com.dalvoro.pic_repair.config.HostSettings

import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString

import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.sse.RealEventSource
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

class ChatViewmodel : ViewModel(), TextSpeaker.SpeechListener {

    /**
     * Set from an "aiMsg" event and reset in onOpen; its content is filled from contentBuilder
     * only at close or when speech finishes.
     */
    private var currentMsg: ChatMsgEntity? = null

    /**
     * True after an "aiMsg" event and false after "end"; onClosed posts an empty message unless it
     * is true.
     */
    private var streaming = false

    val replyLiveData by lazy { EventLiveData<ChatMsgEntity>() }

    val errorLiveData by lazy { EventLiveData<String>() }

    private val voicePlayer by lazy { TextSpeaker() }

    /**
     * Volatile because it is written on the IO dispatcher and read from listener callbacks that
     * may run on other threads.
     */
    @Volatile
    private var eventSource: EventSource? = null

    /**
     * A one-day read timeout means long pauses between events do not end the stream.
     */
    private val client by lazy {
        OkHttpClient.Builder()
            // 最大连接时间
            .connectTimeout(1, TimeUnit.DAYS)
            .readTimeout(1, TimeUnit.DAYS)
            .build()
    }

    /**
     * Returns once openEventSource has started the connection; events are then handled by the
     * listener, not by this coroutine.
     */
    suspend fun startStream(entity: ChatRobotEntity) {
        coroutineScope {
            // 首段语音前需要先初始化播放器
            var voiceNeeded = true
            // Lets onClosed skip posting a reply once an "error" event has already been reported.
            var hasError = false

            val eventSourceListener = object : EventSourceListener() {

                // Resets per-stream state so a new connection starts with no text, no voice paths
                // and no message.
                override fun onOpen(eventSource: EventSource, response: Response) {
                    voiceNeeded = true
                    hasError = false
                    contentBuilder.setLength(0)
                    voiceFilePath = ""
                    currentMsg = null
                }

                override fun onEvent(
                    eventSource: EventSource,
                    id: String?,
                    type: String?,
                    data: String,
                ) {
                    // Unrecognised event types are ignored; "delta" and "intimacy" payloads are
                    // Base64 encoded.
                    when (type) {
                        "end" -> {
                            LogUtil.logError("没有消息")
                            streaming = false
                        }

                        "aiMsg" -> {
                            streaming = true
                            currentMsg = JsonResponseConverter.json.decodeFromString<ChatMsgEntity>(data)
                            LogUtil.logError("消息:$data")
                        }

                        "delta" -> {
                            val text = String(Base64Codec.decode(data), Charset.defaultCharset())
                            contentBuilder.append(text)
                            // If a "delta" arrives before any "aiMsg", currentMsg is null, so the
                            // text is collected but not spoken.
                            if (currentMsg?.messageType == "AUDIO") {
                                // Starts the player and attaches the listener only for the first
                                // audio delta of a stream; later deltas are only fed.
                                if (voiceNeeded) {
                                    voicePlayer.start(entity.voiceType, entity.cluster)
                                    voicePlayer.setListener(this@ChatViewmodel)
                                }
                                voicePlayer.feed(text)
                                LogUtil.logError("添加一句话:$text")
                                voiceNeeded = false
                            }
                        }

                        "intimacy" -> {
                            // The same value goes to the message and to the caller's entity, so
                            // the entity keeps the latest intimacy.
                            currentMsg?.friend = Base64Codec.decodeInt(data)
                            entity.intimacy = Base64Codec.decodeInt(data)
                        }

                        "error" -> {
                            hasError = true
                            val error = JsonResponseConverter.json.decodeFromString<ErrorEntity>(data)
                            errorLiveData.postValue(error.msg ?: "未知错误")
                        }

                    }
                }

                override fun onClosed(eventSource: EventSource) {
                    if (hasError) return
                    voiceNeeded = true
                    // Covers a stream that ended with "end" or never sent "aiMsg": observers get
                    // an empty ChatMsgEntity instead of a reply.
                    if (!streaming || currentMsg == null) {
                        replyLiveData.postValue(
                            ChatMsgEntity()
                        )
                        return
                    }
                    // The entity receives the full joined text and the message time before any
                    // reply is posted.
                    entity.lastMessageText = contentBuilder.toString()
                    entity.createdAt = currentMsg!!.createdAt
                    if (currentMsg!!.messageType == "TEXT") {
                        currentMsg!!.content = contentBuilder.toString()
                        replyLiveData.postValue(currentMsg)
                    } else if (currentMsg?.messageType == "AUDIO") {
                        // Only closes speech input; the audio reply is posted later from
                        // onQueueEmpty.
                        voicePlayer.endInput(true)
                    }

                }

                override fun onFailure(
                    eventSource: EventSource,
                    t: Throwable?,
                    response: Response?,
                ) {
                    // Drops failures from a source that was replaced or cleared, such as one
                    // cancelled when a newer stream starts.
                    if (this@ChatViewmodel.eventSource !== eventSource) return
                    errorLiveData.postValue(t?.message ?: "未知错误")
                }
            }
            openEventSource(entity, eventSourceListener)
        }
    }

    private suspend fun openEventSource(
        entity: ChatRobotEntity,
        eventSourceListener: EventSourceListener,
    ) = coroutineScope {
        withContext(Dispatchers.IO) {
            val body = FormBody.Builder()
                .add("roleId", entity.id.toString())
                .build()


            val headers = Headers.Builder()
                .add("os", "Android")               // 操作系统
                .add("time", System.currentTimeMillis().toString())  // 时间戳，使用当前毫秒值
                .add("channel", ChannelUtil.getChannel())        // 渠道名称
                .add("sign", "sign")                   // 签名（此处为 "sign"）
                .add("versionCode", VersionUtils.getVersionCode().toString())  // 应用版本号
                .add("token", UserSession.getToken2())          // 设备 token
                .add("androidId", UserSession.getAndroidId2())   // 设备 androidId
                .build()

            // 构建请求
            val request = Request.Builder()
                .url(HostSettings.api + "app//chat/msg/userEnter")
                .headers(headers)
                .post(body)
                .build()

            val source = RealEventSource(request, eventSourceListener)
            // The new source is stored before connect, so its own failures pass the identity check
            // in onFailure.
            eventSource?.cancel()
            eventSource = source
            source.connect(client)
            source
        }
    }

    override fun onCleared() {
        // Clearing the field also makes the cancelled source's failure callback fail the identity
        // check.
        eventSource?.cancel()
        eventSource = null
        super.onCleared()
    }

    /**
     * Runs when queued speech has finished; segment paths "a" and "b" arrive as "a;&b;&" and are
     * posted as "a;&b".
     */
    override fun onQueueEmpty() {
        currentMsg?.apply {
            voiceFilePath = this@ChatViewmodel.voiceFilePath.removeSuffix(";&")
            content = contentBuilder.toString()
            replyLiveData.postValue(this)
        }
    }

    /**
     * Collects segment file paths for the current audio reply, each followed by ";&"; emptied in
     * onOpen.
     */
    private var voiceFilePath = ""

    override fun onSegment(filePath: String) {
        voiceFilePath += "$filePath;&"
    }

    /**
     * A speech error is reported with the same empty message used for no reply; the error text is
     * not passed on.
     */
    override fun onIndex(error: String) {
        replyLiveData.postValue(
            ChatMsgEntity()
        )
    }

    /**
     * Cleared only in onOpen; both onClosed and onQueueEmpty read it.
     */
    private val contentBuilder = StringBuilder()

}
