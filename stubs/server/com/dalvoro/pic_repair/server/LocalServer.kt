package com.dalvoro.pic_repair.server

// Stands in for every server the app talks to, on one local port: the app API
// (https://api.app.example/), the chat SSE stream (https://chat-api.example/xt//chat/msg/...),
// ByteDance openspeech REST (TTS and flash recognition), WeChat OAuth (api.weixin.qq.com),
// Aliyun OSS (PutObject and GET of the stored objects), the CDN files and the update APK.
// Test scope only. Start: `val server = LocalServer(); server.start(); server.setHostProperties()`.

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.time.Clock
import java.util.Base64
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO
import kotlin.math.PI
import kotlin.math.sin

/**
 * One request: the path with every run of `/` collapsed, and the query, form or JSON fields.
 * The JDK server reads a path "//x" as host "x" with an empty path and answers 404 itself, so a
 * URL whose path is `//` and a single segment does not reach LocalServer; two or more segments do.
 */
class Req(val ex: HttpExchange, val path: String, val params: Map<String, String>, val body: ByteArray) {
    fun p(key: String) = params[key] ?: ""
    fun int(key: String) = params[key]?.trim()?.toIntOrNull() ?: 0
    fun long(key: String) = params[key]?.trim()?.toLongOrNull() ?: 0L
    fun header(key: String): String? = ex.requestHeaders.getFirst(key)
    val token: String get() = header("token")?.takeIf { it.isNotEmpty() } ?: p("token")
}

/** A business error: sent as the envelope `code` (or an SSE `error` event) with HTTP 200. */
class ApiError(val code: Int, msg: String) : Exception(msg)

class LocalServer {
    private var http: HttpServer? = null
    private var pool: ExecutorService? = null

    /** All users, characters, chats, orders, ledgers, uploads; read it for assertions. */
    val state = ServerState(this)

    /** The clock every date and "today" of the server reads; tests may set Clock.offset(...). */
    var clock: Clock = Clock.systemDefaultZone()

    /** "http://127.0.0.1:<port>/", also the config's cdn. */
    val baseUrl: String get() = "http://127.0.0.1:${http!!.address.port}/"

    /** Starts on a free port and returns the base URL. */
    fun start(): String {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true")
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { handle(it) }
        pool = Executors.newCachedThreadPool().also { server.executor = it }
        server.start()
        http = server
        return baseUrl
    }

    fun stop() {
        http?.stop(0)
        pool?.shutdownNow()
        http = null
    }

    /** Points the HostSettings system properties (decisions.md) at this server. */
    fun setHostProperties() {
        for (key in listOf("api", "chat", "speech", "wechat", "web")) System.setProperty("pic_repair.$key", baseUrl)
        System.setProperty("pic_repair.speech_ws", baseUrl.removeSuffix("/").replace("http://", "ws://"))
    }

    /** TEST ONLY: marks a recharge order paid (credits its gold / VIP). No app request can do this. */
    fun markRechargePaid(orderNo: String) = synchronized(state) { state.markPaid(orderNo) }

    /** TEST ONLY: a signed-in user, as /user/wxLogin would make; its `token` goes in the session. */
    fun addUser(nickName: String = "测试用户", gold: Int = START_GOLD): User = synchronized(state) {
        state.login("test_${state.users.size + 1}_$nickName", "", nickName, "", 0, "").also { it.gold = gold }
    }

