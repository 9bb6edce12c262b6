package com.dalvoro.pic_repair.jobs.jobs11

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvoro.pic_repair.AppTestSupport
import com.dalvoro.pic_repair.AppTestSupport.idleUntil
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.server.PhotoOrder
import com.dalvoro.pic_repair.ui.activity.HistoryActivity
import com.dalvoro.pic_repair.ui.activity.PicProcessActivity
import com.dalvoro.pic_repair.ui.activity.PicResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pay.AppSettings
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.Duration
import javax.imageio.ImageIO

/** J13: the photo history lists the user's orders; a done one opens its result, a failed one
 * shows its error, a running one is polled to its end. */
@RunWith(RobolectricTestRunner::class)
class PhotoHistoryTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() = AppTestSupport.server.setHostProperties()

        /** A small PNG made here, as a picture the user uploaded. */
        fun png(): ByteArray = ByteArrayOutputStream().also {
            ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB).apply { setRGB(1, 1, 0x336699) }, "png", it)
        }.toByteArray()
    }

    private val server = AppTestSupport.server

    @Test
    fun historyOpensDoneResultAndPollsRunningOrder() {
        AppTestSupport.startProviders()
        val user = AppTestSupport.signIn()
        AppSettings.imgCdn = server.baseUrl
        val (done, _, running) = synchronized(server.state) {
            server.state.objects["upload/${user.id}/in.png"] = png()
            server.state.objects["out/done${user.id}.png"] = png()
            val n = server.state.photoOrders.size
            val done = PhotoOrder(n + 1, user.id.toInt(), 1, "黑白上色", 1, "金币支付", "succeeded", "2026-01-01 10:00:00",
                outputImg = "out/done${user.id}.png")
            val failed = PhotoOrder(n + 2, user.id.toInt(), 1, "高清修复", 1, "金币支付", "failed", "2026-01-01 10:30:00")
            val running = PhotoOrder(n + 3, user.id.toInt(), 2, "换发型", 1, "金币支付", "processing", "2026-01-01 11:00:00",
                inputImg = server.baseUrl + "upload/${user.id}/in.png")
            listOf(done, failed, running).onEach { server.state.photoOrders[it.id] = it }
        }

        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.v_list)!!
        idleUntil { (list.adapter?.itemCount ?: 0) == 3 }
        // A tall screen, so every row is laid out; newest first, as the server pages them.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 4000)
        val rows = (0 until 3).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals("换发型", rows[0].findViewById<TextView>(R.id.v_title)!!.text.toString())

        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofSeconds(1))
        rows[2].performClick()
        val result = shadowOf(history).nextStartedActivity
        assertEquals(PicResultActivity::class.java.name, result.component!!.className)
        assertEquals(server.baseUrl + done.outputImg, result.getStringExtra("imgUrl"))

        // A failed order shows its error and opens nothing.
        looper.idleFor(Duration.ofSeconds(1))
        rows[1].performClick()
        assertEquals("生成失败", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(history).nextStartedActivity)

        looper.idleFor(Duration.ofSeconds(1))
        rows[0].performClick()
        val process = shadowOf(history).nextStartedActivity
        assertEquals(PicProcessActivity::class.java.name, process.component!!.className)
        val processing = Robolectric.buildActivity(PicProcessActivity::class.java, process).setup().get()
        var opened: Intent? = null
        for (i in 0 until 50) {
            if (opened != null) break
            looper.idleFor(Duration.ofSeconds(1))
            Thread.sleep(20)
            opened = shadowOf(processing).nextStartedActivity
        }
        assertEquals(PicResultActivity::class.java.name, opened!!.component!!.className)
        assertEquals(server.baseUrl + "out/${running.id}.png", opened.getStringExtra("imgUrl"))
        // The poll stopped at the finished order: more time brings no further request.
        val polls = running.polls
        looper.idleFor(Duration.ofSeconds(30))
        Thread.sleep(100)
        assertEquals("succeeded", running.genState)
        assertEquals(polls, running.polls)
    }
}
