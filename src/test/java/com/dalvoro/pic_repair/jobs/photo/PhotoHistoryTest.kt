/*
 * Seeds one done, one failed and one running photo order for a signed-in user on the local server.
 * It opens the history from Mine and checks what a tap on each row does. The running order is
 * followed into PicProcessActivity, which must poll until the server finishes it, open the result
 * and then stop polling. PhotoSteps provides the start, open, row, tap and waitFor helpers and
 * closes the activities after each test.
 */
package com.dalvoro.pic_repair.jobs.photo

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvoro.pic_repair.AppTestSupport
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.jobs.photo.PhotoSteps.row
import com.dalvoro.pic_repair.jobs.photo.PhotoSteps.tap
import com.dalvoro.pic_repair.jobs.photo.PhotoSteps.waitFor
import com.dalvoro.pic_repair.server.PhotoOrder
import com.dalvoro.pic_repair.ui.activity.HistoryActivity
import com.dalvoro.pic_repair.ui.activity.PicProcessActivity
import com.dalvoro.pic_repair.ui.activity.PicResultActivity
import com.dalvoro.pic_repair.ui.fragment.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Mine → the photo history lists the user's orders; a done one opens its result, a failed one
 * shows its error, a running one is polled to its end. */
@RunWith(RobolectricTestRunner::class)
class PhotoHistoryTest {

    @After
    fun close() = PhotoSteps.closeAll()

    companion object {
        @BeforeClass @JvmStatic
        fun server() = AppTestSupport.server.setHostProperties()
    }

    private val server = AppTestSupport.server

    /** Mine → history, as the user opens it. */
    private fun openHistory(): Intent {
        // Starts the app through PhotoSteps, opens the Mine tab and taps history. The started
        // intent is returned rather than run, so the test opens it itself.
        val main = PhotoSteps.start()
        tap(main.findViewById(R.id.v_action_mine)!!)
        tap(main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView().findViewById(R.id.v_history)!!)
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun historyOpensDoneResultAndPollsRunningOrder() {
        val user = AppTestSupport.signIn()
        // Seeds the three orders under the state lock. Ids continue past the current size, from
        // n+1 to n+3. The list is destructured into done, the unused failed order, and running.
        val (done, _, running) = synchronized(server.state) {
            // These stored objects back the running order's input and the done order's output.
            server.state.objects["upload/${user.id}/in.png"] = PhotoSteps.png()
            server.state.objects["out/done${user.id}.png"] = PhotoSteps.png()
            val n = server.state.photoOrders.size
            val done = PhotoOrder(n + 1, user.id.toInt(), 1, "黑白上色", 1, "金币支付", "succeeded", "2026-01-01 10:00:00",
                outputImg = "out/done${user.id}.png")
            val failed = PhotoOrder(n + 2, user.id.toInt(), 1, "高清修复", 1, "金币支付", "failed", "2026-01-01 10:30:00")
            val running = PhotoOrder(n + 3, user.id.toInt(), 2, "换发型", 1, "金币支付", "processing", "2026-01-01 11:00:00",
                inputImg = server.baseUrl + "upload/${user.id}/in.png")
            listOf(done, failed, running).onEach { server.state.photoOrders[it.id] = it }
        }

        val history = PhotoSteps.open(HistoryActivity::class.java, openHistory())
        val list = history.findViewById<RecyclerView>(R.id.v_list)!!
        waitFor { (list.adapter?.itemCount ?: 0) == 3 }
        // Newest first, as the server pages them.
        val rows = (0 until 3).map { list.row(it) }
        assertEquals("换发型", rows[0].findViewById<TextView>(R.id.v_title)!!.text.toString())

        // The rows run running, failed, done, so rows[2] is the done order. It opens
        // PicResultActivity with baseUrl + outputImg.
        tap(rows[2])
        val result = shadowOf(history).nextStartedActivity
        assertEquals(PicResultActivity::class.java.name, result.component!!.className)
        assertEquals(server.baseUrl + done.outputImg, result.getStringExtra("imgUrl"))

        // A failed order shows its error and opens nothing.
        tap(rows[1])
        assertEquals("生成失败", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(history).nextStartedActivity)

        tap(rows[0])
        val process = shadowOf(history).nextStartedActivity
        assertEquals(PicProcessActivity::class.java.name, process.component!!.className)
        // Opening PicProcessActivity starts the poll. The wait lasts until the server finishes the
        // order and the screen starts the result for out/<id>.png.
        val processing = PhotoSteps.open(PicProcessActivity::class.java, process)
        var opened: Intent? = null
        waitFor { shadowOf(processing).nextStartedActivity?.also { opened = it } != null }
        assertEquals(PicResultActivity::class.java.name, opened!!.component!!.className)
        assertEquals(server.baseUrl + "out/${running.id}.png", opened!!.getStringExtra("imgUrl"))
        // The poll stopped at the finished order: more time brings no further request.
        val polls = running.polls
        // Thirty seconds of clock and 100 ms of real time give any pending poll a chance to run.
        // The poll count read before must not grow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        Thread.sleep(100)
        assertEquals("succeeded", running.genState)
        assertEquals(polls, running.polls)
    }
}
