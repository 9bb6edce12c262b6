/*
 * Holds one chat session's data (greeting, message list, robot role and user) as data classes that
 * kotlinx.serialization can encode and that can also be passed around as java.io.Serializable.
 * Every constructor field has a default, so keys missing from the input decode to empty or zero
 * values.
 */
package com.dalvoro.pic_repair.entity.net

import kotlinx.serialization.Serializable
import pay.AppSettings

@Serializable
data class ChatContentEntity(

    val greeting: String = "",
    var chatMessageList: List<ChatMsgEntity> = emptyList(),

    val userRole: ChatRobotEntity = ChatRobotEntity(),
    val userInfo: ChatUserEntity = ChatUserEntity(),

    ) : java.io.Serializable {

    @Serializable
    data class ChatMsgEntity(
        val id: Long = 0,
        val userId: Long = 0,
        val roleId: Long = 0,
        val sender: String = "",
        var messageType: String = "",
        var content: String = "",
        val emotionTag: String = "",
        val createdAt: String = "",
        val delState: Int = 0,
    ) : java.io.Serializable {

        /**
         * These body properties sit outside the data-class equals, hashCode and copy, so two
         * messages that differ only here compare equal.
         */
        var friend: Int = 0
        var voiceTime: Long = 0
        var voiceFilePath: String = ""

        /**
         * True only when sender is exactly "user". Any other value, including the empty default,
         * reads as not sent by the user.
         */
        val isSender: Boolean
            get() = sender == "user"
    }


    @Serializable
    data class ChatUserEntity(
        val id: Int = 0,
        val nickName: String = "",
        val avatarUrl: String = "",
    ) : java.io.Serializable {

        /**
         * Built once at construction from the CDN base and avatarUrl. An empty avatarUrl still
         * yields the base followed by "/".
         */
        val imgUrl: String = AppSettings.instance.getImgCdn2() + "/" + avatarUrl
    }
}
