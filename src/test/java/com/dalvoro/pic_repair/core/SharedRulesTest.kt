package com.dalvoro.pic_repair.core

import android.view.View
import app.chat.VoiceChatRepository
import app.codec.Base64Codec
import app.util2.AesDecryptor
import app.util2.VersionUtils
import app.view.setThrottledClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class SharedRulesTest {

    @Before
    fun holdApp() {
    }

    @Test
    fun secondClickWithinThrottleWindowIsDropped() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.setThrottledClickListener(interval = 300) { clicks++ }
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        Thread.sleep(350)
        view.performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun updateIsDueOnlyForHigherVersion() {
        val installed = VersionUtils.getVersionCode()
        assertTrue(VersionUtils.isUpdateDue((installed + 1).toString()))
        assertFalse(VersionUtils.isUpdateDue(installed.toString()))
        assertFalse(VersionUtils.isUpdateDue((installed - 1).toString()))
    }

    @Test
    fun serverEncodingsRoundTrip() {
        val key = AesDecryptor.KEY.toByteArray()
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(key))
        val payload = """{"appId":"a1","accessToken":"t-é"}"""
        val sealed = Base64.getEncoder().encodeToString(cipher.doFinal(payload.toByteArray()))
        assertEquals(payload, AesDecryptor.decrypt(sealed))

        val delta = "你好, world"
        assertEquals(delta, String(Base64Codec.decode(Base64.getEncoder().encodeToString(delta.toByteArray()))))
        assertEquals(42, Base64Codec.decodeInt(Base64.getEncoder().encodeToString("42".toByteArray())))
        assertEquals(Base64.getEncoder().encodeToString(byteArrayOf(1, 2, 3)), Base64Codec.encode(byteArrayOf(1, 2, 3)))
    }

    @Test
    fun mediaFilesNamedInOneSecondDoNotCollide() {
        assertNotEquals(VoiceChatRepository.buildMediaFileName(".mp3"), VoiceChatRepository.buildMediaFileName(".mp3"))
    }
}
