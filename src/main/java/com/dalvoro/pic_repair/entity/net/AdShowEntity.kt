/*
 * Serializable holder of three string fields, each set to "0" when absent from input.
 */
package com.dalvoro.pic_repair.entity.net

import kotlinx.serialization.Serializable

@Serializable
data class AdShowEntity(
    val splash: String = "0",
    val sign: String = "0",
    val maker: String = "0"
)
