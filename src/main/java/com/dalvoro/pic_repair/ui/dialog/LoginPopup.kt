package com.dalvoro.pic_repair.ui.dialog

import android.content.Context
import android.view.View
import app.view.setThrottledClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.h_2
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.databinding.PopupLoginBinding

class LoginPopup(context: Context) : CenterPopupView(context) {
    private lateinit var mBinding: PopupLoginBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_login
    }

    override fun B() {
        mBinding = PopupLoginBinding.bind(popupImplView)
        // Keeps the layout left-to-right even in RTL locales.
        mBinding.container.layoutDirection = View.LAYOUT_DIRECTION_LTR
        mBinding.vService.setThrottledClickListener {
        }
    }

    /**
     * Caps the popup width at 80% of h_2.z(context).
     */
    override fun getMaxWidth(): Int {
        return (h_2.z(context) * 0.8).toInt()
    }
}
