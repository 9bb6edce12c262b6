package com.dalvoro.pic_repair.jobs.chat

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.dalvoro.pic_repair.entity.net.ChatRobotEntity
import com.dalvoro.pic_repair.ui.activity.ChatRoomActivity
import com.dalvoro.pic_repair.ui.activity.MainActivity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalvoro.pic_repair.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.android.controller.ActivityController
import com.dalvoro.pic_repair.AppTestSupport
import com.dalvoro.pic_repair.entity.db.DbChatEntity
import com.dalvoro.pic_repair.entity.db.DbManager
import app.chat.TtsEngine
import androidx.room.RoomDatabase
import com.dalvoro.pic_repair.server.User
import com.dalvoro.pic_repair.server.UserRole
import com.dalvoro.pic_repair.ui.service.ChatService
import com.drake.brv.BindingAdapter
import app.chat.SessionManager
import com.dalvoro.pic_repair.entity.net.ConfigEntity
import com.drake.net.Post
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** What the launcher does before the main screen: the config from config/getConfig. */
internal fun loadConfig() = runBlocking {
    SessionManager.saveConfig(coroutineScope { Post<ConfigEntity>("config/getConfig").await() })
}

/** A user's tap: the app ignores taps closer than 300 ms to the previous one. */
internal fun tap(view: View) {
    Thread.sleep(310)
    // List rows drop clicks within 300 ms of the last on the looper's clock, which starts near zero.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
    assertTrue(view.performClick())
    shadowOf(Looper.getMainLooper()).idle()
}

internal fun tap(activity: Activity, id: Int) = tap(activity.findViewById<View>(id)!!)

/** The activity [from] just started, created and shown as the system would. */
internal inline fun <reified T : Activity> open(from: Activity): T {
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(T::class.java.name, intent.component!!.className)
    return screen(T::class.java, intent)
}

/** The screens a test opened; the user leaves them all when it ends. */
internal val screens = mutableListOf<ActivityController<*>>()

internal fun <T : Activity> screen(type: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(type, intent).also { screens += it }.setup().get()

/** The view [id] inside the list row at [position], laid out as the screen shows it. */
internal fun row(list: RecyclerView, position: Int, id: Int): View {
    list.scrollToPosition(position)
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
    val item = list.findViewHolderForAdapterPosition(position)!!.itemView
    return if (item.id == id) item else item.findViewById(id)!!
}

/** The main screen as the launcher opens it, on the tab whose bottom-bar item [action] the user taps. */
internal inline fun <reified F : Fragment> tab(action: Int): F {
    val main = screen(MainActivity::class.java)
    tap(main, action)
    until { main.supportFragmentManager.fragments.any { it is F && it.isResumed && it.view != null } }
    return main.supportFragmentManager.fragments.first { it is F } as F
}

/** The views of [root]'s tree that are of type [T], e.g. a popup added to the decor view. */
internal inline fun <reified T : View> findAll(root: View): List<T> = tree(root).filterIsInstance<T>()

internal fun tree(root: View): List<View> =
    listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { tree(root.getChildAt(it)) } else emptyList()

/** What the system does with the services the app starts: one ChatService gets every command, in order. */
internal class Services {
    private var chat: ServiceController<ChatService>? = null
    private var id = 0

    fun deliver() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedService ?: break
            if (intent.component?.className != ChatService::class.java.name) continue
            val c = chat ?: Robolectric.buildService(ChatService::class.java, intent).create().also { chat = it }
            c.withIntent(intent).startCommand(0, ++id)
        }
    }
}

/** A conversation the user has already started with character [aiRoleId] (as /role/createPreRole leaves it). */
internal fun conversation(user: User, aiRoleId: Long): Long = synchronized(AppTestSupport.server.state) {
    val id = 8_000_000L + AppTestSupport.server.state.userRoles.size
    AppTestSupport.server.state.userRoles[id] = UserRole(id, user.id, aiRoleId, 0, "2026-01-01 00:00:00").also { it.touched = id }
    id
}

internal fun RecyclerView.items(): List<Any?> = (adapter as BindingAdapter).models.orEmpty()

internal fun stored(roleId: Long): List<DbChatEntity> = runBlocking { DbManager.msgList(roleId) }

/** Like AppTestSupport.idleUntil, but the main looper's clock moves on too, so delayed posts run. */
internal fun until(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val looper = shadowOf(Looper.getMainLooper())
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        looper.idleFor(java.time.Duration.ofMillis(20))
        Thread.sleep(10)
    }
    looper.idleFor(java.time.Duration.ofMillis(100))
}

/** The room as the Chat tab opens it for conversation [conv] with character [aiRoleId] named [name]. */
internal fun room(conv: Long, aiRoleId: Int, name: String): ChatRoomActivity {
    val item = ChatRobotEntity(id = conv, name = name, voiceType = "BV001_streaming", cluster = "volcano_tts", aiRoleId = aiRoleId)
    val intent = Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity::class.java).putExtra("item", item)
    return screen(ChatRoomActivity::class.java, intent).also {
        until { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null }
    }
}

internal fun ChatRoomActivity.messages(): List<DbChatEntity> =
    findViewById<RecyclerView>(R.id.v_list)!!.items().map { it as DbChatEntity }

internal fun ChatRoomActivity.send(text: String, services: Services) {
    findViewById<EditText>(R.id.v_edit_msg)!!.setText(text)
    tap(this, R.id.v_send)
    services.deliver()
}

/**
 * As when the app's process ends: DbManager opens the message store again on next use (other tests build their own),
 * and the speech engine is released as the room releases it when the user leaves.
 */
internal fun endProcess() {
    screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    screens.clear()
    val dao = DbManager::class.java.getDeclaredField("msgDao").apply { isAccessible = true }
    dao.get(DbManager)?.let { d -> (d.javaClass.getDeclaredField("__db").apply { isAccessible = true }.get(d) as RoomDatabase).close() }
    dao.set(DbManager, null)
    TtsEngine.release()
}
