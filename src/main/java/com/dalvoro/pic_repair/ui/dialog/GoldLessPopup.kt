/*
 * A centered prompt with a description, a close control that only dismisses, and a recharge
 * control that dismisses and then opens VipPayActivity with slide animations. setTxt switches the
 * description between the friend and recharge strings, and it needs onCreate() to have bound the
 * layout first.
 */
package com.dalvoro.pic_repair.ui.dialog

import android.content.Context
import android.content.Intent
import app.view.getContextString
import app.view.setThrottledClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.databinding.PopupGoldLessBinding
import com.dalvoro.pic_repair.ui.activity.VipPayActivity

class GoldLessPopup(context: Context) : CenterPopupView(context) {
    private lateinit var mBind: PopupGoldLessBinding

    override fun onCreate() {
        super.onCreate()
        // Unlike the other popups here, this one runs super.onCreate() before binding.
        mBind = PopupGoldLessBinding.bind(popupImplView)

        mBind.vClose.setThrottledClickListener { dismiss() }
        mBind.vRecharge.setThrottledClickListener {
            dismissWith {
                context.startActivity(Intent(context, VipPayActivity::class.java))
                // overridePendingTransition applies to the activity start just requested, so it
                // must come after startActivity.
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_gold_less
    }

    fun setTxt(isGift: Boolean) {
        mBind.desText.text = if (isGift) context.getContextString(R.string.friend_title) else context.getContextString(R.string.recharge_title)
    }
}
