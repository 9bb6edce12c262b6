/*
 * Streams one chat reply over Server-Sent Events with OkHttp and relays it to a ChatListener.
 * Callers set the listener, call url, then prepare, which builds the form POST and the event
 * source, and finally connect. The server's event types fill the per-stream state: userMsg and
 * aiMsg set the messages, delta chunks accumulate text, intimacy and red add extras, and end and
 * error change how the stream is closed. onOpen clears that state for each new stream, and
 * onClosed reports either onFinish or onNoMessage unless an error event has already been reported.
 */
package app.chat

import app.net.json.JsonResponseConverter
import app.session.UserSession
import app.util2.LogUtil.logError
import app.util2.VersionUtils
import app.view.getContextString
import com.dalvoro.baselib.base.AppContextHolder
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.entity.net.ChatContentEntity.ChatMsgEntity
import com.dalvoro.pic_repair.entity.net.ChatRedBagEntity
import com.dalvoro.pic_repair.entity.net.ErrorEntity
import channel.ChannelUtil
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.sse.RealEventSource
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import pay.PayException
import speech.ChatListener
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import app.codec.Base64Codec

class SseChatClient : EventSourceListener() {

    private var formBody: FormBody? = null
    private var listener: ChatListener? = null

    /**
     * prepare reads this value, so url must be called before prepare.
     */
    private var url: String = ""

    fun setListener(listener: ChatListener) {
        this.listener = listener
    }

    fun url(url: String): SseChatClient {
        this.url = url
        return this
    }

    /**
     * 准备参数
     */
    fun prepare(vararg args: Pair<String, String>): SseChatClient {
        // Each pair becomes one form field, and duplicate keys are sent as separate fields.
        formBody = FormBody.Builder().apply {
            args.forEach { add(it.first, it.second) }
        }.build()

        val headers = Headers.Builder()
        headers.add("os", "Android")
        // The timestamp is fixed when prepare runs, not when connect runs.
        headers.add("time", System.currentTimeMillis().toString())
        headers.add("channel", ChannelUtil.getChannel())
        headers.add("sign", "sign")
        headers.add("versionCode", VersionUtils.getVersionCode().toString())
        headers.add("token", UserSession.getToken2())
        headers.add("androidId", UserSession.getAndroidId2())
        val request = Request.Builder().url(url).headers(headers.build())
            .post(formBody!!)
            .build()
        // formBody and realEventSource are set together here, so connect throws PayException when
        // prepare was never called.
        realEventSource = RealEventSource(request, this@SseChatClient)
        return this
    }

    /**
     * This is true from onOpen until an "end" event arrives.
     */
    private var receiving = false

    private var userMessage: ChatMsgEntity? = null
    private var aiMessage: ChatMsgEntity? = null
    private var redBag: ChatRedBagEntity? = null

    /**
     * 连接会话
     */
    fun connect() {
        if (formBody == null) {
            throw PayException("没有请求参数")
        }
        realEventSource?.connect(client)
    }


    /**
     * The state is reset here so that messages and text from an earlier stream on this instance do
     * not leak into the new one.
     */
    override fun onOpen(eventSource: EventSource, response: Response) {
        receiving = true
        contentBuilder.setLength(0)
        first = true
        errored = false
        userMessage = null
        aiMessage = null
        redBag = null
        listener?.onOpen()
    }

    /**
     * onFinish fires only while receiving is still true and some delta text has arrived. Every
     * other case, including a stream that sent "end", goes to onNoMessage.
     */
    override fun onClosed(eventSource: EventSource) {
        if (errored) return
        logError("sse onClosed")
        if (receiving && contentBuilder.isNotEmpty()) {
            listener?.onFinish(userMessage, aiMessage, redBag)
        } else {
            logError("没有消息。。。。。。。。。。。。。。。。。。。。。")
            listener?.onNoMessage()
        }
    }

    private val contentBuilder = StringBuilder()
    private var first = true
    private var errored = false
    override fun onEvent(
        eventSource: EventSource, id: String?, type: String?, data: String
    ) {
        // Event types not listed here are ignored.
        when (type) {
            "delta" -> {  //消息增量
                // For example, chunks "Hel" then "lo" leave "Hello" in contentBuilder. The first
                // chunk calls onFirstDelta(aiMessage, "Hel"), and the second calls
                // onDelta(aiMessage, "Hello", "lo").
                val content = String(Base64Codec.decode(data), Charset.defaultCharset())
                contentBuilder.append(content)
                // If no aiMsg event has arrived yet, aiMessage is null and the text exists only in
                // contentBuilder.
                aiMessage?.content = contentBuilder.toString()
                if (first) {
                    first = false
                    listener?.onFirstDelta(aiMessage, content)
                } else {
                    listener?.onDelta(aiMessage, contentBuilder.toString(), content)
                }

            }

            "aiMsg" -> {  //AI消息
                // A new aiMessage does not get the text of earlier deltas until the next delta
                // arrives.
                aiMessage = JsonResponseConverter.json.decodeFromString(ChatMsgEntity.serializer(), data)
                logError("ai消息:${aiMessage}")
            }

            "userMsg" -> {  //用户消息
                userMessage = JsonResponseConverter.json.decodeFromString(ChatMsgEntity.serializer(), data)
                logError("用户消息:${userMessage}")
            }

            "intimacy" -> { //亲密度
                // This value is dropped if it arrives before an aiMsg event.
                aiMessage?.friend = Base64Codec.decodeInt(data)
                logError("亲密度${aiMessage?.friend}")
            }

            "end" -> {
                receiving = false
                logError("没有消息")
            }

            "red" -> { //红包
                redBag = JsonResponseConverter.json.decodeFromString(ChatRedBagEntity.serializer(), data)
                logError("红包=$data")
            }

            "error" -> {
                // This flag stops onClosed from also reporting finish or no message after this
                // error.
                errored = true
                val error = JsonResponseConverter.json.decodeFromString(ErrorEntity.serializer(), data)
                listener?.onError(ErrorEntity(error.code, error.msg))
                logError("错误：${error.code}")
            }

            else -> {
            }
        }
    }

    private var realEventSource: RealEventSource? = null

    override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
        logError("sse失败:${t?.message ?: ""}")
        // When the Throwable is null or has no message, the text falls back to the no_error string
        // resource.
        listener?.onError(ErrorEntity(-1, t?.message ?: AppContextHolder.getContext().getContextString(R.string.no_error)))
    }

    companion object {
        /**
         * All instances share one client, and the one-day timeouts keep long, slow streams from
         * timing out.
         */
        private val client = OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.DAYS)
            .readTimeout(1, TimeUnit.DAYS)
            .build()
    }
}
