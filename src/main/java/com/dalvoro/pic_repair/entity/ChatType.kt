/*
 * Chat message kinds paired with string codes; ChatMsgParamsEntity.type defaults to the text code.
 */
package com.dalvoro.pic_repair.entity

enum class ChatType(val type: String) {

    /**文字类型*/
    TYPE_TXT("txt"),

    /**礼物类型*/
    TYPE_GIFT("gift"),

    /**语音类型*/
    TYPE_VOICE("voice"),

    /**初始化类型*/
    TYPE_INIT("init"),

    /**抢红包类型*/
    TYPE_RED_BAG("redbag")

}
