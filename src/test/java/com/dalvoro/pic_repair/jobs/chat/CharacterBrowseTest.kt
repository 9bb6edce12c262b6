package com.dalvoro.pic_repair.jobs.chat

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvoro.pic_repair.AppTestSupport
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.entity.net.ChatRobotEntity
import com.dalvoro.pic_repair.server.AiRole
import com.dalvoro.pic_repair.server.PAGE
import com.dalvoro.pic_repair.ui.activity.ChatRoomActivity
import com.dalvoro.pic_repair.ui.activity.RobotInfoActivity
import com.dalvoro.pic_repair.ui.dialog.GoldLessPopup
import com.dalvoro.pic_repair.ui.fragment.RoleFragment
import com.drake.brv.PageRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import android.content.Intent
import org.robolectric.RuntimeEnvironment

/** Role tab (paged) → character detail with its voice sample → start chat (gold for a paid one). */
@RunWith(RobolectricTestRunner::class)
class CharacterBrowseTest {

    companion object {
        @BeforeClass @JvmStatic
        fun boot() { AppTestSupport.server }
    }

    private val server get() = AppTestSupport.server
    private val played = mutableListOf<DataSource>()

    @Before
    fun start() {
        AppTestSupport.startProviders()
        loadConfig()
        ShadowMediaPlayer.setMediaInfoProvider { played += it; ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    @After
    fun end() = endProcess()

    @Test
    fun browsePagesThenUnlockAPaidCharacterAndEnterItsRoom() {
        val user = AppTestSupport.signIn(gold = 100)
        synchronized(server.state) {
            for (i in 1..PAGE) server.state.roles[9000L + i] = AiRole(9000L + i, "路人$i", "img/p$i.png", "温柔", "店员",
                "BV001_streaming", "female", "一个普通的角色故事。", "20", "", 0, "你是路人，说话简短。", 1, null, 1, "2026-01-01 00:00:00")
        }
        val role = tab<RoleFragment>(R.id.v_action_role)
        val list = role.requireView().findViewById<RecyclerView>(R.id.v_list)!!
        until { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(PAGE, list.adapter!!.itemCount)
        role.requireView().findViewById<PageRefreshLayout>(R.id.v_pager)!!.autoLoadMore()
        until { list.adapter!!.itemCount > PAGE }

        // the fourth seeded character costs 50 gold
        tap(row(list, 3, R.id.v_item))
        val info = open<RobotInfoActivity>(role.requireActivity())
        val button = info.findViewById<TextView>(R.id.v_start_chat)!!
        until { button.text.startsWith("50") }
        val shown = ArrayList<android.view.View>().also { info.window.decorView.findViewsWithText(it, "陆晨", android.view.View.FIND_VIEWS_WITH_TEXT) }
        assertTrue("the detail shows the character's name", shown.isNotEmpty())
        assertTrue(played.contains(DataSource.toDataSource(server.baseUrl + "voice/role4.mp3")))

        tap(button)
        until { shadowOf(info).peekNextStartedActivity() != null }
        val room = open<ChatRoomActivity>(info)
        val item = room.intent.getSerializableExtra("item") as ChatRobotEntity
        assertEquals(50, user.gold)
        assertEquals(4L, server.state.userRoles.getValue(item.id).aiRoleId)
        assertEquals("陆晨", room.findViewById<com.hjq.bar.TitleBar>(R.id.v_bar)!!.title.toString())
    }

    @Test
    fun withoutEnoughGoldThePaidCharacterShowsGoldLessPopup() {
        val user = AppTestSupport.signIn(gold = 10)
        val intent = Intent(RuntimeEnvironment.getApplication(), RobotInfoActivity::class.java).putExtra("roleId", "3")
        val info = screen(RobotInfoActivity::class.java, intent)
        val button = info.findViewById<TextView>(R.id.v_start_chat)!!
        until { button.text.startsWith("30") }
        tap(button)
        until { findAll<GoldLessPopup>(info.window.decorView).isNotEmpty() }
        assertEquals(10, user.gold)
        assertTrue(server.state.userRoles.values.none { it.userId == user.id })
    }
}
