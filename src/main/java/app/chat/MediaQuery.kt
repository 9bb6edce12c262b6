package app.chat

import android.net.Uri
import com.dalvoro.baselib.base.AppContextHolder
import java.security.MessageDigest

/** Reads content Uris. */
object MediaQuery {
    /** MD5 hex of the Uri's bytes; null when it cannot be read. */
    fun md5Of(uri: Uri): String? = try {
        AppContextHolder.getContext().contentResolver.openInputStream(uri)?.use { input ->
            val digest = MessageDigest.getInstance("MD5")
            val buf = ByteArray(8192)
            while (true) {
                val n = input.read(buf)
                if (n < 0) break
                digest.update(buf, 0, n)
            }
            digest.digest().joinToString("") { "%02x".format(it) }
        }
    } catch (e: Exception) {
        null
    }
}
