/*
 * Shows a full-height bottom sheet where the user picks one option per condition group and gets
 * back the updated selection records. setConditionData must be called before the sheet is shown:
 * it stores the groups and copies the caller's selection records into mSelectList. On the first
 * show, onShow builds an outer list of groups, and each row holds a nested grid of that group's
 * options. Tapping an option clears the other selected options in that grid and writes its label
 * and value into the records whose typeKey equals the group key. setOkClick reads mBind, so it
 * must be called after onCreate.
 */
package com.dalvoro.pic_repair.ui.dialog

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.databinding.PopupPicConditionBinding
import com.dalvoro.pic_repair.entity.ConditionSelectEntity
import com.dalvoro.pic_repair.entity.net.ConditionEntity
import com.dalvoro.pic_repair.entity.net.OptionEntity
import com.drake.brv.annotaion.DividerOrientation
import app.view.setThrottledClickListener
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup

class PicConditionPopup(context: Context) : BottomPopupView(context) {
    /**是否已经加载完列表数据*/
    private var dataLoaded: Boolean = false
    /**
     * Selection records handed back by setOkClick; setConditionData replaces the contents and
     * selectOption edits the entries in place.
     */
    private val mSelectList by lazy{ arrayListOf<ConditionSelectEntity>() }

    /**
     * Stays null until setConditionData runs; while null, onShow builds nothing and the loading
     * state stays visible.
     */
    private var conditionList: List<Any>? = null

    private lateinit var mBind: PopupPicConditionBinding

    override fun onCreate() {
        mBind = PopupPicConditionBinding.bind(popupImplView)
        // Loading stays up until onShow has a list to bind.
        mBind.stateLayout.showLoading()
        mBind.vClose.setThrottledClickListener { dismiss() }
    }

    override fun onShow() {
        super.onShow()
        // onShow runs on every display, so this guard keeps the adapters from being set up again
        // on later shows.
        if (dataLoaded) return
        conditionList?.let { list ->
            mBind.vList.linear().divider { setDivider(5, true) }
                .setup {
                    addType<ConditionEntity>(R.layout.item_pic_condition)
                    onBind {
                        val conditionEntity = getModel<ConditionEntity>()
                        // Column count per group type, e.g. type "1" gives 5, "2" gives 2, and
                        // "0", null or anything else gives 4.
                        val spanCount = when (conditionEntity.type) {
                            "1" -> 5
                            "2" -> 2
                            else -> 4
                        }
                        itemView.findViewById<RecyclerView>(R.id.v_list_child)!!.grid(spanCount).divider {
                            orientation = DividerOrientation.GRID
                            setDivider(7, true)
                        }.setup {
                            // The layout follows the group type, not the column rule: "0" uses the
                            // plain text item, while "2" and any other value use the more_txt
                            // item.
                            addType<OptionEntity> {
                                val type = conditionEntity.type
                                if (type == "1") R.layout.item_condition_img
                                else if (type == "0") R.layout.item_condition_txt
                                else R.layout.item_condition_more_txt
                            }
                            // The text and image item views both go through the same selection
                            // logic, so every layout behaves alike.
                            onClick(R.id.v_txt_item) {
                                selectOption(this, this@setup.models, conditionEntity.key)
                            }
                            onClick(R.id.v_img_item) {
                                selectOption(this, this@setup.models, conditionEntity.key)
                            }
                        }.models = conditionEntity.options
                    }
                }
            mBind.vList.models = list
            dataLoaded = true
            mBind.stateLayout.showContent()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_pic_condition
    /**
     * Screen height minus the status bar, e.g. 2400 - 80 = 2320; the cast throws if the popup was
     * built with a non-Activity context.
     */
    override fun getPopupHeight(): Int = XPopupUtils.getScreenHeight(getContext()) - XPopupUtils.getStatusBarHeight((getContext() as Activity).window)

    /**选中某个选项*/
    private fun selectOption(holder: BindingAdapter.BindingViewHolder, models: List<Any?>?, key: String?) {
        val optionEntity = holder.getModel<OptionEntity>()
        // Tapping an already selected option does nothing, so a group cannot be cleared back to no
        // selection.
        if (!optionEntity.isSelect) {
            val oldList = arrayListOf<OptionEntity>()
            // Every model in the grid is cast to OptionEntity, and a null list throws here.
            models!!.let {
                for (model in it) {
                    val optionEntity = model as OptionEntity
                    if (optionEntity.isSelect)
                        oldList.add(optionEntity)
                }
            }
            oldList.forEach { entity ->
                entity.isSelect = false
                entity.notifyChange()
            }
            optionEntity.isSelect = true
            // Only records whose typeKey equals the group key change; if none match, the choice
            // shows on screen but is not returned.
            mSelectList.filter { it.typeKey == key }.forEach {
                it.selectLabel = optionEntity.label
                it.selectValue = optionEntity.value
            }
            optionEntity.notifyChange()
        }
    }

    /**设置数据*/
    fun setConditionData(list: List<Any>, selectList: List<ConditionSelectEntity>) {
        this.mSelectList.clear()
        this.mSelectList.addAll(selectList)
        conditionList = list
    }

    fun setOkClick(call: (List<ConditionSelectEntity>) -> Unit) {
        mBind.vSure.setThrottledClickListener {
            // The callback gets the live mSelectList itself, so later edits to it are visible to
            // the caller.
            call(mSelectList)
            dismiss()
        }
    }
}
