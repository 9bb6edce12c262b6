/*
 * Turns the speech engine's raw message callback into result, partial-result and error callbacks,
 * decoding each payload as UTF-8 text.
 */
package speech

import app.util2.LogUtil
import com.bytedance.speech.speechengine.SpeechEngine
import org.json.JSONObject

interface TtsListener : SpeechEngine.SpeechListener {

    fun onResult(result: String)

    fun onPartialResult(result: String)

    fun onError(code: Int?)

    override fun onSpeechMessage(
        type: Int,
        data: ByteArray?,
        len: Int
    ) {
        // Any other message type is ignored.
        when (type) {
            // Partial and final results expect a non-null payload.
            1001 -> onPartialResult(data!!.toString(Charsets.UTF_8))
            1404 -> onResult(data!!.toString(Charsets.UTF_8))
            1003 -> {
                // An error message without a payload is reported as a null code.
                val errorCode = if (data == null) null
                else parseErrorCode(
                    data.toString(Charsets.UTF_8)
                )
                LogUtil.logError("speech tts发生错误:${errorCode}")
                onError(errorCode)
            }


        }
    }

    // Only payloads carrying both err_code and err_msg yield an error code.
    private fun parseErrorCode(data: String): Int? {
        return try {
            val json = JSONObject(data)
            if (!json.has("err_code") || !json.has("err_msg")) {
                return null
            }
            json.getInt("err_code")
        } catch (e: Exception) {
            null
        }
    }
}
