package com.dalvoro.pic_repair

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {

    /** Every id that the decompiled R classes pin resolves to the same name in the linked table. */
    @Test
    @org.junit.Ignore("until src/main/res holds every pinned resource")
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
    }
}
