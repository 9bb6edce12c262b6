/*
 * Immutable kotlinx.serialization holder for invite count, points, URL and content text; any field
 * missing from decoded input keeps its default.
 */
package com.dalvoro.pic_repair.entity.net

import kotlinx.serialization.Serializable

@Serializable
data class InviteEntity (
    val inviteCount : Int = 0,
    val invitePoints: Int = 0,
    val inviteUrl: String = "",
    val inviteContent: String = "",
)
