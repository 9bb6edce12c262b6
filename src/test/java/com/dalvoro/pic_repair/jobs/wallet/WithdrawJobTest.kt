/*
 * Robolectric tests of withdrawing points through CashActivity, reached from the Mine tab with the
 * user's points set beforehand. apply taps the start button and waits for either a new server
 * withdrawal or a new toast, because a refusal adds no record. After a withdrawal, wechatAnswers
 * opens WXEntryActivity with the intent the app started. The first test then opens the records
 * list and cancels the pending record; the second checks refusals against the server's records and
 * the user's points.
 */
package com.dalvoro.pic_repair.jobs.wallet

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvoro.pic_repair.AppTestSupport
import com.dalvoro.pic_repair.AppTestSupport.idleUntil
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.server.User
import com.dalvoro.pic_repair.ui.activity.CashActivity
import com.dalvoro.pic_repair.ui.activity.CashResultListActivity
import com.dalvoro.pic_repair.wxapi.WXEntryActivity
import com.hjq.bar.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Points to WeChat through CashActivity, the records, cancelling a pending one. */
@RunWith(RobolectricTestRunner::class)
class WithdrawJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun boot() { AppTestSupport.server }
    }

    /**
     * Ends every screen MineStart opened, so no activity carries over to the next test.
     */
    @After
    fun close() = MineStart.closeAll()

    private fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    private val state get() = AppTestSupport.server.state

    /** Mine → withdraw, for a user holding [points]. */
    private fun openCash(points: Int): Pair<CashActivity, User> {
        // Points are set on the user before any screen opens, so CashActivity shows them on first
        // load.
        val (cash, user) = MineStart.fromMine(R.id.v_tixian, CashActivity::class.java) { it.points = points }
        // The screen is ready once three withdrawal options are listed.
        idleUntil { cash.find<RecyclerView>(R.id.v_list).adapter?.itemCount == 3 }
        return cash to user
    }

    private fun apply(cash: CashActivity) {
        val before = ShadowToast.shownToastCount()
        val count = state.withdrawals.size
        MineStart.tap(cash.find(R.id.v_start_cash))
        // Either a new record or a new toast ends the wait; a refused request gives only the
        // toast.
        idleUntil { state.withdrawals.size > count || ShadowToast.shownToastCount() > before }
    }

    /** The WeChat stand-in's answer, started as WeChat starts the app's entry screen. */
    private fun wechatAnswers(from: Activity) {
        idleUntil { shadowOf(from).peekNextStartedActivity() != null } // the app sends the request once the answer is in
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, intent.component!!.className)
        // Builds WXEntryActivity from the intent the app started, as the system would deliver it.
        MineStart.open(WXEntryActivity::class.java, intent)
    }

    @Test
    fun withdrawThenCancelThePendingRecord() {
        val (cash, user) = openCash(650)
        assertEquals("650", cash.find<TextView>(R.id.v_point_num).text.toString())

        apply(cash)
        val w = state.withdrawals.single { it.userId.toLong() == user.id }
        // The selected option withdraws 100, so 650 points become 550.
        assertEquals(100, w.withdrawAmount)
        assertEquals(550, user.points)
        wechatAnswers(cash)
        // The shown balance updates to 550 only after the WeChat answer is handled.
        idleUntil { cash.find<TextView>(R.id.v_point_num).text.toString() == "550" }

        // The title bar's right view opens the records list.
        MineStart.tap(cash.find<TitleBar>(R.id.v_bar).rightView)
        val records = MineStart.next(cash, CashResultListActivity::class.java)
        val list = records.find<RecyclerView>(R.id.v_list)
        idleUntil { list.adapter?.itemCount == 1 && list.getChildAt(0) != null }
        assertTrue(list.getChildAt(0).find<TextView>(R.id.v_order_no).text.contains(w.orderNo))

        MineStart.tap(list.getChildAt(0).find(R.id.v_cancel))
        // Cancelling removes the record on the server and from the list.
        idleUntil { state.withdrawals.none { it.userId.toLong() == user.id } && list.adapter?.itemCount == 0 }
        // The 100 points return: 550 + 100 = 650.
        assertEquals(650, user.points)
    }

    @Test
    fun withdrawalBeyondThePointsOrTheDailyLimitIsRefused() {
        val (cash, user) = openCash(250)
        // 250 points: the first request takes 100 and leaves 150, and the second is refused by the
        // daily limit for that option.
        apply(cash)
        apply(cash)
        assertEquals("今日该档位提现次数已用完", ShadowToast.getTextOfLatestToast())
        assertEquals(150, user.points)

        // A second sign-in gives another user, whose 50 points fall short of the 100 needed.
        val (poor, nobody) = openCash(50)
        apply(poor)
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast())
        // Only the first user's first request made a record.
        assertEquals(1, state.withdrawals.count { it.userId.toLong() == user.id })
        assertEquals(0, state.withdrawals.count { it.userId.toLong() == nobody.id })
    }
}
