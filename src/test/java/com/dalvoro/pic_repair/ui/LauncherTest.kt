package com.dalvoro.pic_repair.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.AppTestSupport
import com.dalvoro.pic_repair.ui.dialog.PrivatePopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start as a user meets it: launcher, privacy popup, main screen and its tabs. */
@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    companion object {
        // Named, not imported: the launcher and the main screen join the build with the helpers they wait on.
        private fun screen(name: String) = runCatching {
            Class.forName("com.dalvoro.pic_repair.ui.activity.$name").asSubclass(Activity::class.java)
        }.getOrNull()

        @BeforeClass @JvmStatic
        fun startServer() {
            AppTestSupport.server
        }
    }

    private val first = screen("FirstActivity")
    private val main = screen("MainActivity")

    @Before
    fun inTheBuild() = assumeTrue("the launcher is not in the build yet", first != null && main != null)

    private fun <T : View> View.find(type: Class<T>): T? = when {
        type.isInstance(this) && isShown -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type) }
        else -> null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

    /** Starts the launcher and returns whether the popup showed and the intent it opens next. */
    private fun launch(agree: Boolean): Pair<Boolean, Intent> {
        AppTestSupport.startProviders()
        val activity = Robolectric.buildActivity(first!!).setup().get()
        idle()
        val popup = activity.window.decorView.find(PrivatePopup::class.java)
        // The app drops a tap within 300 ms of the previous one (the last test's agree).
        if (agree) popup!!.requireViewById<View>(R.id.v_agree).also { Thread.sleep(310) }.performClick()
        repeat(100) {
            idle()
            shadowOf(activity).nextStartedActivity?.let { return (popup != null) to it }
            Thread.sleep(50)
        }
        throw AssertionError("no screen opened")
    }

    private fun openMain(intent: Intent): Activity =
        Robolectric.buildActivity(main!!, intent).setup().get().also { idle() }

    @Test
    fun firstStartShowsPrivacyPopupAndAgreeOpensMainWithTabs() {
        val (shown, next) = launch(agree = true)
        assertEquals(true, shown)
        assertEquals(main!!.name, next.component!!.className)
        // The config turns the photo tab on, so there are four tabs.
        assertEquals(4, openMain(next).requireViewById<ViewPager>(R.id.v_pager).adapter!!.count)
    }

    @Test
    fun secondStartSkipsPopup() {
        launch(agree = true)
        val (shown, next) = launch(agree = false)
        assertFalse(shown)
        assertEquals(main!!.name, next.component!!.className)
    }

    @Test
    fun backOnAnotherTabReturnsToFirst() {
        val activity = openMain(launch(agree = true).second)
        val pager = activity.requireViewById<ViewPager>(R.id.v_pager)
        Thread.sleep(310) // the tab's click throttle counts wall-clock time since the agree tap
        activity.requireViewById<View>(R.id.v_action_chat).performClick()
        idle()
        assertEquals(2, pager.currentItem)
        @Suppress("DEPRECATION") activity.onBackPressed()
        idle()
        assertEquals(0, pager.currentItem)
        assertFalse(activity.isFinishing)
    }
}
