package app.util2

import app.codec.Base64Codec
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

// Decrypts the config payloads (doubao, genStsTokenAes data): AES/CBC/PKCS5, key and IV are KEY's bytes.
object AesDecryptor {

    const val KEY = "Pr3p41rK3y2024!!"

    fun decrypt(cipherText: String): String {
        val key = KEY.toByteArray(Charsets.UTF_8)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(key))
        return String(cipher.doFinal(Base64Codec.decode(cipherText)), Charsets.UTF_8)
    }
}
