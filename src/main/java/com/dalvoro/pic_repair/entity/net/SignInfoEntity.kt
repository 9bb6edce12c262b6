/*
 * Holds serializable sign-in status; every field has a default, so absent keys decode to zero,
 * false, empty text or a multiplier of 1.
 */
package com.dalvoro.pic_repair.entity.net

import kotlinx.serialization.Serializable

@Serializable
data class SignInfoEntity(
    val currentStreak: Int = 0,
    val lastSignDate: String = "",
    val nextResetIn: Int = 0,
    val todayReward: Int = 0,
    val todaySigned: Boolean = false,
    val signInMultiplier: Int = 1
)
