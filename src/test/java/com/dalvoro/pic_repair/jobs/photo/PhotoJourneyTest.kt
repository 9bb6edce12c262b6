/*
 * Runs the photo purchase from the launcher: Secret tab, a product, a camera shot or a gallery
 * pick, and the pay screen. It then ends in either a gold payment with its result screen or the
 * gold-short popup. TestMediaStore serves as the media provider: it answers queries with the files
 * in its companion list and creates new files on insert. openPay registers that provider, the
 * FileProvider and a camera handler, then walks the screens, while takePhoto plays the camera's
 * side of the capture. Each test then checks the server's orders and objects and the user's gold.
 */
package com.dalvoro.pic_repair.jobs.photo

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.dalvoro.pic_repair.AppTestSupport
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.jobs.photo.PhotoSteps.all
import com.dalvoro.pic_repair.jobs.photo.PhotoSteps.png
import com.dalvoro.pic_repair.jobs.photo.PhotoSteps.row
import com.dalvoro.pic_repair.jobs.photo.PhotoSteps.tap
import com.dalvoro.pic_repair.jobs.photo.PhotoSteps.waitFor
import com.dalvoro.pic_repair.ui.activity.PicPayActivity
import com.dalvoro.pic_repair.ui.activity.PicResultActivity
import com.dalvoro.pic_repair.ui.activity.PicSelectActivity
import com.dalvoro.pic_repair.ui.dialog.GoldLessPopup
import com.dalvoro.pic_repair.ui.fragment.IndexFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The device's media store, as a gallery of the files the test puts there (insert adds one). */
class TestMediaStore : ContentProvider() {
    @After
    fun close() = PhotoSteps.closeAll()

