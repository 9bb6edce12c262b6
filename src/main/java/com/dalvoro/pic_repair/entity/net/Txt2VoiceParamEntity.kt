/*
 * Nested serializable sections (app, user, audio, request) make up one text-to-speech request;
 * kotlinx.serialization uses the property names as written as keys.
 */
package com.dalvoro.pic_repair.entity.net

import app.chat.SessionManager
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * 文本转语音参数实体
 */
@Serializable
data class Txt2VoiceParamEntity(
    val app: App = App(),
    val user: User = User(),
    val audio: Audio = Audio(),
    val request: Request = Request()
) {
    @Serializable
    data class App(
        var appid: String = "YOUR_APP_ID",
        var token: String = "YOUR_ACCESS_TOKEN",
        var cluster: String = "volcano_tts"
    )
    
    /**
     * The uid default reads SessionManager whenever a User is built without an argument.
     */
    @Serializable
    data class User(
        val uid:String = SessionManager.getUserInfo().id.toString()
    )
    
    @Serializable
    data class Audio(
        var voice_type: String = "zh_male_M392_conversation_wvae_bigtts",
        val encoding: String = "mp3",
        val speed_ratio: Float = 1.0f,
        val volume_ratio: Float = 10.0f,
        val pitch_ratio: Float = 10.0f
    )
    
    /**
     * Each Request built with defaults gets a new random reqid, so reusing one instance keeps the
     * same reqid.
     */
    @Serializable
    data class Request(
        val reqid: String = UUID.randomUUID().toString(),
        var text: String = "",
        val text_type: String = "plain",
        val operation: String = "query",
        val pure_english_opt: String = "1"
    )
}
