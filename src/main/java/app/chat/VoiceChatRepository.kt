/*
 * Handles the chat screen's server calls and local media files from one singleton. Streaming chat
 * and the user-enter report each build an SseChatClient, set its url, parameters and listener,
 * then connect. Text-to-speech posts JSON to the speech host and decodes the Base64 audio in the
 * reply into a file named by buildMediaFileName and placed by mediaFilePath. Speech recognition
 * reads a file, Base64-encodes it and posts it. Both speech calls read credentials from the app
 * view model when called, and file names and directories both take the current session's user id,
 * so they must be built under the same session.
 */
package app.chat

import android.text.format.Time
import android.util.Base64
import app.net.json.JsonResponseConverter
import app.util2.formatMillis
import app.codec.Base64Codec
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.dalvoro.baselib.base.AppContextHolder
import com.dalvoro.pic_repair.base.AppViewModelHolder
import com.dalvoro.pic_repair.config.HostSettings
import com.dalvoro.pic_repair.entity.ChatMsgParamsEntity
import com.dalvoro.pic_repair.entity.ChatType
import com.dalvoro.pic_repair.entity.db.DbChatEntity
import com.dalvoro.pic_repair.entity.net.DouBaoApiEntity
import com.dalvoro.pic_repair.entity.net.Txt2VoiceEntity
import com.dalvoro.pic_repair.entity.net.Txt2VoiceParamEntity
import com.dalvoro.pic_repair.entity.net.Voice2TxtEntity
import pay.PayException
import speech.ChatListener
import voice.VoiceUtils
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.roundToLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * 聊天界面的相关网络请求仓库类。
 *
 * ## 职责
 *  - SSE 流式对话：[streamChat]
 *  - 用户进入通知：[reportUserEnter]
 *  - 语音合成（TTS）：[textToSpeech]
 *  - 语音识别（ASR）：[recognizeSpeech]
 *  - 聊天实体构建：[createTextEntity] / [createVoiceEntity] / [createGiftEntity]
 *  - 音频文件管理：[buildMediaFileName] / [mediaFilePath] / [deleteMediaFile] / [readFileBytes]
 *
 * ## 线程约定
 *  - IO 操作（文件读写、网络请求）在 [Dispatchers.IO] 上执行。
 *
 * ## 异常约定
 *  - TTS 失败：抛出 [pay.PayException]。
 *  - ASR 失败：抛出 [pay.PayException]。
 */
object VoiceChatRepository {

    // ──────────────────────────────────────────────────────────────────────────
    // SSE 流式对话
    // ──────────────────────────────────────────────────────────────────────────

    /**
     * 调用后端 SSE 接口发起流式 AI 对话。
     *
     * @param entity      对话参数（角色 ID / 用户消息）
     * @param listener    SSE 事件回调
     * @param messageType 消息类型
     * @return            已连接的 [SseChatClient] 实例
     */
    suspend fun streamChat(
        entity: ChatMsgParamsEntity,
        listener: ChatListener,
        messageType: String
    ): SseChatClient = coroutineScope {
        // The url, the parameters and the listener are all set inside apply before connect is
        // called below.
        val client = SseChatClient().apply {
            url(HostSettings.chat + "xt//chat/msg/stream")
            // robotId is sent under the key roleId, and every parameter is passed as a string
            // pair.
            prepare(
                "roleId"  to entity.robotId.toString(),
                "message" to entity.msg,
                "messageType" to messageType
            )
            setListener(listener)
        }
        client.connect()
        // The connected instance goes back to the caller, unlike reportUserEnter, which returns
        // Unit.
        client
    }

    /**
     * 向后端上报用户进入。
     *
     * @param roleId   当前角色 ID
     * @param listener SSE 事件回调
     */
    suspend fun reportUserEnter(roleId: Long, listener: ChatListener): Unit = coroutineScope {
        val client = SseChatClient().apply {
            url(HostSettings.chat + "xt//chat/msg/userEnter")
            prepare("roleId" to roleId.toString())
            setListener(listener)
        }
        // No handle to this client is returned, so its events reach the caller only through
        // listener.
        client.connect()
    }

    // ──────────────────────────────────────────────────────────────────────────
    // 语音合成（TTS）
    // ──────────────────────────────────────────────────────────────────────────

