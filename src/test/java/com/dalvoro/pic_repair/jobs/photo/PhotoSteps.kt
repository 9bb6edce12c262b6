package com.dalvoro.pic_repair.jobs.photo

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoro.pic_repair.AppTestSupport
import com.dalvoro.pic_repair.ui.activity.FirstActivity
import com.dalvoro.pic_repair.ui.activity.MainActivity
import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import pay.AppSettings
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.Duration
import javax.imageio.ImageIO

/** What the photo job tests do as the user: start the app, tap, wait, find rows and popups. */
object PhotoSteps {

    private val looper get() = shadowOf(Looper.getMainLooper())

    /** A small PNG made here, as a picture the user has. */
    fun png(): ByteArray = ByteArrayOutputStream().also {
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB).apply { setRGB(1, 1, 0x336699) }, "png", it)
    }.toByteArray()

    private val opened = mutableListOf<ActivityController<out Activity>>()

    /** Opens [cls] as the system does for [intent]; [closeAll] ends it after the test. */
    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T = Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get()

    /** Ends every screen the test opened, as leaving the app does, so later tests find none left over. */
    fun closeAll() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        opened.clear()
    }

    /** The launcher of a user who agreed to the privacy terms earlier: config loaded, then the main screen. */
    fun start(): MainActivity {
        AppTestSupport.startProviders()
        AppSettings.setAgreePrivate(true)
        val first = open(FirstActivity::class.java)
        waitFor { shadowOf(first).peekNextStartedActivity() != null }
        return open(MainActivity::class.java, shadowOf(first).nextStartedActivity)
    }


    fun tap(view: View) {
        looper.idleFor(Duration.ofSeconds(1))
        Thread.sleep(350) // throttled clicks count wall-clock time
        assertTrue(view.performClick())
    }

    /** Lets time pass (delayed posts run) and requests finish until [done] holds. */
    fun waitFor(done: () -> Boolean) {
        for (i in 0 until 300) {
            if (done()) return
            looper.idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** The row at [position], on a screen tall enough to lay out every row. */
    fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 720, 6000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun <T : View> View.all(type: Class<T>): List<T> =
        listOf(this).filter(type::isInstance).map(type::cast) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(type) } } ?: emptyList())
}
