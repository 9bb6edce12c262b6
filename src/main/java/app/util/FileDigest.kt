/*
 * Computes a file's MD5 digest by streaming its bytes through a DigestInputStream and encodes the
 * 16-byte result as standard Base64 or as hex.
 */
package app.util

import app.util2.LogUtil
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.DigestInputStream
import java.security.MessageDigest
import kotlin.io.use
import okio.ByteString.Companion.toByteString

fun File.computeMd5(standardBase64: Boolean): String? {
    return try {
        val digestInputStream = DigestInputStream(
            FileInputStream(this), MessageDigest.getInstance("MD5")
        )
        // A 256 KiB buffer (8192 × 32 = 262144 bytes).
        val buffer = ByteArray(8192 * 32)
        // Reading the whole stream feeds every byte into the digest.
        digestInputStream.use {
            // The loop body is empty because the stream updates the digest on each read; read
            // returns -1 at end of file.
            while (it.read(buffer) > 0) {

            }
        }

        val digest = digestInputStream.messageDigest.digest()
        if (standardBase64) {
            digest.toByteString().base64()
        } else {
            digest.toByteString().hex()
        }
    } catch (e: IOException) {
        LogUtil.logError(e.stackTraceToString())
        null
    }
}
