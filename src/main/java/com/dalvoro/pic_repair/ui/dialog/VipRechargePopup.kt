/*
 * A centred popup offering a VIP recharge: close just dismisses it, and recharge dismisses it
 * first and then opens the VIP payment screen with a slide transition.
 */
package com.dalvoro.pic_repair.ui.dialog

import android.content.Context
import android.content.Intent
import com.lxj.xpopup.core.CenterPopupView
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.databinding.PopupVipRechargeBinding
import com.dalvoro.pic_repair.ui.activity.VipPayActivity
import app.view.setThrottledClickListener

class VipRechargePopup(context: Context) : CenterPopupView(context) {

    private lateinit var mBind: PopupVipRechargeBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_vip_recharge
    }

    override fun onCreate() {
        super.onCreate()
        mBind = PopupVipRechargeBinding.bind(popupImplView)
        mBind.vClose.setThrottledClickListener { dismiss() }
        mBind.vRecharge.setThrottledClickListener {
            // startVipPay runs only after the dismiss has finished, so the popup is closed before
            // the new screen starts.
            dismissWith { startVipPay() }
        }
    }

    private fun startVipPay() {
        context.startActivity(Intent(context, VipPayActivity::class.java).putExtra("vip", true))
        // This is called right after startActivity so the slide animations apply to this launch.
        activity.overridePendingTransition(
            R.anim.slide_in, R.anim.slide_out
        )
    }
}
