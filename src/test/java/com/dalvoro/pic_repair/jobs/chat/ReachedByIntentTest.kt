/*
 * Opens screens that the app reaches only by intent. The call screen is built directly; shrinking
 * it finishes it and starts FloatingCallService, which the test creates and starts by hand. The
 * service's floating window, found through the shadow window manager, reopens the call when tapped
 * and leaves the window list. The preset carousel starts a conversation whose character id the
 * test reads back from the server's state.
 */
package com.dalvoro.pic_repair.jobs.chat

import android.view.WindowManager
import com.dalvoro.pic_repair.AppTestSupport
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.ui.activity.ChatCallActivity
import com.dalvoro.pic_repair.ui.activity.ChatPreRobotActivity
import com.dalvoro.pic_repair.ui.service.FloatingCallService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadow.api.Shadow

/** The call screen and its floating window, and ChatPreRobotActivity: nothing in the app opens them; an intent does. */
@RunWith(RobolectricTestRunner::class)
class ReachedByIntentTest {

    companion object {
        @BeforeClass @JvmStatic
        fun boot() { AppTestSupport.server }
    }

    @Before
    fun start() {
        AppTestSupport.startProviders()
        loadConfig()
    }

    @After
    fun end() = endProcess()

    @Test
    fun theCallShrinksIntoTheFloatingWindowWhoseTapReopensIt() {
        // With overlay drawing allowed, minimizing can hand the call to the floating window.
        ShadowSettings.setCanDrawOverlays(true)
        val call = screen(ChatCallActivity::class.java)
        tap(call, R.id.v_call_mini)
        until { call.isFinishing }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = app.nextStartedService
        assertEquals(FloatingCallService::class.java.name, started.component!!.className)
        // Robolectric only records started services, so the test creates the service and delivers
        // the recorded intent itself.
        val service = Robolectric.buildService(FloatingCallService::class.java, started).create().startCommand(0, 1).get()
        val windows = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(WindowManager::class.java))
        // The floating window is the added view that contains floating_handle.
        val floating = windows.views.single { it.findViewById<android.view.View>(R.id.floating_handle) != null }
        assertTrue(floating.performClick())
        assertEquals(ChatCallActivity::class.java.name, app.nextStartedActivity.component!!.className)
        // Tapping also removes that view from the window manager.
        assertTrue(floating !in windows.views)
    }

    @Test
    fun thePresetCarouselStartsAConversationWithTheShownCharacter() {
        val user = AppTestSupport.signIn()
        val pre = screen(ChatPreRobotActivity::class.java)
        // The carousel is ready once its adapter is set.
        until { pre.findViewById<com.youth.banner.Banner<*, *>>(R.id.banner)!!.adapter != null }
        tap(pre, R.id.v_start_chat)
        until { AppTestSupport.server.state.userRoles.values.any { it.userId == user.id } }
        // Exactly one conversation exists for this user, with character 1, the one the carousel
        // shows first.
        assertEquals(1L, AppTestSupport.server.state.userRoles.values.single { it.userId == user.id }.aiRoleId)
    }
}
