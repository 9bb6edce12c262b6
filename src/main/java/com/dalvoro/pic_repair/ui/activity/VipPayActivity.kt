package com.dalvoro.pic_repair.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.ext.EventReceiver
import app.ext.setOnBackClick
import app.property.cachedProperty
import app.toast.ToastUtils
import app.view.getActivityString
import app.view.setThrottledClickListener
import app.widget.ViewStyler
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.utils.e
import com.drake.net.utils.p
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
import g4.a_2
import i4.a
import i4.b_2
import i4.c
import i4.d
import y3.c
import y3.h
import y3.k
import y3.l
import java.lang.reflect.Modifier
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
class VipPayActivity : BaseActivity<ActivityVipPayBinding>() {

    private var wxPaySelected = true
    private var orderNo = ""
    /**
     * A missing or non-Boolean "vip" extra counts as false.
     */
    private val mIsSelectVip by cachedProperty { activity, _ -> activity?.intent?.getSerializableExtra("vip") as? Boolean ?: false }


    override fun afterInitViews() {
        binding.stateLayout
            .l { onStateRefresh(binding, this) }
            .x()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBar.q0(this, false).apply {
            g0(Color.BLACK)
            h0(false)
            G()
        }
        binding.wxPaySelected = wxPaySelected
        binding.vBar.setOnBackClick({ closeActivity() })
        binding.vPay.setThrottledClickListener {
            onPayClicked()
        }
        binding.vWxPay.setThrottledClickListener {
            // Re-tapping the current method skips rebinding.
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
        binding.vList.h(3)
            .c { configureDivider(this) }
            .l { setupGoldAdapter(this) }
        EventReceiver.receive(this, "wxPaySuc") { onWxPaySuccess(it) }
        AppViewModelHolder.getAppViewModel().vipChanged.d(this) { onVipStatusChanged(it) }
    }

    /**
     * The new value is ignored; every change is handled the same way.
     */
    private fun onVipStatusChanged(value: Boolean?) {
        binding.stateLayout.x()
    }

    /**
     * The event payload is ignored; the order state is always fetched from the server using
     * orderNo.
     */
    private fun onWxPaySuccess(it: String) {
        queryOrderStatus()
    }

    private fun onStateRefresh(binding: ActivityVipPayBinding, stateLayout: StateLayout) {
        stateLayout.e {
            val response: List<GoldInfoEntity> = a_2(async(Dispatchers.IO + SupervisorJob()) {
                coroutineContext.ensureActive()
                val request = b_2()
                request.l("/plan/list")
                request.k(d.POST)
                request.h(coroutineContext[CoroutineExceptionHandler])
                request.m(null)
                z3.b_2.i()?.a(request)
                request.g().c(typeOf<List<GoldInfoEntity>>())
                val response = request.f().newCall(request.b()).execute()
                try {
                    response.request.a()
                        .a<List<GoldInfoEntity>>(typeOf<List<GoldInfoEntity>>().javaType, response) as List<GoldInfoEntity>
                } catch (e: CancellationException) {
                    // Cancellation is rethrown unchanged so a cancelled load stops quietly instead
                    // of being reported as a converter error.
                    throw e
                } catch (e: NetException) {
                    // Network errors keep their own type; only other failures while converting the
                    // body are wrapped below with the response attached.
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, "An unexpected error occurred in the converter", e)
                }
            }).await()
            // On an empty list no plan is marked selected and binding.goldInfo keeps its previous
            // value, yet the list is still set and the pay button shown.
            if (response.isNotEmpty()) {
                var selectIndex = 0
                if (getSelectVip()) {
                    selectIndex =
                        response.indexOfFirst { goldInfo -> goldInfo.getVipType() == 1 }
                    // indexOfFirst gives -1 when no plan has vip type 1, so fall back to the first
                    // plan rather than index out of range.
                    if (selectIndex == -1) selectIndex = 0
                }
                // The flag is set on the entity before the list is handed to the adapter, so the
                // chosen row is drawn selected from the start.
                response[selectIndex].isSelect = true
                binding.goldInfo = response[selectIndex]

            }
            binding.vList.k(response)
            binding.vPay.visibility = View.VISIBLE

        }
    }


    private fun setupGoldAdapter(binding: BindingAdapter) {
        val itemGoldCategory = R.layout.item_gold_category
        // The branch depends only on whether GoldInfoEntity is an interface; both bind it to
        // item_gold_category.
        if (Modifier.isInterface(GoldInfoEntity::class.java.modifiers)) {
            binding.t()[typeOf<GoldInfoEntity>()] = { itemGoldCategory }
        } else {
            binding.C()[typeOf<GoldInfoEntity>()] = { itemGoldCategory }
        }
        binding.K(R.id.v_item) {
            onGoldItemClick(binding, this)
        }
    }

