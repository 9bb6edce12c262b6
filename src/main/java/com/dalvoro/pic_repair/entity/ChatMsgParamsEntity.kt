package com.dalvoro.pic_repair.entity

import java.io.Serializable

/**
 * Serializable without serialVersionUID, so changing fields breaks reading older serialized
 * copies. type defaults to "txt".
 */
data class ChatMsgParamsEntity(
    var msg: String,//消息内容
    val robotId: Long,//机器人ID
    val type: String = ChatType.TYPE_TXT.type,//类型。文字/语音/礼物
    val voiceTime: Long = 0, //语音时长
    val filePath: String = "",//语音路径
    val voiceType: String = "",//语音类型
    val cluster: String = "",  //对话标记ID
    var errorCode: Int = -1, //错误码
    var errorMsg: String = ""//错误信息
) : Serializable
