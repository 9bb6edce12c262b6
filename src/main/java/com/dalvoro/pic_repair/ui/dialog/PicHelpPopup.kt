/*
 * Shows a bottom sheet of help content whose OK and close views both just dismiss it, with its
 * height capped at 85% of the screen height.
 */
package com.dalvoro.pic_repair.ui.dialog

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.databinding.PopupPicHelpBinding
import app.view.setThrottledClickListener

/**帮助*/
class PicHelpPopup(context: Context) : BottomPopupView(context) {

    private lateinit var mBinding: PopupPicHelpBinding

    override fun onCreate() {
        mBinding = PopupPicHelpBinding.bind(popupImplView)
        mBinding.vOk.setThrottledClickListener { dismiss() }
        mBinding.vClose.setThrottledClickListener { dismiss() }
    }

    /**
     * Height is capped at 85% of XPopupUtils.getScreenHeight, e.g. 2000 gives 1700.
     */
    override fun getMaxHeight(): Int = (XPopupUtils.getScreenHeight(getContext()) * 0.85).toInt()
    override fun getImplLayoutId(): Int = R.layout.popup_pic_help
}
