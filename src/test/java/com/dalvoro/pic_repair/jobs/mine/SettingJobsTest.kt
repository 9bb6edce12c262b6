/*
 * Tests the Setting screen's exit login, account deletion, policy pages and About screen. It also
 * declares tap, tapView and open, which the other tests in this package use to click like a user
 * and to follow a started activity. Each test builds its own SettingActivity after the providers
 * are started.
 */
package com.dalvoro.pic_repair.jobs.mine

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.chat.SessionManager
import com.dalvoro.pic_repair.AppTestSupport
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.ui.activity.AboutActivity
import com.dalvoro.pic_repair.ui.activity.PrivateActivity
import com.dalvoro.pic_repair.ui.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Exit login, sign out, the policy pages and About, from the Setting screen. */
@RunWith(RobolectricTestRunner::class)
class SettingJobsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun boot() { AppTestSupport.server }
    }

    @Before
    fun start() = AppTestSupport.startProviders()

    /**
     * Each call builds a fresh SettingActivity through create, start and resume.
     */
    private fun setting() = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    @Test
    fun exitLoginClearsTheSessionLocally() {
        val user = AppTestSupport.signIn()
        val activity = setting()
        tap(activity, R.id.v_login_out)
        // v_sure confirms the dialog that v_login_out opens.
        tap(activity, R.id.v_sure)
        assertFalse(SessionManager.isLoggedIn)
        assertTrue(activity.isFinishing)
        // Exit login is local only: the server still holds the same token for the user.
        assertEquals(user.token, AppTestSupport.server.state.users[user.id]!!.token)
    }

    @Test
    fun deleteAccountRemovesItOnTheServer() {
        val user = AppTestSupport.signIn()
        val activity = setting()
        tap(activity, R.id.v_logout)
        // Here v_logout deletes the account. Deletion is a server call, so the test waits for the
        // session to end.
        tap(activity, R.id.v_sure)
        AppTestSupport.idleUntil { !SessionManager.isLoggedIn }
        assertFalse(AppTestSupport.server.state.users.containsKey(user.id))
        assertEquals(activity.getString(R.string.logout_suc), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun policyPagesAndAboutOpenFromSetting() {
        val activity = setting()
        tap(activity, R.id.v_private)
        val policy = open<PrivateActivity>(activity)
        // The first button loads ysxy.html from the server and the second loads yhxy.html, each in
        // the WebView of a new PrivateActivity.
        assertEquals(AppTestSupport.server.baseUrl + "ysxy.html", shadowOf(policy.findViewById<android.webkit.WebView>(R.id.v_web)!!).lastLoadedUrl)
        tap(activity, R.id.v_user)
        val terms = open<PrivateActivity>(activity)
        assertEquals(AppTestSupport.server.baseUrl + "yhxy.html", shadowOf(terms.findViewById<android.webkit.WebView>(R.id.v_web)!!).lastLoadedUrl)
        tap(activity, R.id.v_about_us)
        val about = open<AboutActivity>(activity)
        assertEquals(about.getString(R.string.app_name), about.findViewById<TextView>(R.id.v_name)!!.text.toString())
        val version = about.packageManager.getPackageInfo(about.packageName, 0).versionName
        // About shows the versionName the package manager reports for the app.
        assertEquals(version, about.findViewById<TextView>(R.id.v_version)!!.text.toString())
    }
}

/** A user's tap, a while after the last: the app drops taps within 300 ms (real) or 500 ms (clock). */
internal fun tap(activity: Activity, id: Int) = tapView(activity.findViewById(id)!!)

internal fun tapView(view: View) {
    // Sleeps 310 ms of real time and moves the looper clock 500 ms, so both throttle windows named
    // above have passed since the last tap. The click must then be handled (performClick returns
    // true), and idle() runs the work it posted.
    Thread.sleep(310)
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
    assertTrue(view.performClick())
    shadowOf(android.os.Looper.getMainLooper()).idle()
}

/** The activity [from] just started, created and shown as the system would. */
internal inline fun <reified T : Activity> open(from: Activity): T {
    // Takes the next intent started from the given activity and fails unless it names T. It then
    // builds T with that intent, so the new activity sees its extras.
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(T::class.java.name, intent.component!!.className)
    return Robolectric.buildActivity(T::class.java, intent).setup().get()
}
