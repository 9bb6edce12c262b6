/*
 * Shows a bottom sheet with a four-column grid of gifts and a recharge button. Gift selection is
 * single-choice. selectedPosition tracks the selected index so that a repeat tap on the same gift
 * does nothing. The recharge button opens VipPayActivity. When the host is a FragmentActivity, it
 * uses buildIntent and a slide transition.
 */
package com.dalvoro.pic_repair.ui.dialog

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.view.setThrottledClickListener
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.databinding.PopupChatGiftBinding
import com.dalvoro.pic_repair.entity.GiftEntity
import com.dalvoro.pic_repair.ui.activity.VipPayActivity
import app.util2.buildIntent

class ChatGiftPopup(context: Context) : BottomPopupView(context) {
    private lateinit var mBinding: PopupChatGiftBinding
    /**
     * Starts at 0, the index of the only gift model built with an argument.
     */
    private var selectedPosition: Int = 0 // 记录上次点击的礼品下标，用于互斥选择

    override fun getImplLayoutId() = R.layout.popup_chat_gift

    override fun onCreate() {
        super.onCreate()

        mBinding = PopupChatGiftBinding.bind(popupImplView)

        mBinding.vClose.setThrottledClickListener {
            dismiss()
        }

        mBinding.vRecharge.setThrottledClickListener {
            // Only a FragmentActivity host gets the extended intent and the custom slide
            // animation. Any other host gets a plain launch.
            if (activity is FragmentActivity) {
                val ft = (activity as FragmentActivity)
                ft.startActivity(Intent(ft, VipPayActivity::class.java).buildIntent())
                ft.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            } else {
                activity.startActivity(Intent(context, VipPayActivity::class.java))
            }
        }

        loadGifts()
    }

    /**
     * Builds the grid and assigns five hard-coded gift models. No data is loaded from elsewhere.
     */
    private fun loadGifts() {
        mBinding.vList.grid(4).divider {
            orientation = DividerOrientation.GRID
            setDivider(8, true)
        }.setup {
            addType<GiftEntity>(R.layout.item_chat_gift)
            onClick(R.id.v_item) {
                // 点击已选中的礼品时不做处理
                if (selectedPosition == modelPosition) return@onClick

                // Example: with gift 0 selected, tapping gift 2 unmarks gift 0, marks gift 2 and
                // sets selectedPosition to 2.
                val allSelectEntity = (models as List<GiftEntity>).find { it.isSelect }
                if (allSelectEntity != null) {
                    allSelectEntity.isSelect = false
                    allSelectEntity.notifyChange()
                }

                val clickEntity = getModel<GiftEntity>()
                clickEntity.isSelect = true
                clickEntity.notifyChange()

                selectedPosition = modelPosition
            }
        }.models = arrayListOf(
            GiftEntity(true),
            GiftEntity(),
            GiftEntity(),
            GiftEntity(),
            GiftEntity()
        )
    }
}
