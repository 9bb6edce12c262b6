/*
 * Shows one IndexEntity passed in through the Intent and a vertical list of conditions, each
 * holding a nested grid of options. Options are loaded through GenerateViewModel by the entity's
 * id when the state layout refreshes, and the result fills the outer list. Tapping an option keeps
 * a single selection per condition and copies its label and value into the view model's
 * selected-condition entries that share the condition's key.
 */
package com.dalvoro.pic_repair.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.gyf.immersionbar.ImmersionBar
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.databinding.ActivityGenerateBinding
import com.dalvoro.pic_repair.entity.ConditionSelectEntity
import com.dalvoro.pic_repair.entity.net.ConditionEntity
import com.dalvoro.pic_repair.entity.net.IndexEntity
import com.dalvoro.pic_repair.entity.net.OptionEntity
import com.dalvoro.pic_repair.viewmodel.GenerateViewModel
import app.property.cachedProperty
import ext.setOnBackClick
import vm.getViewModel

class GenerateActivity : BaseActivity<ActivityGenerateBinding>() {

    // 以属性名为键，从 Intent 中读取参数
    private val mProInfo: IndexEntity by cachedProperty(this) { _, property ->
        val key = property.name
        // The Intent key is the property name, "mProInfo". Parcelable or Serializable lookup is
        // chosen by whether IndexEntity implements Parcelable.
        val extra = if (Parcelable::class.java.isAssignableFrom(IndexEntity::class.java)) {
            intent?.getParcelableExtra<Parcelable>(key) as? IndexEntity
        } else {
            intent?.getSerializableExtra(key) as? IndexEntity
        }
        // A missing or wrongly typed extra fails on first access, not at launch.
        extra ?: throw NullPointerException("null cannot be cast to non-null type com.dalvoro.pic_repair.entity.net.IndexEntity")
    }

    private val viewModel: GenerateViewModel by lazy {
        getViewModel(this, GenerateViewModel::class.java)
    }

    /**
     * 填充条件选择状态
     */
    private val selectedList: ArrayList<ConditionSelectEntity> by lazy {
        // Read from the view model once on first use; selectOption writes the chosen label and
        // value into these entries.
        viewModel.selectedConditions
    }


    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            this.statusBarColorInt(Color.BLACK)
            this.statusBarDarkFont(false)
            this.init()
        }

        binding.entity = mProInfo
        binding.vBar.setOnBackClick { finish() }

        binding.vList.linear().divider { setDivider(5, true) }

            .setup {
                addType<ConditionEntity> { R.layout.item_pic_condition }
                onBind {
                    // 选项列表
                    val model = getModel<ConditionEntity>()
                    val vList = itemView.findViewById<RecyclerView>(R.id.v_list_child)!!
                    // Column count depends on the condition type: "1" gives 5, "2" gives 2 and any
                    // other value gives 4.
                    val spanCount = if (model.type == "1") 5 else if (model.type == "2") 2 else 4
                    vList.grid(spanCount).divider {
                        orientation = DividerOrientation.GRID
                        setDivider(7, true)
                    }
                        .setup {
                            // Type "1" uses image cells and "0" plain text cells. Every other
                            // type, including "2", uses the wider text layout.
                            addType<OptionEntity> {
                                if (model.type == "1") {
                                    R.layout.item_condition_img
                                }
                                else if (model.type == "0") {
                                    R.layout.item_condition_txt
                                }
                                else {
                                    R.layout.item_condition_more_txt
                                }
                            }
                            // Taps on either the text or the image cell pass this child list's
                            // options and the condition key to selectOption.
                            onClick(R.id.v_txt_item, R.id.v_img_item) {
                                selectOption(this, models as List<OptionEntity>?, model.key)
                            }
                        }.models = model.options
                }
            }

        // 订阅条件列表
        viewModel.optionsLiveData.d(this) { list ->
            binding.vList.models = list
        }

    }


    /**
     * 选择选项
     */
    private fun selectOption(vh: BindingAdapter.BindingViewHolder, optionList : List<OptionEntity>?, typeKey : String) {
        val model = vh.getModel<OptionEntity>()
        // 点击选中
        if(model.isSelect) return
        // 改变选项选中状态
        optionList!!.filter { it.isSelect }.forEach {
            it.isSelect = false
            it.notifyChange()
        }
        model.isSelect = true
        // 改变选项归属类别
        selectedList.filter { it.typeKey == typeKey }.forEach {
            it.selectLabel = model.label
            it.selectValue = model.value
        }
        model.notifyChange()
    }



    override fun afterInitViews() {
        // 刷新接口
        binding.stateLayout.onRefresh {
            // The load runs in a scope tied to this activity. showLoading starts the refresh block
            // on first display.
            this.scope {
                viewModel.loadOptions(mProInfo.id)
            }
        }.showLoading()
    }
}