    private fun onGoldItemClick(binding: BindingAdapter, holder: BindingAdapter.BindingViewHolder) {
        val goldInfo = holder.g<GoldInfoEntity>()
        // Tapping the plan that is already selected does nothing.
        if (goldInfo.isSelect) return
        this.binding.goldInfo = goldInfo
        // Clear every previously selected plan before marking the tapped one, so at most one row
        // shows as selected; notifyChange refreshes each bound row.
        binding.x()!!.filter { (it as GoldInfoEntity).isSelect }.forEach {
            it as GoldInfoEntity
            it.isSelect = false
            it.notifyChange()
        }
        goldInfo.isSelect = true
        goldInfo.notifyChange()
    }

    private fun configureDivider(decoration: DefaultDecoration) {
        with(decoration) {
            k(v3.b_2.GRID)
            j(8, true)
            l(true)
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
        // Checked before showLoading, so no loading indicator appears when WeChat is missing.
        if (!WeChatPay.isWxInstalled()) {
            ToastUtils.show("请安装微信App")
            return
        }
        showLoading()
        p {
            val wxPayResult = a_2(async(Dispatchers.IO + SupervisorJob()) {
                coroutineContext.ensureActive()
                val request = b_2()
                request.l("recharge/create")
                request.k(d.POST)
                request.h(coroutineContext[CoroutineExceptionHandler])
                request.m(null)
                request.v("planId", binding.getGoldInfo()!!.getId().toString())
                // payment 0 is used for WeChat and 1 for Alipay in startAlipayPayment; otherwise
                // the two requests are identical.
                request.u("payment", 0)
                z3.b_2.i()?.a(request)
                request.g().c(typeOf<WxPayEntity>())
                val response = request.f().newCall(request.b()).execute()
                try {
                    response.request.a()
                        .a<WxPayEntity>(typeOf<WxPayEntity>().javaType, response) as WxPayEntity
                } catch (e: CancellationException) {
                    throw e
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, "An unexpected error occurred in the converter", e)
                }
            }).await()
            // The order number is kept in a field because the WeChat result arrives later through
            // the "wxPaySuc" event, and queryOrderStatus reads it from there.
            orderNo = wxPayResult.orderNo
            WeChatPay.pay(wxPayResult)
        }.h { hideLoading() }
    }


    private fun startAlipayPayment() {
        showLoading()
        p {
            val wxPayResult = a_2(async(Dispatchers.IO + SupervisorJob()) {
                coroutineContext.ensureActive()
                val request = b_2()
                request.l("recharge/create")
                request.k(d.POST)
                request.h(coroutineContext[CoroutineExceptionHandler])
                request.m(null)
                request.v("planId", binding.getGoldInfo()!!.getId().toString())
                request.u("payment", 1)
                z3.b_2.i()?.a(request)
                request.g().c(typeOf<WxPayEntity>())
                val response = request.f().newCall(request.b()).execute()
                try {
                    response.request.a()
                        .a<WxPayEntity>(typeOf<WxPayEntity>().javaType, response) as WxPayEntity
                } catch (e: CancellationException) {
                    throw e
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, "An unexpected error occurred in the converter", e)
                }
            }).await()
            orderNo = wxPayResult.orderNo
            // Alipay reuses WxPayEntity; only its body is passed on to AlipayHelper.
            val aliPay = wxPayResult.body
            val result = AlipayHelper.pay(this@VipPayActivity, aliPay)
            // The status query runs only when AlipayHelper.pay returns true; otherwise no result
            // toast is shown.
            if (result) queryOrderStatus()
        }.h { hideLoading() }
    }

    private fun queryOrderStatus() {
        p {
            showLoading()
            // Waits 500 ms before asking for the order state.
            delay(500)
            val success = a_2(async(Dispatchers.IO + SupervisorJob()) {
                coroutineContext.ensureActive()
                val request = b_2()
                request.l("/recharge/getOrderState")
                request.k(d.POST)
                request.h(coroutineContext[CoroutineExceptionHandler])
                request.m(null)
                request.v("orderNo", orderNo)
                z3.b_2.i()?.a(request)
                request.g().c(typeOf<Int>())
                val response = request.f().newCall(request.b()).execute()
                try {
                    response.request.a().a<Int>(typeOf<Int>().javaType, response) as Int
                } catch (e: CancellationException) {
                    throw e
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, "An unexpected error occurred in the converter", e)
                }
            }).await()
            // Only a state of exactly 1 counts as paid; any other value shows the failure message
            // and leaves paySuccess untouched.
            if (success == 1) AppViewModelHolder.getAppViewModel().paySuccess.postValue(true)
            ToastUtils.show(getActivityString(if (success == 1) R.string.pay_success else R.string.pay_fail))
        }.c {
            // A failed query shows its own message, distinct from a payment failure.
            ToastUtils.show(getActivityString(R.string.order_query_fail))
        }.h {
            hideLoading()
        }
    }
}
