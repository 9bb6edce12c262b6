/*
 * Shows a bottom sheet of condition options in a four-column grid and lets the user pick exactly
 * one. setData fills the list and builds mKey, the record that a click later fills with the chosen
 * value and label. Call setData only after onCreate has bound the views, and before any click,
 * because the click handler writes into mKey. A tap clears the previous selection, marks the
 * tapped option, passes mKey to onSelectItem and closes the sheet.
 */
package com.dalvoro.pic_repair.ui.dialog

import android.content.Context
import app.view.setThrottledClickListener
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.databinding.PopupChatCreateConditionBinding
import com.dalvoro.pic_repair.entity.ConditionSelectEntity
import com.dalvoro.pic_repair.entity.net.ChatCusRobotConditionEntity

/**
 * Pass the result through onSelectItem, which receives the same mKey instance that setData
 * created.
 */
class ChatCreateConditionPopup(context: Context) : BottomPopupView(context) {
    private lateinit var mbind: PopupChatCreateConditionBinding
    private lateinit var mKey: ConditionSelectEntity
    var onSelectItem: ((ConditionSelectEntity) -> Unit)? = null

    override fun getImplLayoutId() = R.layout.popup_chat_create_condition

    override fun onCreate() {
        super.onCreate()

        mbind = PopupChatCreateConditionBinding.bind(popupImplView)

        mbind.vClose.setThrottledClickListener {
            dismiss()
        }

        // 4个一行
        mbind.vList!!.grid(4).divider {
            orientation = DividerOrientation.GRID
            setDivider(7, true)
        }.setup {
            addType<ChatCusRobotConditionEntity.ConditionEntity>(R.layout.item_robot_condition_txt)

            // Single selection: clear whichever option is marked, then mark the tapped one, so at
            // most one option shows as selected.
            onClick(R.id.v_item) {
                val allSelectEntity =
                    (models as List<ChatCusRobotConditionEntity.ConditionEntity>).find { it.isSelect }
                if (allSelectEntity != null) {
                    allSelectEntity.isSelect = false
                    allSelectEntity.notifyChange()
                }

                val clickEntity = getModel<ChatCusRobotConditionEntity.ConditionEntity>()
                clickEntity.isSelect = true
                clickEntity.notifyChange()
                mKey.selectValue = clickEntity.value
                mKey.selectLabel = clickEntity.label

                onSelectItem?.invoke(mKey)
                dismiss()
            }
        }
    }

    fun setTitle(title: String) {
        mbind.headerText.text = title
    }

    /**
     * With no options, this returns before mKey and the list are set, so the grid stays empty.
     */
    fun setData(data: ChatCusRobotConditionEntity, conditionValue: String) {
        if (data.options.isEmpty()) {
            return
        }

        // 对已选数据进行填充
        var defaultValue = ""
        var defaultLabel = ""
        // Given options A, B and C and conditionValue B, only B becomes selected and its value and
        // label become the defaults. If nothing matches, no option is selected and the defaults
        // keep their initial values.
        if (conditionValue.isNotEmpty()) {
            data.options.forEach {
                it.isSelect = it.value == conditionValue
                if (it.isSelect) {
                    defaultValue = it.value
                    defaultLabel = it.label
                }
            }
        } else {
            // With no prior value, the first option's value and label are the defaults, but its
            // isSelect flag is left as it was.
            defaultValue = data.options[0].value
            defaultLabel = data.options[0].label
        }

        this.mKey = ConditionSelectEntity(data.key, data.label, defaultValue, defaultLabel)

        mbind.vList!!.models = data.options
    }
}
