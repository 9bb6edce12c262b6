package com.dalvoro.pic_repair.entity.net

import kotlinx.serialization.Serializable

/**
 * 聊天礼物回复实体对象
 */
@Serializable
data class ChatGiftReplyEntity(

    /**
     * 回复好感度
     */
    val intimacy: Int = 0,

    /**
     * 回复金币
     */
    val gold: Int = 0,

    /**
     * 回复时间
     */
    val createAt: Long = 0
) {
    /**
     * 与机器人id
     */
    var robotId: Long = 0

    /**
     * 回复的内容
     */
    var msg: String = ""
}
