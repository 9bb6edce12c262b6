/*
 * Holds a serializable red-bag chat payload and turns it into a local DbChatEntity row for a given
 * user and robot.
 */
package com.dalvoro.pic_repair.entity.net

import com.dalvoro.pic_repair.entity.ChatType
import com.dalvoro.pic_repair.entity.db.DbChatEntity
import kotlinx.serialization.Serializable
import app.util2.parseToMillis

/**
 * Every property has a default, so kotlinx.serialization treats each JSON field as optional and
 * fills in zero or empty values.
 */
@Serializable
data class ChatRedBagEntity(
    val id: Long = 0,
    val points: Int = 0,
    val type: Int = 0,
    val createAt: String = "",
    val expireAt: String = "",
    val received: Int = 0,
    val senderUserId: Int = 0,
    val receiverUserId: Int = 0,
) {
    /**
     * The row reuses the payload id as msgId, passes false positionally, and always uses the fixed
     * greeting text.
     */
    fun apply2DbEntity(
        userId: Long,
        robotId: Long,
    ): DbChatEntity {
        // redBagNeedAd is true only when type is 1; createAt fills both msgTime and addTime.
        return DbChatEntity(
            msgId = id,
            userId = userId,
            robotId = robotId,
            false,
            msgType = ChatType.TYPE_RED_BAG.type,
            redBagNeedAd = this.type == 1,
            msgContent = "恭喜发财,大吉大利",
            redBagPoint = points,
            msgTime = createAt,
            addTime = createAt.parseToMillis(),
        )
    }
}
