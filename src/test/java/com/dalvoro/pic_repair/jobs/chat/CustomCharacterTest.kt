/*
 * Tests the custom character screens against the shared test server. One test creates a character
 * from the Role tab, picking a photo through a faked picker result. It is rejected first for a
 * short story, then for a short prompt, and passes once the smart prompt fills the field; it then
 * enters the room. The other seeds a rejected and an approved character, reads the rejection
 * reason, edits the rejected one and deletes the approved one. Gold is checked after each paid
 * step, and the shared state is read under its lock.
 */
package com.dalvoro.pic_repair.jobs.chat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dalvoro.pic_repair.AppTestSupport
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.entity.net.ChatRobotEntity
import com.dalvoro.pic_repair.server.AiRole
import com.dalvoro.pic_repair.ui.activity.ChatCusRobotActivity
import com.dalvoro.pic_repair.ui.activity.ChatRoomActivity
import com.dalvoro.pic_repair.ui.activity.CreateAiListActivity
import com.dalvoro.pic_repair.ui.dialog.ChatAiFailPopup
import com.dalvoro.pic_repair.ui.dialog.ChatEditMorePopup
import com.dalvoro.pic_repair.ui.fragment.RoleFragment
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
import org.robolectric.shadows.ShadowToast

/** Create and edit a custom character; my created characters: review state, reason, edit, delete. */
@RunWith(RobolectricTestRunner::class)
class CustomCharacterTest {

    companion object {
        @BeforeClass @JvmStatic
        fun boot() { AppTestSupport.server }
    }

    private val server get() = AppTestSupport.server

    @Before
    fun start() {
        AppTestSupport.startProviders()
        loadConfig()
    }

    @After
    fun end() = endProcess()

    /**
     * Sets the text of the EditText with [id] in [activity].
     */
    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id)!!.setText(text)

    @Test
    fun createFromTheRoleTabWithAvatarAndSmartPromptThenEnterTheRoom() {
        // Creation leaves 80 of the 100 gold, as the last assertion expects.
        val user = AppTestSupport.signIn(gold = 100)
        val role = tab<RoleFragment>(R.id.v_action_role)
        tap(role.requireView().findViewById(R.id.v_create_role)!!)
        val form = open<ChatCusRobotActivity>(role.requireActivity())
        val chips = form.findViewById<RecyclerView>(R.id.v_list)!!
        // The form is usable once its four chips have loaded.
        until { chips.items().size == 4 }

        // the picked photo: Robolectric's ImageView decodes a file or content Uri through an ImageDecoder it lacks
        val photo = Uri.parse("android.resource://${form.packageName}/${R.mipmap.ic_icon}")
        // The tap starts a picker for a result; the test answers it directly with the resource
        // Uri.
        tap(form, R.id.v_pic_layout)
        val pick = shadowOf(form).nextStartedActivityForResult
        // Clearing leaves the room as the next started activity for open to read later.
        shadowOf(form).clearNextStartedActivities()
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        type(form, R.id.v_edit_name, "阿澈")
        type(form, R.id.v_edit_story, "短故事")
        tap(form, R.id.v_gender_girl_layout)
        // The story is checked before the prompt: the short story is refused first, and only after
        // a longer one does the one-character prompt get its own error.
        type(form, R.id.v_edit_prompt, "短")
        tap(form, R.id.v_start_chat)
        assertEquals(form.getString(R.string.error_chat_story_input), ShadowToast.getTextOfLatestToast())
        type(form, R.id.v_edit_story, "一个住在灯塔里的守塔人，每晚给过往的船只写信。")
        tap(form, R.id.v_start_chat)
        assertEquals(form.getString(R.string.error_chat_prompt_input), ShadowToast.getTextOfLatestToast())

        tap(form, R.id.v_smart_generate)
        val prompt = form.findViewById<EditText>(R.id.v_edit_prompt)!!
        // Smart generation fills the prompt asynchronously, so the test waits for its known
        // opening.
        until { prompt.text.startsWith("请扮演这样一个角色") }
        tap(form, R.id.v_start_chat)
        // Creation runs asynchronously; the room starts only once the server has answered.
        until { shadowOf(form).peekNextStartedActivity() != null }
        val room = open<ChatRoomActivity>(form)
        val item = room.intent.getSerializableExtra("item") as ChatRobotEntity
        // The room's intent carries the new character's id, which locates the server's record.
        val created = server.state.roles.getValue(item.aiRoleId.toLong())
        assertEquals(listOf("阿澈", "female", user.id), listOf(created.name, created.gender, created.authorId))
        assertEquals(prompt.text.toString(), created.promptShort)
        // The avatar's URL is a key of the server's stored objects, so the photo was uploaded.
        assertTrue(server.state.objects.containsKey(created.avatarUrl))
        assertEquals(80, user.gold)
    }

    @Test
    fun myCharactersShowReviewStateReasonThenEditAndDelete() {
        val user = AppTestSupport.signIn(gold = 100)
        val (rejected, approved) = synchronized(server.state) {
            // Ids are 9100 and 9101 plus the user id; the 9100 role is female with 2 in the
            // argument after user.id, the 9101 role male with 1.
            listOf(9100L, 9101L).map { id ->
                AiRole(id + user.id, "角色$id", "img/a.png", "温柔", "", "BV001_streaming", if (id == 9100L) "female" else "male", "一个守塔人的故事很长很长。", "20",
                    "", 0, "你是守塔人，说话温柔，喜欢讲海上的故事。", 1, user.id, if (id == 9100L) 2 else 1, "2026-01-01 00:00:00")
                    .also { server.state.roles[it.id] = it }
            }
        }
        rejected.reason = "人设描述不符合规范"
        val mine = screen(CreateAiListActivity::class.java)
        val list = mine.findViewById<RecyclerView>(R.id.v_list)!!
        until { list.items().size == 2 }

        // Row 1 holds the rejected character, since its reason popup shows the rejection text.
        tap(row(list, 1, R.id.v_reason))
        until { findAll<ChatAiFailPopup>(mine.window.decorView).isNotEmpty() }
        val reason = findAll<ChatAiFailPopup>(mine.window.decorView).single()
        assertEquals("人设描述不符合规范", reason.findViewById<android.widget.TextView>(R.id.v_content)!!.text.toString())
        // Modify opens the edit form, which loads the stored story before the test replaces it.
        tap(reason.findViewById(R.id.v_modify)!!)
        val edit = open<ChatCusRobotActivity>(mine)
        until { edit.findViewById<EditText>(R.id.v_edit_story)!!.text.isNotEmpty() }
        type(edit, R.id.v_edit_story, "守塔人退休了，搬到山里种茶。")
        tap(edit, R.id.v_start_chat)
        // Saving finishes the form.
        until { edit.isFinishing }
        // the gender was left alone: it stays female
        assertEquals(listOf("守塔人退休了，搬到山里种茶。", 0, "female"), listOf(rejected.story, rejected.auditStatus, rejected.gender))
        // The edit costs 10 gold: 100 becomes 90.
        assertEquals(90, user.gold)

        // Row 0 is the approved character; its more popup's delete removes it from the list and
        // marks the server record deleted.
        tap(row(list, 0, R.id.v_more))
        tap(findAll<ChatEditMorePopup>(mine.window.decorView).single().findViewById(R.id.v_del)!!)
        until { list.items().size == 1 }
        assertTrue(approved.deleted)
    }
}
