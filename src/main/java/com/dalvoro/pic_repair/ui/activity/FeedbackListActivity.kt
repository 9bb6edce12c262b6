/*
 * Shows a scrolling list of FeedbackEntity items, each with up to two images, and keeps it current
 * in three ways: pull-to-refresh and paging through FeedbackListLoader, new entries received as
 * "addFeedback" events, and a refresh whenever the app-wide unread-feedback flag changes.
 * initViews sets up the list's adapter and observers, and afterInitViews attaches the refresh
 * handler and starts the first load. The adapter has to exist before any load adds data to it.
 * Tapping an image opens it in a full-screen viewer.
 */
package com.dalvoro.pic_repair.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.drake.brv.DefaultDecoration
import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scope
import com.gyf.immersionbar.ImmersionBar
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.AppViewModelHolder
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.databinding.ActivityFeedbackListBinding
import com.dalvoro.pic_repair.entity.FeedbackEntity
import ext.observeEvent
import ext.setOnBackClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import app.view.setThrottledClickListener
import com.drake.brv.utils.divider
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.mutable
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.util2.buildIntent

/**
 * 反馈列表页面
 */
class FeedbackListActivity : BaseActivity<ActivityFeedbackListBinding>() {

    override fun initViews(savedInstanceState: Bundle?) {
        //沉浸式状态栏
        ImmersionBar.with(this, false).apply {
            statusBarColorInt(Color.BLACK)
            // A light font keeps the status bar icons readable on the black bar.
            statusBarDarkFont(false)
            // init applies the settings above, so it has to run after them.
            init()
        }

        binding.vBar.setOnBackClick {
            closeActivity()
        }

        binding.vFeedback.setThrottledClickListener { openFeedback(this) }

        binding.vList.linear().divider { configureDivider(this) }.setup {
            val itemFeedback = R.layout.item_feedback
            addType<FeedbackEntity>(itemFeedback)
            // Both image views share one handler; `it` is the id of the tapped view, and the when
            // picks the matching URL from that row's model.
            onClick(R.id.v_img1, R.id.v_img2) {
                when (it) {
                    R.id.v_img1 -> {
                        showImage(itemView.findViewById<ImageView>(R.id.v_img1)!!, getModel<FeedbackEntity>().url1)
                    }
                    R.id.v_img2 -> {
                        showImage(itemView.findViewById<ImageView>(R.id.v_img2)!!, getModel<FeedbackEntity>().url2)
                    }
                }
            }
        }

        // A new entry goes in at position 0 and only that insertion is reported, so the other rows
        // are not rebound. For example, 5 rows become 6, with the new one on top.
        observeEvent<FeedbackEntity>(this, "addFeedback") { entity ->
            binding.vList.mutable.add(0, entity)
            binding.vList.bindingAdapter.notifyItemInserted(0)
            // Scrolling to the top makes the new entry visible even if the user had scrolled down.
            binding.vList.scrollToPosition(0)
        }

        // Every change of the unread flag, observed with this activity's lifecycle, repeats the refresh
        // call made on start.
        AppViewModelHolder.getAppViewModel().isHasUnreadFeedback.d(this) {
            binding.refreshLayout.refresh()
        }
    }

    override fun afterInitViews() {
        // The refresh handler is attached before refresh is called, so the first call already has
        // refreshList in place.
        binding.refreshLayout.onRefresh {
            refreshList(this)
        }.refresh()
    }

    /**
     * 刷新列表
     */
    private fun PageRefreshLayout.refreshList(pageRefreshLayout: PageRefreshLayout) {
        // The loader gets this coroutine scope and the layout itself, whose page index it reads.
        scope {
            FeedbackListLoader.load(this, pageRefreshLayout)
        }
    }

    private fun showImage(v: ImageView, url: String) {
        // Passing the tapped ImageView lets the viewer open from that view's position.
        XPopup.Builder(this).asImageViewer(v, url, SmartGlideImageLoader())
            .isShowSaveButton(false)
            .show()
    }

    private fun configureDivider(setting: DefaultDecoration) {
        // With the true flag, 13 is read in dp, giving a 13 dp gap between rows.
        setting.setDivider(13, true)
    }

    private fun closeActivity(){
        finish()
    }

    private fun openFeedback(v: View) {
        startActivity(Intent(this, FeedbackActivity::class.java).buildIntent())
        // Called right after startActivity so the slide animations apply to this transition.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

}