    private fun handle(ex: HttpExchange) {
        try {
            val raw = ex.requestURI.toString()
            val path = "/" + raw.substringBefore('?').replace(Regex("/+"), "/").trimStart('/')
            val body = ex.requestBody.readBytes()
            val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
            val params = form(raw.substringAfter('?', "")) + when {
                ex.requestMethod != "POST" -> emptyMap()
                type.contains("json") -> jsonFields(String(body))
                type.contains("urlencoded") -> form(String(body))
                else -> emptyMap()
            }
            val req = Req(ex, path, params, body)
            when {
                ex.requestMethod == "PUT" -> ossPut(req)
                ex.requestMethod == "GET" || ex.requestMethod == "HEAD" -> get(req)
                path == "/xt/chat/msg/stream" -> sse(ex, synchronized(state) { state.chat(req, false) })
                path == "/xt/chat/msg/userEnter" || path == "/app/chat/msg/userEnter" ->
                    sse(ex, synchronized(state) { state.chat(req, true) })
                path == "/api/v1/tts" -> sendJson(ex, tts(req))
                path == "/api/v3/auc/bigmodel/recognize/flash" -> asr(req)
                else -> api(req)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            runCatching { send(ex, 500, "text/plain", (e.message ?: "error").toByteArray()) }
        } finally {
            ex.close()
        }
    }

    private fun api(req: Req) {
        val envelope = try {
            val data = synchronized(state) { state.route(req) } ?: return send(req.ex, 404, "text/plain", "no such path".toByteArray())
            mapOf("code" to 0, "msg" to "", "data" to data)
        } catch (e: ApiError) {
            mapOf("code" to e.code, "msg" to e.message, "data" to null)
        }
        sendJson(req.ex, envelope)
    }

    // ---- chat stream ----

    private fun sse(ex: HttpExchange, events: List<Pair<String, String>>) {
        ex.responseHeaders.set("Content-Type", "text/event-stream")
        ex.responseHeaders.set("Cache-Control", "no-cache")
        ex.sendResponseHeaders(200, 0)
        val out = ex.responseBody
        for ((name, data) in events) {
            out.write("event: $name\ndata: $data\n\n".toByteArray())
            out.flush()
        }
        out.close()
    }

    // ---- ByteDance speech ----

    private fun tts(req: Req): Map<String, Any?> {
        val body = toJsonTree(String(req.body)).jsonObject
        val token = (body["app"] as? JsonObject)?.get("token")?.jsonPrimitive?.content
        val text = (body["request"] as? JsonObject)?.get("text")?.jsonPrimitive?.content ?: ""
        val reqId = (body["request"] as? JsonObject)?.get("reqid")?.jsonPrimitive?.content ?: ""
        if (token != DOUBAO_TOKEN && req.header("Authorization") != "Bearer;$DOUBAO_TOKEN")
            return mapOf("reqid" to reqId, "code" to 3001, "message" to "invalid token")
        if (text.isBlank()) return mapOf("reqid" to reqId, "code" to 3011, "message" to "empty text")
        val ms = 300 + text.length * 150
        return mapOf(
            "reqid" to reqId, "code" to 3000, "operation" to "query", "message" to "Success", "sequence" to -1,
            "data" to Base64.getEncoder().encodeToString(wav(ms)),
            "addition" to mapOf("description" to "", "duration" to ms.toString())
        )
    }

    private fun asr(req: Req) {
        if (req.header("X-Api-Access-Key") != DOUBAO_TOKEN || req.header("X-Api-App-Key") != DOUBAO_APP_ID)
            return send(req.ex, 401, "application/json", """{"error":"invalid credentials"}""".toByteArray())
        val data = ((toJsonTree(String(req.body)).jsonObject["audio"] as? JsonObject)?.get("data") as? JsonPrimitive)?.content ?: ""
        val audio = runCatching { Base64.getDecoder().decode(data) }.getOrDefault(ByteArray(0))
        // A recording is AAC at 32 kbps, about 4000 bytes a second.
        val ms = audio.size / 4
        val text = if (audio.isEmpty()) "" else "我说了一段${(ms + 500) / 1000}秒的语音"
        sendJson(req.ex, mapOf("audio_info" to mapOf("duration" to ms),
            "result" to mapOf("text" to text, "additions" to mapOf("duration" to ms.toString()))))
    }

    // ---- WeChat OAuth, OSS objects, CDN files ----

    private fun get(req: Req) {
        when (req.path) {
            "/sns/oauth2/access_token" -> sendJson(req.ex, synchronized(state) { state.wxAccessToken(req.p("code")) })
            "/sns/userinfo" -> sendJson(req.ex, synchronized(state) { state.wxUserInfo(req.p("access_token")) })
            else -> {
                val key = req.path.removePrefix("/")
                val bytes = synchronized(state) {
                    state.objects[key] ?: state.objects[key.substringAfter('/')].takeIf { key.startsWith("$BUCKET/") }
                }
                when {
                    bytes != null -> send(req.ex, 200, contentType(key), bytes)
                    key.endsWith(".apk") -> send(req.ex, 200, "application/vnd.android.package-archive", apk())
                    key.endsWith(".png") || key.endsWith(".jpg") || key.endsWith(".jpeg") ->
                        send(req.ex, 200, "image/png", png(key.hashCode(), 16))
                    key.endsWith(".mp3") || key.endsWith(".wav") -> send(req.ex, 200, "audio/wav", wav(1000))
                    key.endsWith(".html") -> send(req.ex, 200, "text/html; charset=utf-8",
                        "<html><body><h1>${key.substringBefore('.')}</h1></body></html>".toByteArray())
                    else -> send(req.ex, 404, "text/plain", "not found".toByteArray())
                }
            }
        }
    }

    /** PutObject, path-style (/bucket/key) or host-style (bucket.host, /key). */
    private fun ossPut(req: Req) {
        val key = req.path.removePrefix("/").let { if (it.startsWith("$BUCKET/")) it.removePrefix("$BUCKET/") else it }
        synchronized(state) { state.objects[key] = req.body }
        req.ex.responseHeaders.set("ETag", "\"" + md5(req.body).uppercase() + "\"")
        req.ex.responseHeaders.set("x-oss-request-id", md5(key.toByteArray()))
        send(req.ex, 200, "application/xml", ByteArray(0))
    }

    /** The object key a URL of this server names (its path), for an upload given back as a URL. */
    fun objectKey(url: String) = url.substringAfter("://").substringAfter('/').substringBefore('?')
        .replace(Regex("/+"), "/").trimStart('/')

    private fun contentType(key: String) = when (key.substringAfterLast('.').lowercase()) {
        "png" -> "image/png"; "jpg", "jpeg" -> "image/jpeg"; "gif" -> "image/gif"; "webp" -> "image/webp"
        else -> "application/octet-stream"
    }

    private fun sendJson(ex: HttpExchange, value: Any?) =
        send(ex, 200, "application/json; charset=utf-8", toJson(value).toString().toByteArray())

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        val empty = bytes.isEmpty() || ex.requestMethod == "HEAD"
        ex.sendResponseHeaders(status, if (empty) -1 else bytes.size.toLong())
        if (!empty) ex.responseBody.write(bytes)
    }

