package com.dalvoro.pic_repair.entity.db

import androidx.databinding.BaseObservable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.dalvoro.pic_repair.entity.ChatType

/**
 *
 * 聊天信息 本地存储数据库实体
 */
@Entity(tableName = "chat-message")
data class DbChatEntity(
    var msgId: Long = 0L,
    var userId: Long = 0L, // 用户ID
    var robotId: Long = 0L, // 机器人ID
    var isSender: Boolean = false, // 用户是否为消息发送者
    var msgType: String? = "", // 消息类型,红包类型:"redbag"
    var msgContent: String = "", // 消息内容
    var redBagPoint: Int = 0, // 看广告可获得的积分
    var redBagIsReceive: Boolean = false, // 红包是否已领取
    var redBagNeedAd: Boolean = false, // 红包是否需要看广告获取
    var msgTime: String? = "", // 消息生成的时间
    var msgFilePath: String? = null, // 如果消息类型为音频,该字段为音频文件地址
    var msgState: Int = 1, // 消息状态
    var voiceTime: Long = 0L, // 消息类型如果为音频,则该字段为音频时长
    var addTime: Long = System.currentTimeMillis(), // 插入本地缓存的时间戳
    @PrimaryKey(autoGenerate = true)
    val uid: Int = 0
) : BaseObservable() {


    /**
     * Copies every column except uid, redBagPoint, redBagIsReceive and redBagNeedAd, plus all
     * three unstored fields, so this object keeps its own key and red-bag values.
     */
    fun applyFrom(other: DbChatEntity) {
        this.msgId = other.msgId
        this.userId = other.userId
        this.robotId = other.robotId
        this.isSender = other.isSender
        this.msgType = other.msgType
        this.msgContent = other.msgContent
        this.msgTime = other.msgTime
        this.msgFilePath = other.msgFilePath
        this.msgState = other.msgState
        this.voiceTime = other.voiceTime
        this.addTime = other.addTime
        this.isVoicePlaying = other.isVoicePlaying
        this.friendNum = other.friendNum
        this.voiceItemIsLoading = other.voiceItemIsLoading
    }

    /**
     * Not a column, so it holds 0 on every row Room loads.
     */
    @Ignore
    var friendNum: Int = 0

    @Ignore
    var isVoicePlaying: Boolean = false

    @Ignore
    var voiceItemIsLoading: Boolean = false

    /**
     * 是否为语音消息类型
     */
    @Ignore
    fun isVoiceType(): Boolean {
        // Uses ==, so a null msgType is compared without throwing.
        return this.msgType == ChatType.TYPE_VOICE.type
    }
}
