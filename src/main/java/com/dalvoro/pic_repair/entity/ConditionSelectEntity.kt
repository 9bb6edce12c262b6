package com.dalvoro.pic_repair.entity

import androidx.databinding.BaseObservable

/**条件选择的对象
 * @param typeKey 类型KEY
 * @param typeLabel 类型显示
 * @param selectValue 选择项value
 * @param selectLabel 选中项显示
 * */
data class ConditionSelectEntity(
    val typeKey: String = "",
    var typeLabel: String = "",
    var selectValue: String = "",
    var selectLabel: String = ""
): BaseObservable()
