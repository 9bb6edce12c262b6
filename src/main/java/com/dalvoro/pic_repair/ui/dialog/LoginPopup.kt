/*
 * Shows a centered login popup that binds PopupLoginBinding in onCreate and forces its container
 * to a left-to-right layout whatever the locale. It also attaches a throttled click listener to
 * vService.
 */
package com.dalvoro.pic_repair.ui.dialog

import android.content.Context
import android.view.View
import app.view.setThrottledClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.databinding.PopupLoginBinding

class LoginPopup(context: Context) : CenterPopupView(context) {
    private lateinit var mBinding: PopupLoginBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_login
    }

    override fun onCreate() {
        mBinding = PopupLoginBinding.bind(popupImplView)
        mBinding.container.layoutDirection = View.LAYOUT_DIRECTION_LTR
        mBinding.vService.setThrottledClickListener {
        }
    }

    /**
     * Caps the popup width at 80% of XPopupUtils.getScreenWidth(context).
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getScreenWidth(context) * 0.8).toInt()
    }
}
