/*
 * A centered confirm dialog with a title, content and two buttons, capped at 80% of the screen
 * width and laid out left-to-right whatever the locale. Callers set the texts and callbacks after
 * onCreate() has bound the layout. Neither button dismisses the popup by itself, so each callback
 * receives the popup and decides whether to close it.
 */
package com.dalvoro.pic_repair.ui.dialog

import android.content.Context
import app.view.setThrottledClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.databinding.PopupCommonBinding

class CommonPopup(context: Context) : CenterPopupView(context) {
    private lateinit var mBinding: PopupCommonBinding

    override fun onCreate() {
        mBinding = PopupCommonBinding.bind(popupImplView)

        val rootLayout = mBinding.rootLayout
        // Forcing LTR keeps the button order fixed even under a right-to-left locale.
        rootLayout.layoutDirection = LAYOUT_DIRECTION_LTR
    }

    override fun getMaxWidth(): Int {
        // 80% of XPopupUtils.getScreenWidth(context), truncated: 1080 gives 864.
        return (XPopupUtils.getScreenWidth(context) * 0.8).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_common
    }

    fun setTexts(title: String?, content: String?, sureTxt: String?, cancelTxt: String?) {
        // A null text becomes an empty string, which clears any text the layout set.
        mBinding.titleText.setText(title ?: "")
        mBinding.vSure.setText(sureTxt ?: "")
        mBinding.vCancel.setText(cancelTxt ?: "")
        mBinding.contentText.setText(content ?: "")
    }


    fun setCallbacks(sure: (CommonPopup) -> Unit, cancel: ((CommonPopup) -> Unit)?) {
        mBinding.vSure.setThrottledClickListener {
            sure(this@CommonPopup)
        }
        // With a null cancel, the button still gets a listener but its click does nothing, so the
        // popup stays open.
        mBinding.vCancel.setThrottledClickListener { cancel?.invoke(this@CommonPopup) }
    }

}
