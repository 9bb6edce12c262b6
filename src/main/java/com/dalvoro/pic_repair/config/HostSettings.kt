package com.dalvoro.pic_repair.config

/**
 * The hosts the app talks to. Each reads a Java system property, so a test or a local start can
 * point the app at its own server; the default is the address the code names.
 */
object HostSettings {
    val api: String get() = System.getProperty("pic_repair.api", "https://api.app.example/")
    val chat: String get() = System.getProperty("pic_repair.chat", "https://chat-api.example/")
    val speech: String get() = System.getProperty("pic_repair.speech", "https://openspeech.bytedance.com")
    val speechWs: String get() = System.getProperty("pic_repair.speech_ws", "wss://openspeech.bytedance.com")
    val wechat: String get() = System.getProperty("pic_repair.wechat", "https://api.weixin.qq.com")
    val web: String get() = System.getProperty("pic_repair.web", "https://www.app-site.example/")
}
