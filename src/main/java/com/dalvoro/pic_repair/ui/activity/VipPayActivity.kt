/*
 * Loads purchase plans into a three-column grid, lets the user choose one plan and a payment
 * channel, then creates an order and passes it to the WeChat or Alipay helper. The state layout's
 * refresh loads the plans and preselects one. Item clicks move that single selection and keep
 * binding.goldInfo in step with it. Both payment paths store the returned order number in orderNo,
 * which queryOrderStatus later sends to the server. A WeChat result arrives as the "wxPaySuc"
 * event, while the Alipay helper's return value starts the query directly.
 */
package com.dalvoro.pic_repair.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import ext.observeEvent
import ext.setOnBackClick
import app.property.cachedProperty
import app.util.ToastUtils
import app.view.getActivityString
import app.view.setThrottledClickListener
import app.widget.ViewStyler
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.statelayout.StateLayout
import com.gyf.immersionbar.ImmersionBar
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.AppViewModelHolder
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.databinding.ActivityVipPayBinding
import com.dalvoro.pic_repair.entity.net.GoldInfoEntity
import com.dalvoro.pic_repair.entity.net.WxPayEntity
import pay.AlipayHelper
import pay.WeChatPay
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import kotlinx.coroutines.delay

class VipPayActivity : BaseActivity<ActivityVipPayBinding>() {

    /**
     * True means WeChat is the chosen channel and false means Alipay; it is copied into
     * binding.wxPaySelected whenever it changes.
     */
    private var wxPaySelected = true
    /**
     * Set from the order creation response and read by queryOrderStatus.
     */
    private var orderNo = ""
    /**
     * Reads the "vip" extra as a Boolean and falls back to false when the extra is missing or has
     * another type.
     */
    private val mIsSelectVip by cachedProperty(this) { activity, _ -> activity?.intent?.getSerializableExtra("vip") as? Boolean ?: false }


