/*
 * These Robolectric tests drive the chat room through its user-visible events: a red packet, a
 * voice message, errors 4 and 5, the intimacy rank and a gift sent through ChatService. Each test
 * signs a user in on the shared test server and seeds a greeted conversation there. It then opens
 * the room and relays the ChatService commands the app starts through `Services.deliver`. Results
 * are checked in three places: the room's list, the local message store read by `stored`, and the
 * server state. `start` must load providers and config before a test, and `endProcess` closes
 * every screen and the message database afterwards.
 */
package com.dalvoro.pic_repair.jobs.chat

import android.Manifest
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvoro.pic_repair.AppTestSupport
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.entity.ChatMsgParamsEntity
import com.dalvoro.pic_repair.server.ChatMsg
import com.dalvoro.pic_repair.server.User
import com.dalvoro.pic_repair.entity.net.GiftRankEntity
import com.dalvoro.pic_repair.ui.activity.GiftRankActivity
import com.dalvoro.pic_repair.ui.dialog.ChatRedBagPopup
import com.dalvoro.pic_repair.ui.dialog.GoldLessPopup
import com.dalvoro.pic_repair.ui.dialog.VipRechargePopup
import com.dalvoro.pic_repair.ui.service.ChatService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.LocalDateTime

/** In the room: red packet, voice, errors 4 and 5; the rank from the badge; ChatService's gift path. */
@RunWith(RobolectricTestRunner::class)
class ChatEventsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun boot() { AppTestSupport.server }
    }

    private val server get() = AppTestSupport.server
    /**
     * JUnit builds a new instance for each test, so every test gets its own `Services` and
     * therefore its own ChatService controller.
     */
    private val services = Services()
    /**
     * Collects each data source the shadow media player is asked to play; the voice test looks for
     * the reply's audio here.
     */
    private val played = mutableListOf<DataSource>()

    @Before
    fun start() {
        AppTestSupport.startProviders()
        loadConfig()
        // Every source reports a 1000 ms duration and no preparation delay, so playback can start.
        ShadowMediaPlayer.setMediaInfoProvider { played += it; ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    @After
    fun end() = endProcess()

    /** A conversation that has been greeted already, so entering adds nothing. */
    private fun greeted(user: User, aiRoleId: Long): Long = conversation(user, aiRoleId).also {
        server.state.userRoles.getValue(it).messages += ChatMsg(1, user.id, it, "ai", "TEXT", "你好", createdAt = "2026-01-01 00:00:00")
    }

    @Test
    fun aRedPacketFromTheStreamIsClaimedFromItsRow() {
        val user = AppTestSupport.signIn(gold = 100)
        val conv = greeted(user, 1)
        server.state.userRoles.getValue(conv).userMessages = 9
        val room = room(conv, 1, "小月")
        // Runs the command the room started when it opened; `room` waits until that command
        // exists.
        services.deliver()
        room.send("送我个红包吧", services)
        until { room.messages().lastOrNull()?.msgType == "redbag" && stored(conv).any { it.msgType == "redbag" } }
        val red = server.state.redPackets.values.last()
        val list = room.findViewById<RecyclerView>(R.id.v_list)!!
        // `row` lays the list out at 1080×1920 so the view holder for the last message exists
        // before it is tapped.
        tap(row(list, room.messages().size - 1, R.id.v_red_bag))
        // `single` fails if the red packet popup is missing or shown twice.
        tap(findAll<ChatRedBagPopup>(room.window.decorView).single().findViewById(R.id.v_sure)!!)
        until { stored(conv).single { it.msgType == "redbag" }.redBagIsReceive }
        assertTrue(room.messages().last().redBagIsReceive)
        // The packet was received once, and the user's points equal the packet's points.
        assertEquals(1 to red.points, red.received to user.points)
    }

    @Test
    fun voiceIsRecognisedAndTheReplySpoken() {
        val user = AppTestSupport.signIn(gold = 100)
        // Voice needs VIP; the third test shows the recharge popup without it.
        user.vipType = 1
        user.vipEnd = LocalDateTime.now().plusDays(30)
        val conv = greeted(user, 1)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val room = room(conv, 1, "小月")
        services.deliver()
        tap(room, R.id.v_speak)
        val record = room.findViewById<View>(R.id.v_record_voice)!!
        until { record.isEnabled }
        val press = record.findViewById<View>(R.id.v_press_layout)!!
        val x = (press.left + press.right) / 2f
        val y = (press.top + press.bottom) / 2f
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        // This holds the press for 1100 ms of wall-clock time, just over a second.
        Thread.sleep(1100)
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
        // what the microphone wrote: 2 s of AAC at 32 kbps
        val sent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService()
        // At 32 kbps, 2 s is 64,000 bits, which is 8000 bytes.
        val recording = File((sent.getSerializableExtra("data") as ChatMsgParamsEntity).filePath).apply { writeBytes(ByteArray(8000)) }
        services.deliver()
        val said = "我说了一段2秒的语音"
        until { stored(conv).size == 2 }
        // The two stored rows are the user's voice message first and then the character's reply.
        val (mine, reply) = stored(conv)
        assertEquals(listOf("voice", said, recording.path), listOf(mine.msgType, mine.msgContent, mine.msgFilePath))
        assertTrue(reply.msgContent.contains("「$said」"))
        assertTrue(reply.msgFilePath!!.contains("_tts_media/tts_"))
        // The reply's speech file was handed to the media player.
        assertTrue(played.contains(DataSource.toDataSource(reply.msgFilePath)))
        assertEquals("AUDIO", server.state.userRoles.getValue(conv).messages.last().messageType)
    }

    @Test
    fun noGoldShowsGoldLessPopupAndVoiceWithoutVipShowsVipRechargePopup() {
        // With no gold, sending text raises the gold popup before anything is stored or left
        // loading.
        val user = AppTestSupport.signIn(gold = 0)
        val conv = greeted(user, 1)
        val room = room(conv, 1, "小月")
        services.deliver()
        room.send("在吗", services)
        until { findAll<GoldLessPopup>(room.window.decorView).isNotEmpty() }
        assertTrue(room.messages().none { it.voiceItemIsLoading })
        assertTrue(stored(conv).isEmpty())

        // Gold is restored so that the voice command below stops only on the missing VIP.
        user.gold = 100
        val params = ChatMsgParamsEntity("", conv, "voice", 2, File(room.filesDir, "v.m4a").apply { writeBytes(ByteArray(4000)) }.path)
        room.startService(Intent(room, ChatService::class.java).putExtra("data", params))
        services.deliver()
        until { findAll<VipRechargePopup>(room.window.decorView).isNotEmpty() }
        assertTrue(stored(conv).isEmpty())
    }

    @Test
    fun theBadgeOpensTheIntimacyRank() {
        val user = AppTestSupport.signIn()
        val conv = greeted(user, 2)
        server.state.userRoles.getValue(conv).intimacy = 12
        val fan = server.addUser("另一位")
        // A second user's own conversation with the same character has more intimacy, so the rank
        // lists that user first: 30 before 12.
        server.state.userRoles.getValue(conversation(fan, 2)).intimacy = 30
        val room = room(conv, 2, "阿杰")
        tap(room, R.id.v_chat_friend)
        val rank = open<GiftRankActivity>(room)
        val list = rank.findViewById<RecyclerView>(R.id.v_list)!!
        until { list.items().size >= 2 }
        assertEquals(listOf("另一位" to 30, user.nickName to 12),
            list.items().take(2).map { (it as GiftRankEntity).nickName to it.intimacy })
    }

    @Test
    fun aGiftGoesThroughChatServiceAndWithoutGoldShowsGoldLessPopup() {
        val user = AppTestSupport.signIn(gold = 15)
        val conv = greeted(user, 1)
        val room = room(conv, 1, "小月")
        services.deliver()
        // Each call starts one gift command and delivers it at once.
        val gift = { room.startService(Intent(room, ChatService::class.java).putExtra("data", ChatMsgParamsEntity("玫瑰", conv, "gift"))); services.deliver() }
        gift()
        until { room.messages().lastOrNull()?.msgType == "gift" }
        // The first gift takes 15 gold down to 5, so it cost 10.
        assertEquals(5, user.gold)
        assertEquals("10", room.findViewById<TextView>(R.id.v_friend_num)!!.text.toString())
        assertEquals(listOf("gift" to "玫瑰"), stored(conv).map { it.msgType to it.msgContent })
        // The second gift needs 10 gold, but only 5 remain; the gold popup shows, and the gold and
        // the stored rows stay as they were.
        gift()
        until { findAll<GoldLessPopup>(room.window.decorView).isNotEmpty() }
        assertEquals(5, user.gold)
        assertEquals(1, stored(conv).size)
    }
}
