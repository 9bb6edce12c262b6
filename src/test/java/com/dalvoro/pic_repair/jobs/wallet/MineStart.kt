package com.dalvoro.pic_repair.jobs.wallet

import android.app.Activity
import android.content.Intent
import android.view.View
import com.dalvoro.pic_repair.AppTestSupport
import com.dalvoro.pic_repair.AppTestSupport.idleUntil
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.server.User
import com.dalvoro.pic_repair.ui.activity.FirstActivity
import com.dalvoro.pic_repair.ui.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The app's start as a signed-in user meets it: launcher (privacy agreed), main screen, Mine tab. */
object MineStart {

    private val opened = mutableListOf<ActivityController<out Activity>>()

    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()

    /** Every screen a test opened goes, as the user leaves them: the app's activity stack and event bus outlive a test. */
    fun closeAll() {
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
    }

    /** A user's taps lie further apart than the app's shared click throttle. */
    fun tap(view: View) { Thread.sleep(300); view.performClick() }

    fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!

    /** The activity [from] started next, built as the system would. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        idleUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        check(intent.component!!.className == type.name) { "opened ${intent.component}" }
        return open(type, intent)
    }

    /** The main screen on its Mine tab, reached from the launcher. */
    fun openMine(): MainActivity {
        val launcher = open(FirstActivity::class.java)
        idleUntil { shadowOf(launcher).peekNextStartedActivity() != null || launcher.window.decorView.findViewById<View>(R.id.v_agree) != null }
        launcher.window.decorView.findViewById<View>(R.id.v_agree)?.let { tap(it) }
        return next(launcher, MainActivity::class.java).also {
            tap(it.find(R.id.v_action_mine))
            idleUntil { it.find<View>(R.id.v_tixian).isShown }
        }
    }

    /** A signed-in user holding [gold] and what [before] gives, who taps Mine's [entry] and meets [type]. */
    fun <T : Activity> fromMine(entry: Int, type: Class<T>, gold: Int = 100, before: (User) -> Unit = {}): Pair<T, User> {
        AppTestSupport.startProviders()
        val user = AppTestSupport.signIn(gold).also(before)
        val mine = openMine()
        tap(mine.find(entry))
        return next(mine, type) to user
    }
}
