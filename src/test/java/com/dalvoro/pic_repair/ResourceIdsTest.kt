package com.dalvoro.pic_repair

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {

    /** Every id that the decompiled R classes pin resolves to the same name in the linked table. */
    @Test
    fun pinnedIdsKeepTheirValues() {
        val res = RuntimeEnvironment.getApplication().resources
        val wrong = File("src/main/stable-ids.txt").readLines().filter { it.isNotBlank() }.filter { line ->
            val (name, value) = line.split(" = ")
            val (type, entry) = name.substringAfter(':').split('/')
            res.getIdentifier(entry, type, "com.dalvoro.pic_repair") != java.lang.Long.decode(value).toInt()
        }
        assertEquals("", wrong.joinToString("\n"))
    }

    @Test
    fun generatedRMatchesDecompiledValues() {
        assertEquals(2131755043, R.string.app_name)
        assertEquals(2131821203, R.style.Theme_Pic_repair)
        assertEquals(0x7F0B003F, R.layout.activity_main)
        assertEquals(0x7F080677, R.id.v_txt)
        assertEquals(0x7F0301A5, R.attr.dpb_max)
        val res = RuntimeEnvironment.getApplication().resources
        assertEquals("com.dalvoro.pic_repair:layout/activity_main", res.getResourceName(0x7F0B003F))
        assertEquals("com.dalvoro.pic_repair:attr/dpb_max", res.getResourceName(R.attr.dpb_max))
    }

    /** Every binding layout carries the root tag its mapper checks; a <merge> layout tags its first child. */
    @Test
    fun bindingLayoutsCarryTheirRootTag() {
        val res = RuntimeEnvironment.getApplication().resources
        val plain = setOf("item_banner_view", "item_flow_condition", "item_pic_add", "item_take_photo", "layout_floating_call",
            "layout_robot_empty", "permission_description_popup", "layout_empty", "layout_error", "layout_loading")
        val names = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }
        val wrong = names.filter { it !in plain }.filter { name ->
            val parser = res.getLayout(R.layout::class.java.getField(name).getInt(null))
            while (parser.next() != org.xmlpull.v1.XmlPullParser.START_TAG) Unit
            if (parser.name == "merge") while (parser.next() != org.xmlpull.v1.XmlPullParser.START_TAG) Unit
            parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tag") != "layout/${name}_0"
        }
        assertEquals(emptyList<String>(), wrong)
    }

    /** Every drawable loads; the voice animations are frame animations and a tab icon changes when selected. */
    @Test
    fun drawablesLoad() {
        val context = RuntimeEnvironment.getApplication()
        File("src/main/res/drawable").list()!!.map { it.substringBefore('.') }.forEach {
            assertNotNull(it, context.getDrawable(R.drawable::class.java.getField(it).getInt(null)))
        }
        assertTrue(context.getDrawable(R.drawable.anim_voice_send) is android.graphics.drawable.AnimationDrawable)
        val tab = context.getDrawable(R.drawable.selector_tab_chat)!!
        val plain = tab.current
        tab.state = intArrayOf(android.R.attr.state_selected)
        assertNotSame(plain, tab.current)
    }

    /** The language screen's choice shows: the tab texts have translations. */
    @Test
    @Config(qualifiers = "zh")
    fun chineseTabTexts() {
        assertEquals("我的", RuntimeEnvironment.getApplication().getString(R.string.tab_action_mine))
    }
}
