/*
 * Serializable model pairing an optional ChatRobotEntity with a nested user-role record; missing
 * JSON keys decode to the property defaults.
 */
package com.dalvoro.pic_repair.entity.net

import kotlinx.serialization.Serializable

@Serializable
data class RobotInfoEntity(
    val aiRole: ChatRobotEntity? = null,
    val userRole: UserRole? = null
) {
    /**
     * Timestamps and the last message default to empty strings, and ids and counters default to
     * zero.
     */
    @Serializable
    data class UserRole(
        val id: Long = 0L,
        val userId: Int = 0,
        val aiRoleId: Int = 0,
        val createdAt: String = "",
        val lastUpdatedAt: String = "",
        val lastMessageText: String = "",
        val intimacy: Int = 0,
        val roleType: Int = 0,
        val delState: Int = 0
    )
}