    /**
     * 将文本合成为语音，保存至本地文件。
     *
     * 线程：网络请求与文件写入在 IO 上执行
     *
     * @param text      待合成的文本（匹配 [VoiceUtils.bracketPattern] 的内容会被去除）
     * @param voiceType 音色 ID
     * @param cluster   集群 ID
     * @return          本地文件绝对路径与时长（秒）；失败时抛出 [PayException]
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun textToSpeech(text: String, voiceType: String, cluster: String): Pair<String, Long> =
        coroutineScope {
            val entity = Txt2VoiceParamEntity()
            // The credentials are fetched once and used twice: appid and token go into the body,
            // and the token also goes into the header that buildTtsRequest sets.
            val doubaoApi: DouBaoApiEntity = AppViewModelHolder.getAppViewModel().getDouBaoApi()
            entity.apply {
                // Every match of the pattern is removed before sending. If the whole text matches,
                // an empty string is sent.
                request.text    = VoiceUtils.bracketPattern().replace(text, "")
                audio.voice_type = voiceType
                app.cluster     = cluster
                app.appid       = doubaoApi.appId
                app.token       = doubaoApi.accessToken
            }

            // 请求或结果读取失败时统一抛出合成失败
            val resp = try {
                Post<String>(HostSettings.speech + "/api/v1/tts") {
                    buildTtsRequest(doubaoApi, entity, this)
                }.await()
            } catch (e: Exception) {
                // The original exception is discarded, so callers see only this message.
                throw PayException("音频合成失败")
            }

            // Decoding happens outside the try, so a malformed body throws the serialization
            // exception rather than PayException.
            val response = JsonResponseConverter.json.decodeFromString<Txt2VoiceEntity>(resp)
            // Only code 3000 counts as success. Any other code throws with that code before a file
            // is written.
            if (response.code != 3000) throw PayException("音频合成失败 code=${response.code}")

            val filePath = withContext(Dispatchers.IO) {
                val bytes = android.util.Base64.decode(response.data, Base64.DEFAULT)
                // Each call gets a fresh .mp3 name, so one synthesis never overwrites another's
                // file. mediaFilePath creates the user directory if it is missing.
                val file  = File(mediaFilePath(buildMediaFileName(".mp3")))
                file.outputStream().use { it.write(bytes) }
                file.absolutePath
            }

            // The duration is divided by 1000 and rounded, with ties going up: 2499 gives 2.499,
            // which becomes 2, and 1500 gives 1.5, which becomes 2.
            Pair(filePath, ((response.addition.duration.toFloat() / 1000).roundToLong()))
        }

    /** 构建 TTS 请求：设置 Authorization Header 和请求体 JSON */
    private fun buildTtsRequest(
        doubaoApi: DouBaoApiEntity,
        entity: Txt2VoiceParamEntity,
        builder: BodyRequest
    ) {
        // The header value is the literal prefix joined directly to accessToken. The same token is
        // also in the JSON body.
        builder.addHeader("Authorization", "Bearer;" + doubaoApi.accessToken)
        val json = JsonResponseConverter.json
        // The entity is serialized with the shared Json configuration, so the body's keys follow
        // the entity's property names.
        builder.json(json.encodeToString(entity))
    }

    // ──────────────────────────────────────────────────────────────────────────
    // 语音识别（ASR）
    // ──────────────────────────────────────────────────────────────────────────

    /**
     * 将本地语音文件转换为文本（ASR）。
     *
     * 线程：文件读取、编码与网络请求在 IO 上执行
     *
     * @param file 待识别的语音文件
     * @return     解析后的 [Voice2TxtEntity]；请求失败时抛出 [PayException]
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun recognizeSpeech(file: File): Voice2TxtEntity = coroutineScope {
        // The whole file is held in memory, and the Base64 text is about 4/3 its size: 3000 bytes
        // encode to 4000 characters.
        val bytes = withContext(Dispatchers.IO) {
            file.readFileBytes()
        }
        val audioData = withContext(Dispatchers.IO) {
            Base64Codec.encode(bytes)
        }

        // The credentials are read only after the file has been read and encoded, so a missing
        // file fails with an IO exception, not PayException.
        val doubaoApi = AppViewModelHolder.getAppViewModel().getDouBaoApi()
        // 请求或结果读取失败时统一抛出识别失败
        val resp = try {
            Post<String>(HostSettings.speech + "/api/v3/auc/bigmodel/recognize/flash") {
                buildAsrRequest(doubaoApi, audioData, this)
            }.await()
        } catch (e: Exception) {
            throw PayException("语音识别失败")
        }

        // The body is decoded and returned without checking any status field, and decoding errors
        // propagate to the caller.
        JsonResponseConverter.json.decodeFromString<Voice2TxtEntity>(resp)
    }

    /** 构建 ASR 请求：设置 X-Api 鉴权与请求头 + 请求体 JSON */
    private fun buildAsrRequest(
        doubaoApi: DouBaoApiEntity,
        audioData: String,
        builder: BodyRequest
    ) {
        builder.apply {
            addHeader("X-Api-App-Key",     doubaoApi.appId)
            addHeader("X-Api-Access-Key",  doubaoApi.accessToken)
            addHeader("X-Api-Resource-Id", doubaoApi.resourceId)
            // A new random UUID is made on each call, so no two requests share an id.
            addHeader("X-Api-Request-Id",  java.util.UUID.randomUUID().toString())
            addHeader("X-Api-Sequence",    "-1")
            // appId and audioData are placed into the JSON text without escaping, so neither may
            // contain quote or backslash characters.
            json(
                """{"user":{"uid":"${doubaoApi.appId}"},"audio":{"data":"$audioData"},"request":{"model_name":"bigmodel"}}"""
            )
        }
    }

