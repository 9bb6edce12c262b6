/*
 * Drives one chat conversation end to end on the shared test server and local message store. It
 * seeds sixty stored messages and opens the room from the Chat tab's list. It then pages through
 * history, takes the greeting and two text turns through ChatService via Services.deliver, reopens
 * the room and deletes the conversation. Each test starts the providers and loads config first,
 * and endProcess tears the screens, store and speech engine down afterwards.
 */
package com.dalvoro.pic_repair.jobs.chat

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvoro.pic_repair.AppTestSupport
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.entity.db.DbChatEntity
import com.dalvoro.pic_repair.entity.db.DbManager
import com.dalvoro.pic_repair.entity.net.ChatRobotEntity
import com.dalvoro.pic_repair.ui.activity.ChatRoomActivity
import com.dalvoro.pic_repair.ui.fragment.ChatFragment
import com.drake.brv.PageRefreshLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Chat tab's conversations → the room: history, greeting, a text turn through ChatService and the stream. */
@RunWith(RobolectricTestRunner::class)
class ChatRoomTest {

    companion object {
        /**
         * Touching AppTestSupport.server once per class makes it exist before any test's setup
         * talks to it.
         */
        @BeforeClass @JvmStatic
        fun boot() { AppTestSupport.server }
    }

    private val server get() = AppTestSupport.server
    /**
     * JUnit builds a new instance per test, so each test gets its own Services and therefore its
     * own ChatService controller.
     */
    private val services = Services()

    @Before
    fun start() {
        AppTestSupport.startProviders()
        // The config is read over the network before any screen opens, as the launcher does.
        loadConfig()
    }

    @After
    fun end() = endProcess()

    @Test
    fun historyGreetingTextTurnThenDeleteFromTheChatTab() {
        // Starts at 100 gold, and the assertion after the first turn expects 99.
        val user = AppTestSupport.signIn(gold = 100)
        val conv = conversation(user, 1)
        runBlocking {
            // Ids and times run 1 to 60, and even ids are marked as sent by the user, so the
            // newest message is 旧消息60.
            for (i in 1..60) DbManager.putRedBag(DbChatEntity(msgId = i.toLong(), userId = user.id, robotId = conv,
                isSender = i % 2 == 0, msgType = "txt", msgContent = "旧消息$i", addTime = i.toLong()))
        }
        val tab = tab<ChatFragment>(R.id.v_action_chat)
        val convs = tab.requireView().findViewById<RecyclerView>(R.id.v_list)!!
        until { convs.items().size == 1 }
        tap(row(convs, 0, R.id.v_item))
        val room = open<ChatRoomActivity>(tab.requireActivity())
        val msgs = room.findViewById<RecyclerView>(R.id.v_list)!!
        // The first page holds the newest 50, 旧消息11 through 旧消息60, oldest first, so the top row is
        // 旧消息11.
        until { msgs.items().size == 50 }
        assertEquals("旧消息11", (msgs.items().first() as DbChatEntity).msgContent)
        // Pulling down loads the older page: the remaining ten bring the list to 60, with 旧消息1 on
        // top.
        room.findViewById<PageRefreshLayout>(R.id.v_pager)!!.autoRefresh()
        until { msgs.items().size == 60 }
        assertEquals("旧消息1", (msgs.items().first() as DbChatEntity).msgContent)

        // Hands ChatService the command the room started on opening; its reply is the character's
        // greeting.
        services.deliver()
        val greeting = "你好，我是小月。在海边小城长大的女孩，喜欢看星星和写信。"
        until { (msgs.items().last() as DbChatEntity).msgContent == greeting }

        room.findViewById<EditText>(R.id.v_edit_msg)!!.setText("你好呀")
        tap(room, R.id.v_send)
        services.deliver()
        val answer = "小月：你说「你好呀」，一共3个字。我记下了，再多和我说说吧！"
        // 63 stored = 60 seeded + greeting + the user's message + the reply; the reply counts 你好呀
        // as 3 characters.
        until { (msgs.items().last() as DbChatEntity).msgContent == answer && stored(conv).size == 63 }
        assertEquals(listOf(greeting, "你好呀", answer), stored(conv).takeLast(3).map { it.msgContent })
        assertEquals(listOf(greeting, "你好呀", answer), msgs.items().takeLast(3).map { (it as DbChatEntity).msgContent })
        assertEquals(99, user.gold)
        assertEquals("1", room.findViewById<TextView>(R.id.v_friend_num)!!.text.toString())
        // The Chat tab's row reflects the turn too: its last message text and an intimacy of 1.
        val item = convs.items()[0] as ChatRobotEntity
        assertEquals(answer to 1, item.lastMessageText to item.intimacy)

        // a second turn, then the room opened again shows each reply after the message it answers
        room.send("晚安", services)
        val answer2 = "小月：你说「晚安」，一共2个字。我记下了，再多和我说说吧！"
        // 65 = 63 + the second message and its reply.
        until { stored(conv).size == 65 }
        // The room is removed from screens as it is closed, so endProcess does not destroy it a
        // second time.
        screens.removeAt(screens.lastIndex).pause().stop().destroy()
        val again = room(conv, 1, "小月")
        // Reopened, the room again shows only the newest 50, ending with both turns in order.
        until { again.messages().size == 50 }
        assertEquals(listOf("你好呀", answer, "晚安", answer2), again.messages().takeLast(4).map { it.msgContent })

        // Deleting from the tab clears the local messages and marks the server's conversation
        // record deleted.
        tap(row(convs, 0, R.id.v_del))
        until { convs.items().isEmpty() }
        assertTrue(stored(conv).isEmpty())
        assertTrue(server.state.userRoles.getValue(conv).deleted)
    }
}