    private fun form(text: String): Map<String, String> = text.split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    private fun jsonFields(text: String): Map<String, String> =
        (runCatching { toJsonTree(text) }.getOrNull() as? JsonObject ?: JsonObject(emptyMap()))
            .filterValues { it !is JsonNull }.mapValues { (_, v) -> (v as? JsonPrimitive)?.content ?: v.toString() }

    companion object {
        const val BUCKET = "pic-repair"
        const val DOUBAO_APP_ID = "local-app"
        const val DOUBAO_TOKEN = "local-access-token"

        /** AES/CBC/PKCS5Padding, IV = key, standard Base64: what app.util2.AesDecryptor undoes. */
        fun aes(plain: String): String {
            val key = app.util2.AesDecryptor.KEY.toByteArray(Charsets.UTF_8)
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(key))
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.toByteArray(Charsets.UTF_8)))
        }

        fun md5(bytes: ByteArray): String =
            MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }

        /** A small generated picture whose colours follow the seed. */
        fun png(seed: Int, size: Int): ByteArray {
            val img = BufferedImage(size, size, BufferedImage.TYPE_INT_RGB)
            for (x in 0 until size) for (y in 0 until size) img.setRGB(x, y, (seed * 31 + x * 0x0a0400 + y * 0x000408) and 0xffffff)
            return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
        }

        /** A 440 Hz tone, 8 kHz mono 16-bit WAV, of the given length. */
        fun wav(ms: Int): ByteArray {
            val rate = 8000
            val n = rate * ms / 1000
            val buf = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN)
            buf.put("RIFF".toByteArray()).putInt(36 + n * 2).put("WAVEfmt ".toByteArray()).putInt(16)
                .putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
                .put("data".toByteArray()).putInt(n * 2)
            for (i in 0 until n) buf.putShort((sin(2 * PI * 440 * i / rate) * 3000).toInt().toShort())
            return buf.array()
        }

        /** The update package: a zip with a manifest entry, as an APK is. */
        fun apk(): ByteArray = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { zip ->
                zip.putNextEntry(ZipEntry("AndroidManifest.xml"))
                zip.write("<manifest package=\"com.dalvoro.pic_repair\"/>".toByteArray())
                zip.closeEntry()
            }
        }.toByteArray()
    }
}
