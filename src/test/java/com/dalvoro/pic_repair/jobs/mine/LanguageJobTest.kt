/*
 * Checks under Robolectric that choosing Deutsch in LanguageActivity closes the screen and sets
 * the app locale through LocaleManager. Once the configuration carries "de", a new SettingActivity
 * must title itself in German.
 */
package com.dalvoro.pic_repair.jobs.mine

import android.widget.TextView
import com.hjq.bar.TitleBar
import androidx.recyclerview.widget.RecyclerView
import com.dalvoro.pic_repair.AppTestSupport
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.ui.activity.LanguageActivity
import com.dalvoro.pic_repair.ui.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The language screen (reached by intent) switches the UI language. */
@RunWith(RobolectricTestRunner::class)
class LanguageJobTest {

    companion object {
        @BeforeClass @JvmStatic
        fun boot() { AppTestSupport.server }
    }

    @Before
    fun start() = AppTestSupport.startProviders()

    @Test
    fun pickingGermanChangesTheStrings() {
        val screen = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.v_list)!!
        // Measures and lays out the list at 1080×4000 so the RecyclerView creates its rows as
        // children before they are searched.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // Picks the first row that has a direct TextView child reading "Deutsch"; first() throws
        // if no laid-out row has one.
        val german = (0 until list.childCount).map { list.getChildAt(it) }.first { row ->
            (0 until (row as android.view.ViewGroup).childCount).any { (row.getChildAt(it) as? TextView)?.text == "Deutsch" }
        }
        tapView(german)
        assertTrue(screen.isFinishing)
        val locales = screen.getSystemService(android.app.LocaleManager::class.java)!!.applicationLocales
        // The choice goes through the platform LocaleManager, and the same tap also finishes the
        // screen.
        assertEquals("de", locales.toLanguageTags())
        // The system then hands the app its language, as a configuration change.
        RuntimeEnvironment.setQualifiers("+de")
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // A SettingActivity built after the qualifier change must read its title from the German
        // resources.
        assertEquals("Einstellungen", setting.findViewById<TitleBar>(R.id.v_bar)!!.title.toString())
    }
}
