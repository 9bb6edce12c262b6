/*
 * Serializable condition with its options; every field defaults to empty, so JSON missing a field
 * still decodes.
 */
package com.dalvoro.pic_repair.entity.net

import kotlinx.serialization.Serializable

@Serializable
data class ConditionEntity(
    val key: String = "",
    val label: String = "",
    val options: List<OptionEntity> = listOf(),
    val type: String = ""
)
