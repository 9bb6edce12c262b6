package com.dalvoro.pic_repair.ui.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.databinding.PopupChatAiFailBinding
import app.view.setThrottledClickListener

class ChatAiFailPopup constructor(context: Context) : CenterPopupView(context) {
    private lateinit var binding: PopupChatAiFailBinding
    /**
     * binding is lateinit and set in onCreate(), so calling this or setTitle earlier throws. Each call
     * replaces the previous click listener.
     */
    fun setModifyClick(modify:  () -> Unit){
        binding.vModify.setThrottledClickListener {
            modify()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_chat_ai_fail

    override fun onCreate() {
        binding = PopupChatAiFailBinding.bind(popupImplView)
        binding.apply {
            //close btn
            vClose.setThrottledClickListener {
                dismiss()
            }
        }
    }

    fun setTitle(title: String){
        binding.apply {
            // The title is written into contentText and replaces the layout's text.
            contentText.text = title
        }
    }



}
