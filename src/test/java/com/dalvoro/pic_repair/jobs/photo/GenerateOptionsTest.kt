/*
 * Opens GenerateActivity with a product passed as an extra and waits for its three option groups.
 * It taps the middle choice of the second group and reads the result from the activity's
 * GenerateViewModel. PhotoSteps opens the activity and closes it after each test.
 */
package com.dalvoro.pic_repair.jobs.photo

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dalvoro.pic_repair.AppTestSupport
import com.dalvoro.pic_repair.AppTestSupport.idleUntil
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.entity.net.IndexEntity
import com.dalvoro.pic_repair.ui.activity.GenerateActivity
import com.dalvoro.pic_repair.viewmodel.GenerateViewModel
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** GenerateActivity, reached by intent only: the product's options load and the tapped one is recorded. */
@RunWith(RobolectricTestRunner::class)
class GenerateOptionsTest {

    @After
    fun close() = PhotoSteps.closeAll()

    companion object {
        @BeforeClass @JvmStatic
        fun server() = AppTestSupport.server.setHostProperties()
    }

    @Test
    fun optionsLoadAndRecordChoice() {
        AppTestSupport.startProviders()
        AppTestSupport.signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), GenerateActivity::class.java)
            .putExtra("mProInfo", IndexEntity(id = 2, title = "发型设计", argsUrl = "options"))
        val activity = PhotoSteps.open(GenerateActivity::class.java, intent)
        val list = activity.findViewById<RecyclerView>(R.id.v_list)!!
        // Three option groups are expected. Group 1's child list holds the choices, and the one at
        // position 1 reads "标准".
        idleUntil { (list.adapter?.itemCount ?: 0) == 3 }
        val strength = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.v_list_child)!!
        val medium = strength.findViewHolderForAdapterPosition(1)!!.itemView as TextView
        assertEquals("标准", medium.text.toString())

        // Moves the clock a second past the screen's opening, so the tap throttle that tapView
        // also waits out does not drop the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        medium.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chosen = ViewModelProvider(activity)[GenerateViewModel::class.java].selectedConditions
        // selectedConditions holds one entry per group, in group order. After the tap the second
        // entry is "medium" and the other two keep their values.
        assertEquals(listOf("short hair", "medium", "natural look"), chosen.map { it.selectValue })
        assertEquals(true, medium.isSelected)
    }
}
