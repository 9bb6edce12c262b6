/*
 * Loads the withdrawal options into a three-column grid, keeps exactly one amount marked, and on
 * the button sends the marked amount's id to the server, then hands the returned merchant id and
 * package to WeChat for the user to confirm. The state layout's onRefresh block is the only
 * loader: each showLoading call, whether at start, after the "wxPaySure" event or after the
 * app-wide withdraw refresh event, fetches the info again, rebinds it and resets the selection to
 * the first amount.
 */
package com.dalvoro.pic_repair.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import app.util.ToastUtils
import app.view.setThrottledClickListener
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.AppViewModelHolder
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.databinding.ActivityCashBinding
import com.dalvoro.pic_repair.entity.net.CashInfoEntity
import com.dalvoro.pic_repair.entity.net.WxToUserEntity
import com.dalvoro.pic_repair.wxapi.WXEntryActivity
import ext.observeEvent
import ext.setOnBarClick

/**
 * Withdraws points to WeChat: pick an amount, the server creates the transfer order, WeChat confirms
 * it, and WXEntryActivity reports the result as "wxPaySure".
 */
class CashActivity : BaseActivity<ActivityCashBinding>() {

    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarColorInt(Color.BLACK)
            statusBarDarkFont(false)
            init()
        }
        // The left button closes the screen; the right one opens CashResultListActivity with the
        // slide animations.
        binding.titleBar.setOnBarClick({ finish() }, {
            startActivity(Intent(this, CashResultListActivity::class.java))
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        })
        binding.recyclerView.grid(3).divider {
            orientation = DividerOrientation.GRID
            setDivider(8, true)
        }.setup {
            addType<CashInfoEntity.CashEntity>(R.layout.item_cash_gold)
            // One amount at a time is selected.
            onClick(R.id.v_item) {
                (models as List<CashInfoEntity.CashEntity>).filter { it.isSelect }.forEach {
                    it.isSelect = false
                    it.notifyChange()
                }
                getModel<CashInfoEntity.CashEntity>().apply {
                    isSelect = true
                    notifyChange()
                }
            }
        }
        binding.startCashButton.setThrottledClickListener { withdraw() }
        // Showing the loading state triggers the onRefresh block below, so the balance and the
        // options are reloaded after a transfer is confirmed.
        observeEvent<Boolean>(this, "wxPaySure") { binding.stateLayout.showLoading() }
        AppViewModelHolder.getAppViewModel().refreshWithdrawEvent().d(this) { binding.stateLayout.showLoading() }
    }

    override fun afterInitViews() {
        binding.stateLayout.onRefresh {
            scope {
                val info = Post<CashInfoEntity>("/withdraw/getWithdrawInfo").await()
                // The first amount is preselected so the button works without a tap; with an empty
                // list nothing is marked and withdraw() returns at once.
                info.list.firstOrNull()?.isSelect = true
                binding.setCashInfo(info)
                binding.recyclerView.models = info.list
            }
        }.showLoading()
    }

    /**
     * The server checks the points and creates the transfer; WeChat then asks the user to confirm.
     */
    private fun withdraw() {
        // With no models set yet or no marked amount, nothing is sent.
        val cash = (binding.recyclerView.models as? List<CashInfoEntity.CashEntity>)
            ?.firstOrNull { it.isSelect } ?: return
        scopeNetLife {
            showLoading()
            val order = Post<WxToUserEntity>("/withdraw/apply") {
                // Only the option's id goes to the server, which decides the amount and checks the
                // points.
                param("id", cash.id)
            }.await()
            WXAPIFactory.createWXAPI(this@CashActivity, WXEntryActivity.WX_APP_ID).sendReq(
                WXOpenBusinessView.Req().apply {
                    businessType = "requestMerchantTransfer"
                    // The query is built from the order's mchId and packageInfo exactly as the
                    // server returned them.
                    query = "mchId=${order.mchId}&package=${order.packageInfo}"
                })
        }.catch {
            // A failed apply call, for example one rejected by the server, is shown as a toast
            // with the exception's message.
            ToastUtils.show(it.message)
        }.finally {
            // Loading is hidden on success and failure alike; the transfer result arrives later
            // through the "wxPaySure" event.
            hideLoading()
        }
    }
}
