/*
 * Gives data-binding fragments a loading popup that back presses and outside touches cannot close.
 * showLoading stores the popup so that hideLoading can dismiss it and then run an optional
 * callback.
 */
package com.dalvoro.pic_repair.base

import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.core.BasePopupView
import com.dalvoro.baselib.base.BaseDbFragment
import com.dalvoro.pic_repair.ui.dialog.LoadingPopup
import ext.showCusPopup
import com.lxj.xpopup.XPopup

abstract class BaseFragment<DB: ViewDataBinding> : BaseDbFragment<DB>() {
    private var popup: BasePopupView? = null

    protected fun hideLoading(call: (() -> Unit)? = null) {
        popup?.dismissWith {
            invokeCallback(call)
        }
        popup = null
    }

    @Suppress("UnusedReceiverParameter")
    private fun BaseFragment<DB>.invokeCallback(function: (() -> Unit)?) {
        function?.invoke()
    }

    protected fun showLoading(title: String = "正在加载中") {
        // requireContext throws if the fragment is not attached, so call this only while attached.
        popup = requireContext().showCusPopup(LoadingPopup(requireContext()), {
            configurePopup(this)
        }, {
            setTitle(title)
        })
    }

    private fun configurePopup(it: XPopup.Builder) {
        it.dismissOnBackPressed(false)
        it.dismissOnTouchOutside(false)
        it.hasShadowBg(false)
        it.hasStatusBarShadow(false)
    }
}
