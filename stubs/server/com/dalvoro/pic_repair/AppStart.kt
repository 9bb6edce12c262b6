package com.dalvoro.pic_repair

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.dalvoro.pic_repair.server.LocalServer
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// The start: the server replacement on a free local port, the app's hosts pointed at it, MyApp
// booted by Robolectric, the launcher started; prints the screen that shows and its visible text.
// Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
@RunWith(RobolectricTestRunner::class)
class AppStart {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = LocalServer().run { start(); setHostProperties() }
    }

    private fun View.texts(): List<String> = when {
        !isShown -> emptyList()
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        this is TextView && text.isNotBlank() -> listOf(text.toString())
        else -> emptyList()
    }

    @Test
    fun start() {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // Named, not imported: the launcher joins the build with the helpers it waits on.
        val launcher = Class.forName("com.dalvoro.pic_repair.ui.activity.FirstActivity").asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(launcher).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        println("screen: " + activity.javaClass.simpleName)
        activity.window.decorView.texts().forEach { println("  " + it) }
    }
}
