/*
 * Drives the app from FirstActivity into MainActivity with the privacy terms agreed. It checks the
 * forced update, the Mine profile, daily sign-in with and without an ad, and the login that the
 * Mine avatar and the chat tab bring up when signed out. The private helpers form one path:
 * launch, then mine to open the tab and get its binding, then openSignIn to wait for the popup,
 * with texts searching all shown text. Time moves both on the main looper clock and, inside tap,
 * in real time, because the app throttles taps and delays tabs and popups.
 */
package com.dalvoro.pic_repair.jobs.mine

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.chat.SessionManager
import com.dalvoro.pic_repair.AppTestSupport
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.databinding.FragmentMineBinding
import com.dalvoro.pic_repair.ui.activity.FirstActivity
import com.dalvoro.pic_repair.ui.activity.MainActivity
import com.dalvoro.pic_repair.ui.fragment.MineFragment
import com.dalvoro.pic_repair.wxapi.WXEntryActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pay.AppSettings

/** From the app's start: update, profile in Mine, daily sign-in, the Mine avatar opening login when signed out. */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun boot() { AppTestSupport.server }
    }

    private val server get() = AppTestSupport.server

    @Before
    fun start() = AppTestSupport.startProviders()

    /** Launch as the user does, the privacy terms agreed before: splash, config, main screen. */
    private fun launch(): MainActivity {
        // With the terms already agreed, the splash moves on by itself. The loop waits until it
        // starts the next activity, which open then checks is MainActivity.
        AppSettings.setAgreePrivate(true)
        val first = Robolectric.buildActivity(FirstActivity::class.java).setup().get()
        AppTestSupport.idleUntil { shadowOf(first).peekNextStartedActivity() != null }
        return open<MainActivity>(first)
    }

    private fun mine(main: MainActivity): FragmentMineBinding {
        tap(main, R.id.v_action_mine)
        shadowOf(main.mainLooper).idleFor(Duration.ofMillis(100)) // the tab loads 50 ms after it shows
        val fragment = main.supportFragmentManager.fragments.first { it is MineFragment }
        // getBinding returns a binding only if the fragment's view was inflated through data
        // binding; the !! fails the test otherwise.
        return DataBindingUtil.getBinding(fragment.requireView())!!
    }

    /** Mine → sign-in: the app shows the popup 300 ms after the status arrives. */
    private fun openSignIn(main: MainActivity) {
        tap(main, R.id.v_sign)
        AppTestSupport.idleUntil {
            // Each round of the wait moves the clock 100 ms, so the 300 ms popup delay passes
            // within a few rounds.
            shadowOf(main.mainLooper).idleFor(Duration.ofMillis(100))
            main.findViewById<View>(R.id.v_sign_normal) != null
        }
    }

    /**
     * Collects the text of every TextView under the view, depth first, so a number is found
     * wherever Mine shows it.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Popup views are looked up through the activity, the same way openSignIn finds the sign-in
     * popup.
     */
    private fun popupText(main: MainActivity, id: Int) = main.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun forcedUpdateDownloadsTheApkAndHandsItToTheInstaller() {
        // Version "999" with force "1" makes the launched app see a forced update.
        synchronized(server.state) { server.state.updateVersion = "999"; server.state.updateForce = "1" }
        // FileProvider keeps an authority's roots for the JVM: an earlier test's data dir is gone.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        try {
            val main = launch()
            shadowOf(main.mainLooper).idleFor(Duration.ofMillis(600))
            // A forced update hides the close button, so the user cannot skip it.
            assertEquals(View.GONE, main.findViewById<View>(R.id.v_close)!!.visibility)
            tap(main, R.id.v_update)
            val app = RuntimeEnvironment.getApplication()
            val update = main.findViewById<TextView>(R.id.v_update)!!
            // The first tap starts the download, and the button's text turns to the install title
            // when the download ends.
            AppTestSupport.idleUntil { update.text == main.getString(R.string.title_update_install) }
            tap(main, R.id.v_update) // install
            // Lazily drains the intents started on the application, then those started on
            // MainActivity. Each generateSequence stops at its first null, and first() stops at
            // the ACTION_VIEW install intent.
            val started = generateSequence { shadowOf(app).nextStartedActivity } + generateSequence { shadowOf(main).nextStartedActivity }
            val install = started.first { it.action == Intent.ACTION_VIEW }
            assertEquals("application/vnd.android.package-archive", install.type)
            // The download was written to base.apk in the cache dir.
            assertTrue(java.io.File(app.cacheDir, "base.apk").length() > 0)
        } finally {
            // Restores a normal, non-forced version and drops the config held by the app view
            // model, so a later launch in the same JVM does not enter the update flow.
            synchronized(server.state) { server.state.updateVersion = "1"; server.state.updateForce = "0" }
            com.dalvoro.pic_repair.base.AppViewModelHolder.getAppViewModel().config = null
        }
    }

    @Test
    fun mineShowsTheProfileAndDailySignInAddsGold() {
        val user = AppTestSupport.signIn(gold = 40)
        // Gold is 40 and points are 17 on the server; Mine must show both numbers.
        synchronized(server.state) { server.state.users[user.id]!!.points = 17 }
        val main = launch()
        val mine = mine(main)
        // Mine loads asynchronously, so "40" appearing among the texts marks that the profile
        // arrived.
        AppTestSupport.idleUntil { "40" in texts(mine.root) }
        assertTrue("17" in texts(mine.root))
        // nameText shows "ID:" plus the user id, and levelText shows the nickname.
        assertEquals("ID:${user.id}", mine.nameText.text.toString())
        assertEquals(user.nickName, mine.levelText.text.toString())

        openSignIn(main)
        assertTrue(main.findViewById<View>(R.id.v_sign_normal)!!.isEnabled)
        tap(main, R.id.v_sign_normal)
        // Gold changes after sign-in, so waiting for "40" to vanish waits for the refresh. With a
        // reward of 10 the server holds 50, and Mine must show "50".
        AppTestSupport.idleUntil { "40" !in texts(mine.root) }
        val reward = synchronized(server.state) { server.state.users[user.id]!!.gold } - 40
        assertTrue(reward > 0)
        assertTrue("${40 + reward}" in texts(mine.root))
        assertEquals(main.getString(R.string.sign_suc), ShadowToast.getTextOfLatestToast())

        // Signed already today: the popup offers no second sign-in.
        openSignIn(main)
        // A second sign-in on the same day is refused: the button is disabled and its text changes
        // to the signed-already string.
        assertFalse(main.findViewById<View>(R.id.v_sign_normal)!!.isEnabled)
        assertEquals(main.getString(R.string.popup_sign_signed), popupText(main, R.id.v_sign_normal))
    }

    @Test
    fun adBoostedSignInWaitsForARewardThatNeverComes() {
        val user = AppTestSupport.signIn(gold = 40)
        val main = launch()
        mine(main)
        openSignIn(main)
        tap(main, R.id.v_ad_sign)
        // The ad cannot load here, so the ad sign-in ends in the load-error toast. Server gold
        // staying at 40 shows that no reward was paid.
        AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.ad_load_error) }
        assertEquals(40, synchronized(server.state) { server.state.users[user.id]!!.gold })
    }

    @Test
    fun mineAvatarOpensLoginWhenSignedOut() {
        SessionManager.clearSession()
        val main = launch()
        mine(main)
        tap(main, R.id.v_login)
        // The avatar tap brings up the login view inside MainActivity's own window, not in a new
        // activity.
        assertTrue(main.findViewById<View>(R.id.v_login_wx) != null)
    }

    @Test
    fun chatEmptyStateOpensWeChatLoginForAGuest() {
        AppTestSupport.signIn()
        val main = launch()
        tap(main, R.id.v_action_chat)
        AppTestSupport.idleUntil {
            shadowOf(main.mainLooper).idleFor(Duration.ofMillis(100))
            main.findViewById<View>(R.id.v_create_robot) != null
        }
        SessionManager.clearSession() // signed out meanwhile, in Setting
        // With the session gone, the create tap shows the login view. The agreement box must be
        // ticked before the WeChat button starts WXEntryActivity.
        tap(main, R.id.v_create_robot)
        tap(main, R.id.v_agree_check)
        tap(main, R.id.v_login_wx)
        open<WXEntryActivity>(main)
        AppTestSupport.idleUntil { SessionManager.isLoggedIn }
    }
}
