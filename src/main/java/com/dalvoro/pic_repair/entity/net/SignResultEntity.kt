/*
 * Carries the serializable outcome of one sign-in; absent keys decode to their defaults.
 */
package com.dalvoro.pic_repair.entity.net

import kotlinx.serialization.Serializable

@Serializable
data class SignResultEntity(
    val newStreak: Int = 0,
    val reward: Int = 0,
    val signDate: String = ""
)
