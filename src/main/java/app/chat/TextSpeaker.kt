package app.chat

import org.json.JSONObject
import speech.TtsListener

/**
 * Speaks streamed reply text through TtsEngine one sentence at a time; each finished sentence is
 * handed over as an audio file.
 */
class TextSpeaker : TtsListener {

    interface SpeechListener {
        fun onIndex(error: String)      // 合成失败
        fun onSegment(filePath: String) // 一段音频已保存
        fun onQueueEmpty()              // 输入结束且全部合成完
    }

    private var listener: SpeechListener? = null
    private val pending = StringBuilder()
    private val queue = ArrayDeque<String>()
    private var speaking = false
    private var inputEnded = false

    fun setListener(listener: SpeechListener) {
        this.listener = listener
    }

    @Synchronized
    fun start(voiceType: String, cluster: String) {
        pending.setLength(0)
        queue.clear()
        speaking = false
        inputEnded = false
        if (!TtsEngine.isStarted()) TtsEngine.createEngine()
        TtsEngine.setVoice(cluster, voiceType)
        TtsEngine.start(this)
    }

    /** Text is queued up to its last sentence mark; the rest waits for more text or endInput. */
    @Synchronized
    fun feed(text: String) {
        pending.append(text)
        val end = pending.indexOfLast { it in "。！？!?.\n" }
        if (end < 0) return
        queue.addLast(pending.substring(0, end + 1))
        pending.delete(0, end + 1)
        next()
    }

    @Synchronized
    fun endInput(flush: Boolean) {
        inputEnded = true
        if (flush) queue.addLast(pending.toString())
        pending.setLength(0)
        next()
    }

    private fun next() {
        if (speaking) return
        // Blank text makes no audio, so it is skipped.
        while (queue.isNotEmpty() && queue.first().isBlank()) queue.removeFirst()
        val text = queue.removeFirstOrNull()
        if (text == null) {
            if (inputEnded) {
                inputEnded = false
                listener?.onQueueEmpty()
            }
            return
        }
        speaking = true
        TtsEngine.speak(text, this)
    }

    /** The end-of-synthesis message names the request whose audio the engine dumped. */
    @Synchronized
    override fun onResult(result: String) {
        val reqId = try {
            JSONObject(result).optString("reqid", result)
        } catch (e: Exception) {
            result
        }
        TtsEngine.getAudioPath(reqId)?.let { listener?.onSegment(it) }
        speaking = false
        next()
    }

    override fun onPartialResult(result: String) {
    }

    @Synchronized
    override fun onError(code: Int?) {
        listener?.onIndex("tts error $code")
        speaking = false
        next()
    }
}
