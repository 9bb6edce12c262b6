package app.codec

import android.util.Base64

// Standard Base64 without line wraps, as the chat stream sends its delta and intimacy fields.
object Base64Codec {

    fun decode(text: String): ByteArray = Base64.decode(text, Base64.NO_WRAP)

    fun decodeInt(text: String): Int = String(decode(text), Charsets.UTF_8).trim().toInt()

    fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)
}
