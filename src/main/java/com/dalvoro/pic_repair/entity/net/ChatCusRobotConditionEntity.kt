/*
 * Serializable model of one condition with a key, a label and selectable options, each option
 * holding a value, a label and a selection flag.
 */
package com.dalvoro.pic_repair.entity.net

import androidx.databinding.BaseObservable
import kotlinx.serialization.Serializable

@Serializable
data class ChatCusRobotConditionEntity(
    val key: String = "",
    val label: String = "",
    val options: List<ConditionEntity> = emptyList()
) {

    @Serializable
    data class ConditionEntity(
        val value: String = "",
        val label: String = ""
    ) : BaseObservable() {
        /**
         * Declared in the body, so it is left out of the data class equals, hashCode, toString and
         * copy.
         */
        var isSelect = false
    }
}
