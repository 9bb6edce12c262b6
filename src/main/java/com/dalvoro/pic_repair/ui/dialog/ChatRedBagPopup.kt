/*
 * A centered popup that shows a header image loaded from a URL, a name with a fixed suffix, and a
 * point count. Its close control only dismisses it, while its receive control dismisses it and
 * runs the caller's action. The binding is created in onCreate(), so setPointNum, setSender and
 * setReceiveClick throw if called before the popup has been created.
 */
package com.dalvoro.pic_repair.ui.dialog

import android.content.Context
import app.view.setThrottledClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.databinding.PopupChatRedBagBinding
import ext.loadImage

class ChatRedBagPopup(context: Context) : CenterPopupView(context) {
    private lateinit var mbind: PopupChatRedBagBinding

    override fun onCreate() {
        mbind = PopupChatRedBagBinding.bind(popupImplView)

        // 关闭
        mbind.vClose.setThrottledClickListener { dismiss() }
    }


    fun setPointNum(num: Int) {
        mbind.pointNumText.setText(num.toString())
    }

    fun setSender(name: String, url: String) {
        mbind.vImgHeader.loadImage(url)
        mbind.nicknameText.setText("$name" + "的红包")
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_chat_red_bag
    }

    fun setReceiveClick(click: () -> Unit) {
        // click runs inside dismissWith { }, not directly from the listener.
        mbind.vSure.setThrottledClickListener { dismissWith { click() } }
    }

}
