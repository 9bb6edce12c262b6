/*
 * Tests the feedback screens on the shared test server. One test seeds eleven feedbacks, one of
 * them answered, and pages the list, ten to a page. It then fills a new feedback with two
 * pictures, gets a server-side refusal and a successful retry, and checks what the server stored.
 * The other shows that text of 3 or 200 characters is refused before any request. Only the
 * providers are started here; config is not loaded.
 */
package com.dalvoro.pic_repair.jobs.mine

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import com.dalvoro.pic_repair.AppTestSupport
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.server.Feedback
import com.dalvoro.pic_repair.ui.activity.FeedbackActivity
import com.dalvoro.pic_repair.ui.activity.FeedbackListActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Mine → feedback list with replies → new feedback with two pictures. */
@RunWith(RobolectricTestRunner::class)
class FeedbackJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun boot() { AppTestSupport.server }
    }

    private val server get() = AppTestSupport.server

    @Before
    fun start() = AppTestSupport.startProviders()

    /**
     * Answers the picker the form just started with a small file named [name] in its cache; a tap
     * on v_add must come first.
     */
    private fun picture(form: Activity, name: String): Uri {
        val file = File(form.cacheDir, name).apply { writeBytes(name.toByteArray()) }
        val pick = shadowOf(form).nextStartedActivityForResult
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return Uri.fromFile(file)
    }

    @Test
    fun readRepliesThenSendFeedbackWithTwoPictures() {
        val user = AppTestSupport.signIn()
        synchronized(server.state) {
            // Ten unanswered feedbacks plus one answered a day later make eleven rows, one more
            // than a page.
            for (n in 1..10) server.state.feedbacks += Feedback("旧反馈$n", "2026-01-01 10:00:00", 0, 800 + n, "", "", "", user.id.toInt(), user.nickName)
            server.state.feedbacks += Feedback("生成太慢了", "2026-01-02 10:00:00", 0, 900, "已经加速", "2026-01-02 12:00:00", "", user.id.toInt(), user.nickName)
        }
        val list = Robolectric.buildActivity(FeedbackListActivity::class.java).setup().get()
        AppTestSupport.idleUntil { list.findViewById<TextView>(R.id.v_txt_answer) != null }
        assertEquals("已经加速", list.findViewById<TextView>(R.id.v_txt_answer)!!.text.toString())
        // Ten to a page: pulling up loads page 2, with the eleventh.
        val rows = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.v_list)!!.adapter!!
        // The first page holds 10; loading more brings the eleventh.
        assertEquals(10, rows.itemCount)
        list.findViewById<com.drake.brv.PageRefreshLayout>(R.id.v_refresh)!!.autoLoadMore()
        AppTestSupport.idleUntil {
            // Moving the looper's clock inside the wait lets the list's delayed posts run.
            shadowOf(list.mainLooper).idleFor(java.time.Duration.ofMillis(100))
            rows.itemCount == 11
        }

        tap(list, R.id.v_feedback)
        val form = open<FeedbackActivity>(list)
        tap(form, R.id.v_add)
        picture(form, "a.jpg")
        tap(form, R.id.v_add)
        picture(form, "b.jpg")
        tap(form, R.id.v_add)
        // A third picture is refused with this toast: two is the limit.
        assertEquals(form.getString(R.string.feedback_pic_title), ShadowToast.getTextOfLatestToast())
        // The server trims the text and refuses it; the retry sends the two pictures once.
        form.findViewById<EditText>(R.id.v_edit)!!.setText("    太慢了")
        tap(form, R.id.v_submit)
        AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == "反馈内容需5到199个字" }
        form.findViewById<EditText>(R.id.v_edit)!!.setText("希望增加更多风格")
        tap(form, R.id.v_submit)
        // The successful submit finishes the form.
        AppTestSupport.idleUntil { form.isFinishing }

        val sent = synchronized(server.state) { server.state.feedbacks.last() }
        assertEquals("希望增加更多风格", sent.content)
        assertEquals(2, sent.urls.split(';').size)
        // Each of the two semicolon-separated URLs ends with a key of the server's stored objects,
        // so each picture was uploaded.
        assertTrue(sent.urls.split(';').all { url -> server.state.objects.keys.any { url.endsWith(it) } })
        // The list's first row then shows the new feedback's text.
        AppTestSupport.idleUntil { list.findViewById<TextView>(R.id.v_txt_ask)!!.text.toString() == "希望增加更多风格" }
    }

    @Test
    fun textShorterThanFiveOrLongerThan199IsRefused() {
        val user = AppTestSupport.signIn()
        val form = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // 3 characters and 200 characters fall just outside 5 to 199, and the form refuses both
        // itself.
        for (text in listOf("太慢了", "好".repeat(200))) {
            form.findViewById<EditText>(R.id.v_edit)!!.setText(text)
            tap(form, R.id.v_submit)
            assertEquals(form.getString(R.string.feedback_content_title), ShadowToast.getTextOfLatestToast())
        }
        // Neither attempt reached the server.
        assertTrue(synchronized(server.state) { server.state.feedbacks.none { it.userId.toLong() == user.id } })
    }
}
