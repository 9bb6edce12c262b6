package com.dalvoro.pic_repair

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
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
}
