/*
 * Builds key managers from a password-protected BKS keystore stream, returning null when either
 * argument is null or any step of loading fails.
 */
package app.util

import app.util2.LogUtil
import java.io.InputStream
import java.security.KeyStore
import javax.net.ssl.KeyManager
import javax.net.ssl.KeyManagerFactory

fun loadKeyManagers(stream: InputStream?, password: String?): Array<KeyManager>? {
    if (stream == null || password == null) {
        return null
    }

    return try {
        val keyStore = KeyStore.getInstance("BKS")
        keyStore.load(stream, password.toCharArray())
        // Uses the platform's default key manager algorithm.
        val keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        // The same password unlocks both the store and its private keys.
        keyManagerFactory.init(keyStore, password.toCharArray())
        keyManagerFactory.keyManagers
    } catch (e: Exception) {
        LogUtil.logError(e.stackTraceToString())
        null
    }
}