    override fun afterInitViews() {
        // showLoading fires the onRefresh callback, so the plan list is requested as soon as the
        // views are ready.
        binding.stateLayout
            .onRefresh { onStateRefresh(binding, this) }
            .showLoading()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarColorInt(Color.BLACK)
            statusBarDarkFont(false)
            init()
        }
        binding.wxPaySelected = wxPaySelected
        binding.vBar.setOnBackClick({ closeActivity() })
        binding.vPay.setThrottledClickListener {
            onPayClicked()
        }
        binding.vWxPay.setThrottledClickListener {
            // A tap on the channel that is already chosen returns early and leaves the binding
            // unchanged.
            if (wxPaySelected) return@setThrottledClickListener
            wxPaySelected = true
            binding.wxPaySelected = wxPaySelected
        }
        ViewStyler.style(binding.description)
        binding.vAliPay.setThrottledClickListener {
            if (!wxPaySelected) return@setThrottledClickListener
            wxPaySelected = false
            binding.wxPaySelected = wxPaySelected
        }
        binding.vList.grid(3)
            .divider { configureDivider(this) }
            .setup { setupGoldAdapter(this) }
        observeEvent<String>(this, "wxPaySuc") { onWxPaySuccess(it) }
        // A VIP status change puts the state layout back into loading, which runs onStateRefresh
        // again and reloads the plans.
        AppViewModelHolder.getAppViewModel().vipChanged.d(this) { onVipStatusChanged(it) }
    }

    private fun onVipStatusChanged(value: Boolean?) {
        binding.stateLayout.showLoading()
    }

    private fun onWxPaySuccess(it: String) {
        queryOrderStatus()
    }

    private fun onStateRefresh(binding: ActivityVipPayBinding, stateLayout: StateLayout) {
        stateLayout.scope {
            val response: List<GoldInfoEntity> = Post<List<GoldInfoEntity>>("/plan/list").await()
            if (response.isNotEmpty()) {
                var selectIndex = 0
                // When the screen is opened for VIP, the first plan with vipType 1 is preselected,
                // for example index 1 for vipType values [0, 1, 1]. If no plan matches, or the
                // screen is not opened for VIP, index 0 is used.
                if (getSelectVip()) {
                    selectIndex =
                        response.indexOfFirst { goldInfo -> goldInfo.vipType == 1 }
                    if (selectIndex == -1) selectIndex = 0
                }
                // Exactly one plan starts selected, and binding.goldInfo holds it because the
                // payment methods read its id as planId.
                response[selectIndex].isSelect = true
                binding.goldInfo = response[selectIndex]

            }
            binding.vList.models = response
            binding.vPay.visibility = View.VISIBLE

        }
    }


    private fun setupGoldAdapter(binding: BindingAdapter) {
        val itemGoldCategory = R.layout.item_gold_category
        binding.addType<GoldInfoEntity>(itemGoldCategory)
        binding.onClick(R.id.v_item) {
            onGoldItemClick(binding, this)
        }
    }

    private fun onGoldItemClick(binding: BindingAdapter, holder: BindingAdapter.BindingViewHolder) {
        val goldInfo = holder.getModel<GoldInfoEntity>()
        // A tap on the selected plan does nothing. Otherwise every selected model is cleared and
        // redrawn before the tapped plan is marked, so only one plan stays selected.
        if (goldInfo.isSelect) return
        this.binding.goldInfo = goldInfo
        binding.models!!.filter { (it as GoldInfoEntity).isSelect }.forEach {
            it as GoldInfoEntity
            it.isSelect = false
            it.notifyChange()
        }
        goldInfo.isSelect = true
        goldInfo.notifyChange()
    }

    private fun configureDivider(decoration: DefaultDecoration) {
        with(decoration) {
            orientation = DividerOrientation.GRID
            setDivider(8, true)
            includeVisible = true
        }
    }

    private fun onPayClicked() {
        if (wxPaySelected) startWxPayment() else startAlipayPayment()
    }

    private fun getSelectVip(): Boolean {
        return mIsSelectVip
    }

    private fun closeActivity() {
        finish()
    }

    private fun startWxPayment() {
        if (!WeChatPay.isWxInstalled()) {
            ToastUtils.show("请安装微信App")
            return
        }
        // The install check runs first, so no order is created when the app is absent. finally
        // hides the loading view whether the request succeeds or fails.
        showLoading()
        scopeNetLife {
            val wxPayResult = Post<WxPayEntity>("recharge/create") {
                param("planId", binding.getGoldInfo()!!.id.toString())
                // payment 0 requests a WeChat order for the plan in binding.goldInfo.
                param("payment", 0)
            }.await()
            orderNo = wxPayResult.orderNo
            // The payment outcome is not awaited here; the order status is queried when the
            // "wxPaySuc" event arrives.
            WeChatPay.pay(wxPayResult)
        }.finally { hideLoading() }
    }


    private fun startAlipayPayment() {
        showLoading()
        scopeNetLife {
            val wxPayResult = Post<WxPayEntity>("recharge/create") {
                param("planId", binding.getGoldInfo()!!.id.toString())
                // payment 1 requests an Alipay order, and the response body is passed to the
                // Alipay helper.
                param("payment", 1)
            }.await()
            orderNo = wxPayResult.orderNo
            val aliPay = wxPayResult.body
            val result = AlipayHelper.pay(this@VipPayActivity, aliPay)
            // The order state is queried only when the helper returns true.
            if (result) queryOrderStatus()
        }.finally { hideLoading() }
    }

    private fun queryOrderStatus() {
        scopeNetLife {
            showLoading()
            // Pauses 500 ms before asking the server for the order state.
            delay(500)
            val success = Post<Int>("/recharge/getOrderState") {
                param("orderNo", orderNo)
            }.await()
            // A state of 1 counts as paid and posts paySuccess, and any other value shows the
            // failure text. A failed request shows the query failure message instead.
            if (success == 1) AppViewModelHolder.getAppViewModel().paySuccess.postValue(true)
            ToastUtils.show(getActivityString(if (success == 1) R.string.pay_success else R.string.pay_fail))
        }.catch {
            ToastUtils.show(getActivityString(R.string.order_query_fail))
        }.finally {
            hideLoading()
        }
    }
}
