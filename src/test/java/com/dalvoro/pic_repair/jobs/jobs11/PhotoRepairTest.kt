package com.dalvoro.pic_repair.jobs.jobs11

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.dalvoro.pic_repair.AppTestSupport
import com.dalvoro.pic_repair.AppTestSupport.idleUntil
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.entity.net.HistoryEntity
import com.dalvoro.pic_repair.ui.activity.PicResultActivity
import com.dalvoro.pic_repair.viewmodel.PicPayViewmodel
import com.dalvoro.pic_repair.viewmodel.PicUploadViewmodel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeFalse
import org.junit.Before
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pay.AppSettings
import java.io.File
import java.time.Duration

/**
 * J12 as PicPayActivity runs it (its view models: options with the preset args, gold pay, OSS upload,
 * startOrder, poll), then PicResultActivity: save and share. It stands for PhotoJourneyTest while the
 * photo screens are not in the build.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoRepairTest {

    @After
    fun close() = PhotoSteps.closeAll()

    companion object {
        @BeforeClass @JvmStatic
        fun server() = AppTestSupport.server.setHostProperties()
    }

    private val server = AppTestSupport.server
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun untilTheScreensAreIn() = assumeFalse("PhotoJourneyTest runs the job from the start", PhotoSteps.fromTheStart)

    private fun photo() = File(app.cacheDir, "photo.png").apply { writeBytes(PhotoSteps.png()) }

    @Test
    fun payUploadPollThenSaveAndShare() {
        AppTestSupport.startProviders()
        val user = AppTestSupport.signIn(gold = 100)
        AppSettings.imgCdn = server.baseUrl
        val photo = photo()
        val pay = PicPayViewmodel()
        val upload = PicUploadViewmodel()
        var result: HistoryEntity? = null
        upload.orderResult.observeForever { result = it }
        MainScope().launch {
            pay.loadOptions(2, """{"hair":"long curly"}""")
            upload.startUpload(pay.selections, 2, Uri.fromFile(photo), photo.name)
        }
        val looper = shadowOf(Looper.getMainLooper())
        for (i in 0 until 100) {
            if (result != null) break
            looper.idleFor(Duration.ofSeconds(1))
            Thread.sleep(20)
        }
        val order = synchronized(server.state) { server.state.photoOrders.getValue(result!!.id) }
        assertEquals("succeeded", order.genState)
        assertEquals(70, user.gold)
        assertTrue(order.inputArg, order.inputArg.contains("\"hair\":\"long curly\""))
        assertTrue(order.inputImg, server.state.objects.containsKey(server.objectKey(order.inputImg)))

        val intent = Intent(app, PicResultActivity::class.java).putExtra("title", "换发型").putExtra("imgUrl", result!!.resultImg)
        val screen = PhotoSteps.open(PicResultActivity::class.java, intent)
        Thread.sleep(350) // the throttled click counts wall-clock time since the last accepted tap
        screen.findViewById<View>(R.id.v_save)!!.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.save_suc), ShadowToast.getTextOfLatestToast())
        val saved = File(app.cacheDir, "pic").listFiles()!!.single()
        assertArrayEquals(server.state.objects[order.outputImg], saved.readBytes())

        Thread.sleep(350)
        screen.findViewById<View>(R.id.v_share)!!.performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val stream = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.dalvoro.pic_repair.fileprovider", stream.authority)
    }

    @Test
    fun shortGoldStopsTheOrderBeforeUpload() {
        AppTestSupport.startProviders()
        val user = AppTestSupport.signIn(gold = 10)
        val photo = photo()
        val upload = PicUploadViewmodel()
        var failed = false
        upload.payFailed.observeForever { failed = it }
        val uploads = synchronized(server.state) { server.state.objects.size }
        MainScope().launch { upload.startUpload(arrayListOf(), 2, Uri.fromFile(photo), photo.name) }
        idleUntil { failed }
        assertEquals(10, user.gold)
        synchronized(server.state) {
            assertEquals(uploads, server.state.objects.size)
            assertTrue(server.state.photoOrders.values.none { it.userId.toLong() == user.id })
        }
    }
}
