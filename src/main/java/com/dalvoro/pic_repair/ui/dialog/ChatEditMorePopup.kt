/*
 * Shows an anchored menu with edit, delete and cancel actions. The setters bind views from
 * onCreate, so call them after the popup is created. Each action closes the popup first and runs
 * its callback only after dismissal.
 */
package com.dalvoro.pic_repair.ui.dialog

import android.content.Context
import app.view.setThrottledClickListener
import com.lxj.xpopup.core.AttachPopupView
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.databinding.PopupChatEditMoreBinding

class ChatEditMorePopup(context: Context) : AttachPopupView(context) {
    private lateinit var mBinding: PopupChatEditMoreBinding

    override fun getImplLayoutId() = R.layout.popup_chat_edit_more

    override fun onCreate() {
        super.onCreate()

        mBinding = PopupChatEditMoreBinding.bind(popupImplView)

        mBinding.vCancel.setThrottledClickListener {
            dismiss()
        }
    }

    /**
     * dismissWith runs the callback after the dismiss finishes, not on the tap itself.
     */
    fun setOnEditClick(edit: () -> Unit) {
        mBinding.vEdit.setThrottledClickListener {
            dismissWith { edit() }
        }
    }

    fun setOnDelClick(del: () -> Unit) {
        mBinding.vDel.setThrottledClickListener {
            dismissWith { del() }
        }
    }
}
