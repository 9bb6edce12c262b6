/*
 * Robolectric tests that buy a plan on VipPayActivity, reached from two places: the recharge popup
 * over the Mine tab, and a paid role's start-chat button. Each test signs in a user with 0 gold,
 * opens the entry screen, then uses vipPayFrom to reach the pay screen. It picks a plan and taps
 * pay, then checks the server's recharge records, the latest toast, the user's gold and vipEnd,
 * and the paySuccess counter. State is shared through AppTestSupport.server, which the class reads
 * once before any test, and through MineStart's list of opened screens, which closeAll ends after
 * each test.
 */
package com.dalvoro.pic_repair.jobs.wallet

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvoro.pic_repair.AppTestSupport
import com.dalvoro.pic_repair.AppTestSupport.idleUntil
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.AppViewModelHolder
import com.dalvoro.pic_repair.jobs.wallet.MineStart.find
import com.dalvoro.pic_repair.jobs.wallet.MineStart.tap
import com.dalvoro.pic_repair.ui.activity.RobotInfoActivity
import com.dalvoro.pic_repair.ui.activity.VipPayActivity
import com.dalvoro.pic_repair.ui.dialog.LoadingPopup
import com.dalvoro.pic_repair.ui.dialog.VipRechargePopup
import com.dalvoro.pic_repair.wxapi.WXPayEntryActivity
import ext.showCusPopup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** A plan bought through VipPayActivity; only the server's order state 1 counts as paid. */
@RunWith(RobolectricTestRunner::class)
class BuyJobTest {

    /**
     * Reads AppTestSupport.server once before this class's tests; the value is discarded, so only
     * the effect of that first access matters.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun boot() { AppTestSupport.server }
    }

    private val state get() = AppTestSupport.server.state
    /**
     * Counts deliveries seen by the observer that vipPayFrom adds; JUnit makes a new instance per
     * test, so each test starts from 0.
     */
    private var paySuccess = 0

    @After
    fun close() = MineStart.closeAll()

    /** VipPayActivity as the popup's recharge button started it, its plans loaded. */
    private fun vipPayFrom(host: Activity): Activity {
        // The popup's content attaches after it is shown, so the recharge button is found only
        // after idling.
        idleUntil { host.window.decorView.findViewById<View>(R.id.v_recharge) != null }
        tap(host.window.decorView.findViewById(R.id.v_recharge)!!)
        val pay = MineStart.next(host, VipPayActivity::class.java)
        AppViewModelHolder.getAppViewModel().paySuccess.observeForever { paySuccess++ }
        // The plans count as loaded once the list holds one row per server plan.
        idleUntil { pay.find<RecyclerView>(R.id.v_list).adapter?.itemCount == state.plans.size }
        return pay
    }

    /**
     * True when v or any view below it is a LoadingPopup; pay waits for this to turn false before
     * it reads the order.
     */
    private fun loading(v: View): Boolean =
        v is LoadingPopup || v is ViewGroup && (0 until v.childCount).any { loading(v.getChildAt(it)) }

    /** Taps the plan at [index]; the description shows that plan's. */
    private fun tapPlan(pay: Activity, index: Int) {
        val list = pay.find<RecyclerView>(R.id.v_list)
        tap(list.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.v_item)!!)
        // Lets the selection's update run before the description is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(state.plans[index].description, pay.find<TextView>(R.id.v_des).text.toString())
    }

    /** Taps pay; the order the server made, answered by the WeChat stand-in if WeChat was chosen. */
    private fun pay(pay: Activity, paid: Boolean, wechat: Boolean = true): String {
        // Counts taken before the tap, so a new order shows as a larger map and a new result as a
        // larger toast count.
        val count = state.recharges.size
        val toasts = ShadowToast.shownToastCount()
        tap(pay.find(R.id.v_pay))
        idleUntil { state.recharges.size > count && !loading(pay.window.decorView) }
        val order = state.recharges.values.last()
        // The order is marked paid before the WeChat answer opens, so the later state query
        // already sees it paid.
        if (paid) AppTestSupport.server.markRechargePaid(order.orderNo)
        // On the Alipay path no result screen is opened and no toast is awaited.
        if (!wechat) return order.orderNo
        // next checks that the activity started next is WXPayEntryActivity and builds it from that
        // intent.
        MineStart.next(pay, WXPayEntryActivity::class.java)
        // VipPayActivity waits 500 ms before it asks for the order state: the clock moves on.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); ShadowToast.shownToastCount() > toasts }
        return order.orderNo
    }

    /** WeChat's answer does not pay: the server's order state alone decides. */
    @Test
    fun vipPlanPreselectedPaidByWeChatOnlyOnceTheServerSaysPaid() {
        AppTestSupport.startProviders()
        // Gold starts at 0, so after the paid order it must equal order.gold exactly.
        val user = AppTestSupport.signIn(gold = 0)
        val host = MineStart.openMine()
        host.showCusPopup(VipRechargePopup(host))
        val pay = vipPayFrom(host)

        // The description follows the selected plan; the preselected VIP plan is tapped back.
        val vip = state.plans.indexOfFirst { it.vipType == 1 }
        assertEquals(state.plans[vip].description, pay.find<TextView>(R.id.v_des).text.toString())
        // Taps plan 0 and then the VIP plan; with the VIP plan at index 2, the selection goes 0,
        // then 2, and ends on VIP.
        for (plan in listOf(0, vip)) tapPlan(pay, plan)

        // The first order is left unpaid: it must give the pay_fail toast and no paySuccess.
        val unpaid = pay(pay, paid = false)
        assertEquals(pay.getString(R.string.pay_fail), ShadowToast.getTextOfLatestToast())
        assertEquals(0, paySuccess)
        val orderNo = pay(pay, paid = true)
        val order = state.recharges.getValue(orderNo)
        assertEquals(state.plans.first { it.vipType == 1 }.id, order.planId)
        // Both orders carry paymentMethod 0, the WeChat path; the Alipay test below expects 1.
        assertEquals(listOf(0, 0), listOf(unpaid, orderNo).map { state.recharges.getValue(it).paymentMethod })
        assertEquals(pay.getString(R.string.pay_success), ShadowToast.getTextOfLatestToast())
        assertEquals(1, paySuccess)
        assertTrue(user.vipEnd != null && user.gold == order.gold)
    }

    /** WeChatPay keeps the first Application it met, so only the test above pays through WeChat. */
    @Test
    fun anUnpaidAlipayOrderNeverPostsPaySuccess() {
        AppTestSupport.startProviders()
        val user = AppTestSupport.signIn(gold = 0)
        val paidRole = state.roles.values.first { it.price > 0 }
        // The role id travels as a string extra, and a role with a price above 0 is chosen.
        val info = MineStart.open(RobotInfoActivity::class.java, Intent().putExtra("roleId", paidRole.id.toString()))
        idleUntil { info.find<View>(R.id.v_start_chat).isShown }
        tap(info.find(R.id.v_start_chat))
        // The start-chat tap leads to the same recharge button, which vipPayFrom finds in the info
        // screen's window.
        val pay = vipPayFrom(info)

        tap(pay.find(R.id.v_ali_pay))
        val ali = state.recharges.getValue(pay(pay, paid = false, wechat = false))
        // After the Alipay tap, the order holds the first plan, payment method 1 and status 0.
        assertEquals(listOf(state.plans.first().id, 1, 0), listOf(ali.planId, ali.paymentMethod, ali.status))
        assertEquals(0, paySuccess)
        assertEquals(0, user.gold)
    }
}
