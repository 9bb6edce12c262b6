package com.dalvoro.pic_repair.binding

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.databinding.ActivityMainBinding
import com.dalvoro.pic_repair.databinding.ItemBillBinding
import com.dalvoro.pic_repair.databinding.ItemFeedbackImgBinding
import com.dalvoro.pic_repair.entity.FeedbackPicEntity
import com.dalvoro.pic_repair.entity.net.BillEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingTest {

    private lateinit var inflater: LayoutInflater

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Pic_repair)
        inflater = LayoutInflater.from(activity)
    }

    /** Every layout the app mapper knows, as tag -> layout id, read from its lookup table. */
    @Suppress("UNCHECKED_CAST")
    private fun mappedLayouts(): Map<String, Int> {
        val lookup = Class.forName("com.dalvoro.pic_repair.DataBinderMapperImpl\$InnerLayoutIdLookup")
        return lookup.getDeclaredField("sKeys").apply { isAccessible = true }.get(null) as Map<String, Int>
    }

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        val layouts = mappedLayouts()
        assertEquals(93, layouts.size)
        for ((tag, layoutId) in layouts) {
            val name = tag.removePrefix("layout/").removeSuffix("_0")
            // The merge layouts need a parent to inflate into.
            val merge = name.startsWith("view_") || name.startsWith("widget_")
            val binding: ViewDataBinding = if (merge) {
                DataBindingUtil.inflate(inflater, layoutId, FrameLayout(inflater.context), true)
            } else {
                DataBindingUtil.inflate(inflater, layoutId, null, false)
            }
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(tag, expected, binding.javaClass.simpleName)
            binding.executePendingBindings()
        }
        // baselib's one layout comes through the mappers the app mapper depends on.
        val crash: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.activity_crash, null, false)
        assertEquals("ActivityCrashBindingImpl", crash.javaClass.simpleName)
    }

    @Test
    fun textReachesItsViews() {
        val binding = ItemBillBinding.inflate(inflater)
        binding.setVariable(com.dalvoro.pic_repair.BR.m, BillEntity(title = "Recharge", createdAt = "2024-05-01", gold = 5))
        binding.executePendingBindings()
        assertEquals("Recharge", binding.title.text.toString())
        assertEquals("2024-05-01", binding.createdAt.text.toString())
    }

    @Test
    fun imageReachesItsView() {
        val binding = ItemFeedbackImgBinding.inflate(inflater)
        binding.picImg.setImageDrawable(null)
        binding.setVariable(com.dalvoro.pic_repair.BR.m, FeedbackPicEntity(Uri.parse("file:///nowhere/pic.jpg")))
        binding.executePendingBindings()
        // Glide shows the placeholder at once, before the load ends.
        assertNotNull(binding.picImg.drawable)
    }

    @Test
    fun visibilityFollowsThePageIndex() {
        val binding = ActivityMainBinding.inflate(inflater)
        binding.setPageIndex(1)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.tabIconTwo.visibility)
        assertEquals(View.GONE, binding.tabIconOne.visibility)
        binding.setPageIndex(3)
        binding.executePendingBindings()
        assertTrue(binding.tabIconOne.visibility == View.VISIBLE && binding.tabIconTwo.visibility == View.GONE)
    }
}
