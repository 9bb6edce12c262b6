/*
 * Checks two chat rules against a local event-stream host that stands in for the chat endpoint.
 * chatHost starts that host and points the pic_repair.chat system property at it, and restore
 * stops it and calls setHostProperties on the shared server. One test feeds turns that lack an
 * aiMsg event or end with an end event and expects only toasts and no stored messages. The other
 * seeds messages for two users and two characters and expects the room to list only the signed-in
 * user's with this character.
 */
package com.dalvoro.pic_repair.jobs.chat

import com.dalvoro.pic_repair.AppTestSupport
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.entity.db.DbChatEntity
import com.dalvoro.pic_repair.entity.db.DbManager
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64

/** The chat rules: a turn without aiMsg or ending in `end` saves nothing; Room keeps messages per user and character. */
@RunWith(RobolectricTestRunner::class)
class ChatRulesTest {

    companion object {
        @BeforeClass @JvmStatic
        fun boot() { AppTestSupport.server }
    }

    private val services = Services()
    /**
     * Set only when a test calls chatHost; restore stops it with no delay.
     */
    private var stream: HttpServer? = null

    @Before
    fun start() {
        AppTestSupport.startProviders()
        loadConfig()
    }

    @After
    fun restore() {
        endProcess()
        stream?.stop(0)
        AppTestSupport.server.setHostProperties()
    }

    /** A chat host whose stream for message m sends the events [turns] gives for m. */
    private fun chatHost(turns: (String) -> List<Pair<String, String>>) {
        // Port 0 lets the system choose a free port, read back when building the property URL.
        stream = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                val form = String(ex.requestBody.readBytes()).split('&').associate {
                    it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8")
                }
                ex.responseHeaders.set("Content-Type", "text/event-stream")
                // A length of 0 sends the body chunked, so events stream until the output is
                // closed.
                ex.sendResponseHeaders(200, 0)
                // Each pair becomes one server-sent event, with event and data lines and a blank
                // line after; a request without a message field is handled as the empty string.
                ex.responseBody.use { out -> turns(form["message"] ?: "").forEach { (e, d) -> out.write("event: $e\ndata: $d\n\n".toByteArray()) } }
            }
            start()
        }
        System.setProperty("pic_repair.chat", "http://127.0.0.1:${stream!!.address.port}/")
    }

    /**
     * Delta data is the Base64 of the text's UTF-8 bytes.
     */
    private fun delta(text: String) = "delta" to Base64.getEncoder().encodeToString(text.toByteArray())

    @Test
    fun aTurnWithoutAiMsgOrEndingInEndSavesNothing() {
        val user = AppTestSupport.signIn()
        val ai = """{"id":7,"userId":${user.id},"roleId":5,"sender":"ai","messageType":"TEXT","content":"","createdAt":"2026-01-02 00:00:00"}"""
        // 无头 gets a delta with no aiMsg before it, 结束 gets aiMsg, delta, then end, and any other
        // message gets no events.
        chatHost { m -> if (m == "无头") listOf(delta("回复")) else if (m == "结束") listOf("aiMsg" to ai, delta("回复"), "end" to "{}") else emptyList() }
        val room = room(5, 1, "小月")
        // Delivers the room's opening command before the first send.
        services.deliver()
        room.send("无头", services)
        until { ShadowToast.getTextOfLatestToast() == room.getString(R.string.error_return_msg_format) }
        room.send("结束", services)
        until { ShadowToast.getTextOfLatestToast() == "没有消息" }
        // Neither turn left a stored message for character 5.
        assertEquals(emptyList<DbChatEntity>(), stored(5))
    }

    @Test
    fun roomHistoryIsTheSignedInUsersWithThisCharacterOnly() {
        val other = AppTestSupport.signIn()
        // Two sign-ins; the assertion shows the room reads the later user's messages.
        val user = AppTestSupport.signIn()
        runBlocking {
            // One row per case: this user with character 6, this user with character 60, and the
            // other user with character 6.
            for ((owner, robot, text) in listOf(Triple(user.id, 6L, "我的"), Triple(user.id, 60L, "别的角色"), Triple(other.id, 6L, "别人的")))
                DbManager.putRedBag(DbChatEntity(msgId = robot, userId = owner, robotId = robot, msgType = "txt", msgContent = text, addTime = 1))
        }
        val room = room(6, 1, "小月")
        until { room.messages().isNotEmpty() }
        assertEquals(listOf("我的"), room.messages().map { it.msgContent })
    }
}
