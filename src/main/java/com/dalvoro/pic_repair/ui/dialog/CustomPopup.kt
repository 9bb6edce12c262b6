/*
 * A centered dialog with only a title and sure and cancel buttons, sharing CommonPopup's 80% width
 * cap and forced LTR layout. Buttons are wired in one of two ways. setCallbacks passes the popup
 * to caller lambdas that decide on dismissal, while setSureCallback dismisses on either button.
 * Every setter needs the binding created in onCreate().
 */
package com.dalvoro.pic_repair.ui.dialog

import android.content.Context
import app.view.setThrottledClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.databinding.PopupCustomBinding

class CustomPopup(context: Context) : CenterPopupView(context) {
    private lateinit var mBinding: PopupCustomBinding

    override fun onCreate() {
        mBinding = PopupCustomBinding.bind(popupImplView)

        val rootLayout = mBinding.rootLayout
        rootLayout.layoutDirection = LAYOUT_DIRECTION_LTR
    }

    override fun getMaxWidth(): Int {
        // 80% of XPopupUtils.getScreenWidth(context), truncated: 1080 gives 864.
        return (XPopupUtils.getScreenWidth(context) * 0.8).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_custom
    }

    /**
     * Nulls become empty strings, whereas setTitle takes a non-null title and leaves the buttons
     * alone.
     */
    fun setTexts(title: String?, sureTxt: String?, cancelTxt: String?) {
        mBinding.titleText.setText(title ?: "")
        mBinding.vSure.setText(sureTxt ?: "")
        mBinding.vCancel.setText(cancelTxt ?: "")
    }


    fun setCallbacks(sure: (CustomPopup) -> Unit, cancel: ((CustomPopup) -> Unit)?) {
        mBinding.vSure.setThrottledClickListener { sure(this@CustomPopup) }
        // A null cancel leaves a click that does nothing and keeps the popup open.
        mBinding.vCancel.setThrottledClickListener { cancel?.invoke(this@CustomPopup) }
    }

    fun setSureCallback(callback: () -> Unit) {
        // dismiss() runs before callback, and cancel gets only dismiss(), so cancel reports nothing back to
        // the caller.
        mBinding.vSure.setThrottledClickListener {
            dismiss()
            callback()
        }
        mBinding.vCancel.setThrottledClickListener { dismiss() }
    }

    fun setTitle(title: String) {
        mBinding.titleText.setText(title)
    }

}
