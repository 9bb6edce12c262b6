/*
 * Serializable reply: chat messages plus intimacy, both defaulting when absent.
 */
package com.dalvoro.pic_repair.entity.net

import kotlinx.serialization.Serializable

@Serializable
data class ChatReplyEntity(
    val list: List<ChatContentEntity.ChatMsgEntity> = emptyList(),
    val intimacy: Int = 0,
)
