/*
 * Runs the invite and invite-code login flows in Robolectric against the local server that
 * AppTestSupport provides. One test raises a user's invite count on the server, then checks
 * InviteActivity's QR bitmap, its count and the link it shares. The other leaves an expired token
 * and puts an inviter's code on the clipboard. It then follows the login the screen offers,
 * through the agreement check and WXEntryActivity. Each test starts the providers in @Before and
 * clicks through the tap and open helpers declared in SettingJobsTest.kt.
 */
package com.dalvoro.pic_repair.jobs.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import app.chat.SessionManager
import com.dalvoro.pic_repair.AppTestSupport
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.AppViewModelHolder
import com.dalvoro.pic_repair.server.LocalServer
import com.dalvoro.pic_repair.ui.activity.InviteActivity
import com.dalvoro.pic_repair.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pay.AppSettings

/** Invite (stats, QR, share; the invitee's code) and WeChat login after a code-2 answer. */
@RunWith(RobolectricTestRunner::class)
class InviteLoginJobsTest {

    companion object {
        /**
         * Reads AppTestSupport.server once before any test in the class runs, so the server exists
         * before the first test touches it.
         */
        @BeforeClass @JvmStatic
        fun boot() { AppTestSupport.server }
    }

    private val server get() = AppTestSupport.server

    @Before
    fun start() = AppTestSupport.startProviders()

    @Test
    fun inviteShowsStatsQrAndSharesTheLink() {
        val user = AppTestSupport.signIn()
        // Server state is changed inside synchronized(server.state), the lock these tests take
        // around their writes to it. The count of 3 set here must come back as the last character
        // of the shown count.
        synchronized(server.state) { server.state.users[user.id]!!.inviteCount = 3 }
        val invite = Robolectric.buildActivity(InviteActivity::class.java).setup().get()
        val qr = invite.findViewById<ImageView>(R.id.v_img)!!
        // The QR bitmap arrives asynchronously; the wait ends only once the image view holds a
        // bitmap 200 pixels wide.
        AppTestSupport.idleUntil { (qr.drawable as? BitmapDrawable)?.bitmap?.width == 200 }
        val count = invite.findViewById<TextView>(R.id.v_invite_num)!!.text.toString()
        assertTrue(count, count.endsWith("3"))
        tap(invite, R.id.v_share)
        // Sharing starts a chooser whose EXTRA_INTENT holds the text. For user 7 the expected text
        // is baseUrl + "invite.html?code=xtkjU7".
        val shared = shadowOf(invite).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(server.baseUrl + "invite.html?code=xtkjU${user.id}", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun expiredSessionOpensWeChatLoginWhichSendsTheCopiedInviteCode() {
        val inviter = server.addUser()
        AppTestSupport.signIn()
        // With a token the server does not know, the screen's request fails and WeChat login is
        // offered instead of the invite page.
        SessionManager.saveToken("expired")
        // The WeChat stand-in always answers with the same account: make it new to the server.
        val unionid = "u_" + LocalServer.md5("wx_code_login".toByteArray()).take(12)
        synchronized(server.state) { server.state.users.values.removeIf { it.unionid == unionid } }
        val clipboard = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        clipboard.setPrimaryClip(ClipData.newPlainText("", "xtkjU${inviter.id}"))

        val invite = Robolectric.buildActivity(InviteActivity::class.java).setup().get()
        AppTestSupport.idleUntil { invite.findViewById<TextView>(R.id.v_login_wx) != null }
        // The app reads the clipboard half a second after the screen resumes.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        assertTrue(!SessionManager.isLoggedIn)
        // The clipboard held "xtkjU<id>" and the app keeps only "U<id>": for inviter 5, "xtkjU5"
        // is stored as "U5".
        assertEquals("U${inviter.id}", AppSettings.inviteCode)

        tap(invite, R.id.v_login_wx)
        // Without the agreement box ticked, the tap only shows a toast and starts no activity.
        assertEquals(invite.getString(R.string.error_login_agreement_title), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(invite).peekNextStartedActivity())

        tap(invite, R.id.v_agree_check)
        tap(invite, R.id.v_login_wx)
        open<WXEntryActivity>(invite)
        AppTestSupport.idleUntil { SessionManager.isLoggedIn }
        // The account the login created, found by the unionid cleared above, so no earlier user
        // can match.
        val me = synchronized(server.state) { server.state.users.values.first { it.unionid == unionid } }
        assertEquals(me.token, app.session.UserSession.getToken2())
        assertEquals(me.id, SessionManager.getUserInfo().id)
        assertEquals(true, AppViewModelHolder.getAppViewModel().loginEvent.value)
        // The code read from the clipboard credited the inviter once and was then cleared from
        // settings.
        assertEquals(1, inviter.inviteCount)
        assertEquals("", AppSettings.inviteCode)
        assertNotNull(ShadowToast.getTextOfLatestToast())
    }
}
