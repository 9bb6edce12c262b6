package com.dalvoro.pic_repair

import android.os.Looper
import androidx.startup.InitializationProvider
import app.chat.SessionManager
import com.bumptech.glide.Glide
import com.dalvoro.pic_repair.entity.net.UserInfoEntity
import com.dalvoro.pic_repair.server.LocalServer
import com.dalvoro.pic_repair.server.User
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Shared by the job tests: one local server for the test JVM, with the app's host settings
 * pointing at it. Touch [server] from a @BeforeClass, so that MyApp boots against it.
 */
object AppTestSupport {

    val server: LocalServer by lazy { LocalServer().also { it.start(); it.setHostProperties() } }

    /**
     * What the manifest's InitializationProvider does on a device (lifecycle-process). Glide's
     * singleton is dropped first: it would still hold the previous test's Application.
     */
    fun startProviders() {
        Glide.tearDown()
        Robolectric.setupContentProvider(InitializationProvider::class.java)
    }

    /** A user known to the server, signed in as /user/wxLogin leaves the app. */
    fun signIn(gold: Int = 100): User {
        val user = server.addUser(gold = gold)
        SessionManager.saveToken(user.token)
        SessionManager.saveUserInfo(UserInfoEntity(id = user.id, nickName = user.nickName, token = user.token))
        return user
    }

    /** Runs the main looper until [done] holds (requests run on other threads), then one layout pass. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            looper.idle()
            Thread.sleep(10)
        }
        looper.idleFor(Duration.ofMillis(100))
    }
}