    // ──────────────────────────────────────────────────────────────────────────
    // 实体构建工厂方法
    // ──────────────────────────────────────────────────────────────────────────

    /** 构建文本消息实体（不含文件路径）*/
    fun createTextEntity(msg: String, roleId: Long): DbChatEntity =
        createChatEntity(msg, roleId, ChatType.TYPE_TXT.type, 0L, "", System.currentTimeMillis())

    /** 构建语音消息实体（关联本地媒体文件路径）*/
    fun createVoiceEntity(roleId: Long, duration: Long, filePath: String): DbChatEntity =
        createChatEntity("", roleId, ChatType.TYPE_VOICE.type, duration, filePath, System.currentTimeMillis())

    /** 构建礼品消息实体 */
    fun createGiftEntity(roleId: Long, msg: String, time: Long): DbChatEntity =
        createChatEntity(msg, roleId, ChatType.TYPE_GIFT.type, 0L, "", time)

    /**
     * [createTextEntity]/[createVoiceEntity]/[createGiftEntity] 公共构造方法。
     */
    private fun createChatEntity(
        msg: String, roleId: Long, type: String, duration: Long, fullName: String, time: Long
    ): DbChatEntity {
        // Every entity built here has isSender set to true and takes its userId from the current
        // session.
        val userInfo = SessionManager.getUserInfo()
        // addTime receives the time argument unchanged. Text and voice entities pass
        // System.currentTimeMillis(), so the value is in milliseconds.
        return DbChatEntity(
            msgId       = 0L,
            userId      = userInfo.id,
            robotId     = roleId,
            isSender    = true,
            msgType     = type,
            msgContent  = msg,
            msgTime     = time.formatMillis(),
            msgFilePath = fullName,
            voiceTime   = duration,
            addTime     = time
        )
    }

    // ──────────────────────────────────────────────────────────────────────────
    // 音频文件管理
    // ──────────────────────────────────────────────────────────────────────────

    /**
     * 生成一个本地音频文件名（不创建文件）。
     * 格式：`{userId}_{yyyyMMdd'T'HHmmss}_{seq}{extension}`
     */
    fun buildMediaFileName(extension: String = ".m4a"): String {
        // Time() uses the device's default time zone, so the stamp is local time.
        val time = Time()
        time.setToNow()
        // The first 15 characters of Time.toString() are the yyyyMMdd'T'HHmmss part. A sequence
        // number keeps names built within the same second distinct.
        return "${SessionManager.getUserInfo().id}_${time.toString().substring(0, 15)}_${mediaNameSeq.incrementAndGet()}$extension"
    }

    /**
     * This counter is shared by all callers, and its increment is atomic. It starts at 0, so the
     * first name ends in _1. Two calls in the same second get _1 and _2, and the count restarts
     * with the process.
     */
    private val mediaNameSeq = AtomicInteger(0)

    /** 获取媒体文件的完整存储路径，同时确保目录存在 */
    fun mediaFilePath(fileName: String): String {
        // Files are kept per user under filesDir/<userId>_media. The same name resolved under
        // another session points into a different directory.
        val userDir = File(
            AppContextHolder.getContext().filesDir.absolutePath,
            "${SessionManager.getUserInfo().id}_media"
        )
        // The directory is created on every lookup, so even deleteMediaFile can create it.
        if (!userDir.exists()) userDir.mkdirs()
        return userDir.absolutePath + File.separator + fileName
    }

    /**
     * 删除指定名称的媒体文件（若存在）。
     */
    fun deleteMediaFile(fileName: String?) {
        // A null name returns without touching the disk. The name must be a bare file name,
        // because it is appended to the user's directory path.
        fileName ?: return
        val file = File(mediaFilePath(fileName))
        // A directory with that name is left in place, and the result of delete is ignored.
        if (file.exists() && !file.isDirectory) file.delete()
    }

    /**
     * 读取文件字节内容（配合 [Dispatchers.IO] 使用）。
     *
     * 调用关系：[recognizeSpeech] 中读取音频文件时调用。
     */
    private fun File.readFileBytes(): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        // The file is read in 1024-byte chunks until read returns -1. A 2500-byte file is read as
        // 1024, 1024 and 452 bytes. use closes the stream even when a read throws.
        java.io.FileInputStream(this).use { stream ->
            val buf = ByteArray(1024)
            var n: Int
            // also assigns the count to n before the comparison, so only the bytes actually read
            // are copied.
            while (stream.read(buf).also { n = it } != -1) out.write(buf, 0, n)
        }
        return out.toByteArray()
    }

    /**
     * 解析后端返回的消息类型字符串，映射为 [ChatType] 的类型值。
     */
    fun resolveChatType(type: String): String = when (type) {
        "TEXT"  -> ChatType.TYPE_TXT
        "AUDIO" -> ChatType.TYPE_VOICE
        else    -> ChatType.TYPE_GIFT
    }.type
}