    /**
     * Holds the gallery's files in insertion order, kept in the companion so the test can seed it.
     * Row id i+1 maps to files[i].
     */
    companion object { val files = mutableListOf<File>() }
    override fun onCreate() = true
    /**
     * Ignores selection and sort and fills the columns by position: id, name, size, 1 and
     * "Camera". The projection must therefore list columns in that order. Two files give ids 1 and
     * 2.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
        MatrixCursor(projection).apply { files.forEachIndexed { i, f -> addRow(arrayOf<Any>(i + 1L, f.name, f.length(), 1, "Camera")) } }
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Creates an empty file named media_<index>_<display name> in the cache dir, for the
        // caller to fill through openFile.
        files += File(context!!.cacheDir, "media_${files.size}_" + values!!.getAsString(MediaStore.Images.Media.DISPLAY_NAME)).apply { createNewFile() }
        // The id is the new size: the first insert returns id 1, which openFile maps back to
        // files[0].
        return ContentUris.withAppendedId(uri, files.size.toLong())
    }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(files[ContentUris.parseId(uri).toInt() - 1], ParcelFileDescriptor.parseMode(mode))
    override fun getType(uri: Uri) = "image/jpeg"
    /**
     * Delete and update change nothing and report 0 rows.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}

/** From the start: Secret tab → product → camera photo → options → pay with gold → result; a gallery pick with short gold. */
@RunWith(RobolectricTestRunner::class)
class PhotoJourneyTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() = AppTestSupport.server.setHostProperties()
    }

    private val server = AppTestSupport.server
    private val app get() = RuntimeEnvironment.getApplication()

    /** From the launcher to the pay screen of "换发型" with a photo taken by the camera, or else picked from the gallery. */
    private fun openPay(camera: Boolean): PicPayActivity {
        // Clears files left by earlier tests, since the list lives in the companion for the whole
        // JVM. Only the gallery case seeds a picture.
        TestMediaStore.files.clear()
        if (!camera) TestMediaStore.files += File(app.cacheDir, "gallery.png").apply { writeBytes(png()) }
        // Registers TestMediaStore under "media", the authority that MediaStore content URIs use.
        Robolectric.setupContentProvider(TestMediaStore::class.java, "media")
        // Registers the app's FileProvider authority by hand, so the camera output URI and the
        // share URI resolve.
        Robolectric.buildContentProvider(FileProvider::class.java).create(ProviderInfo().apply {
            authority = "com.dalvoro.pic_repair.fileprovider"; grantUriPermissions = true
        })
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Gives ACTION_IMAGE_CAPTURE a handler in the package manager, so a lookup for a camera
        // activity finds one.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "camera.Capture" } })
        val main = PhotoSteps.start()
        tap(main.findViewById(R.id.v_action_secret)!!)
        val index = main.supportFragmentManager.fragments.filterIsInstance<IndexFragment>().single()
        val list = index.requireView().findViewById<RecyclerView>(R.id.v_list)!!
        waitFor { (list.adapter?.itemCount ?: 0) == 3 }
        // The third group's first product is the one tapped, 换发型 by the method comment.
        val hair = list.row(2).findViewById<RecyclerView>(R.id.v_list_child)!!
        tap(hair.row(0))
        val select = PhotoSteps.open(PicSelectActivity::class.java, shadowOf(main).nextStartedActivity)

        val picks = select.findViewById<RecyclerView>(R.id.v_list)!!
        // In the gallery case this waits for two cells: the camera cell and the seeded picture. In
        // the camera case the condition is true at once, and takePhoto waits instead.
        waitFor { (picks.adapter?.itemCount ?: 0) == 2 || camera }
        if (camera) takePhoto(select, picks)
        // Row 1 is the first picture, after the camera cell at row 0.
        tap(picks.row(1))
        val pay = shadowOf(select).nextStartedActivity
        assertEquals(PicPayActivity::class.java.name, pay.component!!.className)
        return PhotoSteps.open(PicPayActivity::class.java, pay)
    }

    /** The camera app, through the FileProvider: writes the picture where it was asked, and returns OK. */
    private fun takePhoto(select: PicSelectActivity, picks: RecyclerView) {
        tap(picks.row(0).findViewById(R.id.v_take_photo)!!)
        val camera = shadowOf(select).nextStartedActivityForResult
        // The app asks the camera to write to a FileProvider URI. The test writes a PNG there
        // through the content resolver, as a camera would.
        val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.dalvoro.pic_repair.fileprovider", output.authority)
        app.contentResolver.openOutputStream(output)!!.use { it.write(png()) }
        // Delivering RESULT_OK makes the app add the photo, so the grid grows to the camera cell
        // plus one picture.
        shadowOf(select).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        shadowOf(select).nextStartedActivity // the camera's, started for its result
        waitFor { picks.adapter!!.itemCount == 2 }
    }

    @Test
    fun repairPhotoFromTheStart() {
        val user = AppTestSupport.signIn(gold = 100)
        val pay = openPay(camera = true)
        val conditions = pay.findViewById<RecyclerView>(R.id.v_list)!!
        waitFor { conditions.adapter!!.itemCount == 3 }
        // Pays with gold. The wait skips started intents that have no component and keeps the
        // first explicit one.
        tap(pay.findViewById(R.id.v_vip_alone)!!)
        var opened: Intent? = null
        waitFor { shadowOf(pay).nextStartedActivity?.takeIf { it.component != null }?.also { opened = it } != null }
        assertEquals(PicResultActivity::class.java.name, opened!!.component!!.className)
        // The newest order of this user is the one just paid for.
        val order = synchronized(server.state) { server.state.photoOrders.values.last { it.userId.toLong() == user.id } }
        assertEquals("succeeded", order.genState)
        assertEquals(server.baseUrl + order.outputImg, opened.getStringExtra("imgUrl"))
        // The order's input arguments carry the hair choice "long curly".
        assertTrue(order.inputArg, order.inputArg.contains("\"hair\":\"long curly\""))
        // The user signed in with 100 gold and has 70 left, so the order cost 30.
        assertEquals(70, user.gold)

        // The result: save writes it under the cache's pic folder; share hands it to a chooser through the FileProvider.
        val result = PhotoSteps.open(PicResultActivity::class.java, opened)
        tap(result.findViewById(R.id.v_save)!!)
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.save_suc) }
        // The single file saved in cache/pic must hold the same bytes the server stored for the
        // output.
        assertArrayEquals(server.state.objects[order.outputImg], File(app.cacheDir, "pic").listFiles()!!.single().readBytes())
        tap(result.findViewById(R.id.v_share)!!)
        // The chooser is started on the application, so it is read from the application's queue.
        // Its EXTRA_INTENT carries the stream URI.
        waitFor { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        val shared = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.dalvoro.pic_repair.fileprovider", shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
    }

    @Test
    fun shortGoldShowsGoldLessAndUploadsNothing() {
        val user = AppTestSupport.signIn(gold = 10)
        val pay = openPay(camera = false)
        // Counts the stored objects before paying, so any upload would show as a larger count.
        val uploads = synchronized(server.state) { server.state.objects.size }
        tap(pay.findViewById(R.id.v_vip_alone)!!)
        // all() searches the decor view tree for a GoldLessPopup, shown because 10 gold is short
        // of the price.
        waitFor { pay.window.decorView.all(GoldLessPopup::class.java).isNotEmpty() }
        synchronized(server.state) {
            assertEquals(uploads, server.state.objects.size)
            assertTrue(server.state.photoOrders.values.none { it.userId.toLong() == user.id })
        }
        // Gold stays at 10, so nothing was charged.
        assertEquals(10, user.gold)
    }
}
