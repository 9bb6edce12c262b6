/*
 * Robolectric tests of two paged lists reached from the Mine tab: the user's payment orders and
 * their gold ledger. Each test seeds its records through the app's own Post calls inside
 * fromMine's before callback. That callback runs after signIn and before the screens open, so the
 * records belong to the signed-in user and appear on the first load. The tests then compare the
 * rows' texts with the server's state, or with the order numbers returned.
 */
package com.dalvoro.pic_repair.jobs.wallet

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvoro.pic_repair.AppTestSupport
import com.dalvoro.pic_repair.AppTestSupport.idleUntil
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.entity.net.SignResultEntity
import com.dalvoro.pic_repair.entity.net.WxPayEntity
import com.dalvoro.pic_repair.ui.activity.BillActivity
import com.dalvoro.pic_repair.ui.activity.PayListActivity
import com.drake.net.Post
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The payment orders and the gold ledger, each paged from the server. */
@RunWith(RobolectricTestRunner::class)
class OrdersAndLedgerJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun boot() { AppTestSupport.server }

        /** Every text shown in [view] and below it. */
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    /**
     * Blocks until the server returns the new order number; planId % 2 sets the payment method, so
     * plan 1 gives 1 and plan 2 gives 0.
     */
    private fun order(planId: Int) = runBlocking {
        Post<WxPayEntity>("recharge/create") { param("planId", planId); param("payment", planId % 2) }.await().orderNo
    }

    @Test
    fun paymentOrdersPageAndCopyAnOrderNumber() {
        var first = ""
        val (pay) = MineStart.fromMine(R.id.v_pay_info, PayListActivity::class.java) {
            // The paid order is created first, then ten more, so 11 orders exist in all.
            first = order(1)
            AppTestSupport.server.markRechargePaid(first)
            repeat(10) { order(2) }
        }
        val list = pay.findViewById<RecyclerView>(R.id.v_list)!!
        // The first page shows 10 rows, one short of all orders.
        idleUntil { list.adapter?.itemCount == 10 && list.getChildAt(0) != null }

        // Loading more brings in the 11th order.
        pay.findViewById<SmartRefreshLayout>(R.id.v_refresh)!!.autoLoadMore()
        idleUntil { list.adapter?.itemCount == 11 }
        list.scrollToPosition(10)
        idleUntil { list.findViewHolderForAdapterPosition(10) != null }
        val row = list.findViewHolderForAdapterPosition(10)!!.itemView
        // Row 10 holds the first order created, so the list runs newest first; the order number
        // ends the text after its label.
        assertTrue(texts(row).any { it.endsWith(first) })

        // The copy button puts the bare order number on the clipboard and toasts copy_suc.
        MineStart.tap(row.findViewById(R.id.v_copy)!!)
        val clip = pay.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(first, clip.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(pay.getString(R.string.copy_suc), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun goldLedgerShowsTheSignInAndTheGoldSpent() {
        val (bill, user) = MineStart.fromMine(R.id.v_order, BillActivity::class.java) {
            // A sign-in and then a gold purchase of product 1 give exactly two ledger entries for
            // this user.
            runBlocking { Post<SignResultEntity>("/sign/save").await() }
            runBlocking { Post<Int>("/order/goldPay") { param("productId", 1) }.await() }
        }
        val list = bill.findViewById<RecyclerView>(R.id.v_list)!!
        idleUntil { list.adapter?.itemCount == 2 && list.getChildAt(1) != null }

        val ledger = AppTestSupport.server.state.bills.filter { it.userId.toLong() == user.id }
        val shown = (0..1).map { texts(list.getChildAt(it)) }
        // The ledger lists newest first: row 0 is the spend (ledger[1]) and row 1 the sign-in,
        // shown with a plus sign.
        assertTrue(shown[0].contains(ledger[1].title) && shown[0].any { it.startsWith("${ledger[1].gold}") })
        assertTrue(shown[1].contains(ledger[0].title) && shown[1].any { it.startsWith("+${ledger[0].gold}") })
    }
}
