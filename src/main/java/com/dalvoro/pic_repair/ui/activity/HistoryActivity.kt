/*
 * Shows the user's history records in a paged pull-to-refresh list and opens a different screen
 * for each record depending on its state. initViews styles the status bar, wires the back button,
 * sets up the list adapter and hands an observer that calls onRefreshSignal to the app view
 * model's historyRefreshEvent. afterInitViews registers the refresh handler and fires it once, so
 * the first page loads when the screen opens. Each load runs HistoryPageLoader.load in the
 * layout's scope, which requests the page at the layout's current index and adds the returned
 * items.
 */
package com.dalvoro.pic_repair.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.drake.net.utils.scope
import app.util2.buildIntent
import ext.setOnBackClick
import com.gyf.immersionbar.ImmersionBar
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.AppViewModelHolder
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.databinding.ActivityHistoryBinding
import com.dalvoro.pic_repair.entity.net.HistoryEntity
import com.dalvoro.pic_repair.entity.net.HistoryListEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import app.util.ToastUtils

class HistoryActivity : BaseActivity<ActivityHistoryBinding>() {

    override fun initViews(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarColorInt(Color.BLACK)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()
        binding.vBar.setOnBackClick { onBackClicked(this) }
        binding.vList.setHasFixedSize(true)
        setupRecycler()
        val refreshEvent = AppViewModelHolder.getAppViewModel().historyRefreshEvent
        // The emitted Boolean is never inspected, so any signal, even null, leads to a refresh.
        val observer: (Boolean?) -> Unit = { b: Boolean? -> onRefreshSignal(this, b) }
        refreshEvent.d(this, Observer(observer))
    }

    override fun afterInitViews() {
        binding.refreshLayout.onRefresh {
            scope {
                // with(HistoryPageLoader) brings the member extension load into scope, and
                // this@onRefresh is the PageRefreshLayout that started the load.
                with(HistoryPageLoader) { load(this@onRefresh) }
            }
        }.refresh()
    }

    private object HistoryPageLoader {

        suspend fun CoroutineScope.load(layout: PageRefreshLayout) {
            // 协程内执行网络请求
            val deferred: Deferred<HistoryListEntity> = Post<HistoryListEntity>("order/getOrderList") {
                setRequestParams(layout, this)
            }

            // Any exception thrown by the request is rethrown here, so the list is not
            // updated when the request fails.
            val historyListEntity = deferred.await()

            // hasMore decides whether the layout keeps offering further pages after these items
            // are added.
            layout.addData(
                historyListEntity.list,
                hasMore = {
                    hasMorePages(
                        layout = layout,
                        entity = historyListEntity,
                        adapter = this
                    )
                }
            )
        }

        private fun setRequestParams(
            layout: PageRefreshLayout,
            it: BodyRequest,
        ) {
            // The page number comes from the layout's index, so each load asks the server for the
            // page the layout is on.
            it.param("curPage", layout.index)
        }

        /**
         * Example: with index 2 and totalPage 3 this returns true and another page can be loaded;
         * at index 3 it returns false.
         */
        private fun hasMorePages(
            layout: PageRefreshLayout,
            entity: HistoryListEntity,
            adapter: BindingAdapter,
        ): Boolean {
            return layout.index < entity.totalPage
        }
    }

    private fun setupRecycler() {
        binding.vList.linear().divider {
            configureDivider(this)
        }.setup {
            setupAdapter(this@HistoryActivity, this, it)
        }
    }

    private fun configureDivider(decoration: DefaultDecoration) {
        // With the flag set to true, the width of 13 is read as dp rather than pixels.
        decoration.setDivider(13, true)
    }

    private fun setupAdapter(activity: HistoryActivity, adapter: BindingAdapter, recyclerView: RecyclerView) {
        val itemHistory = R.layout.item_history
        // Every HistoryEntity model in the list is rendered with the item_history layout.
        adapter.addType<HistoryEntity>(itemHistory)
        // Only taps on the v_day_second view inside an item are handled; the rest of the row is
        // not clickable through this adapter.
        adapter.onClick(R.id.v_day_second) { onHistoryItemClick(activity, this) }
    }

    private fun onHistoryItemClick(activity: HistoryActivity, holder: BindingAdapter.BindingViewHolder) {
        val entity = holder.getModel<HistoryEntity>()
        // State 1 opens the result screen with the title and result image and hasAgain false;
        // state 2 opens the processing screen by id; any other state only shows a failure toast.
        when (entity.state) {
            1 -> {
                activity.startActivity(
                                            Intent(activity, PicResultActivity::class.java).buildIntent(
                        "title" to entity.productTitle,
                        "imgUrl" to entity.resultImg,
                        "hasAgain" to false
                    )
                )
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
            2 -> {
                activity.startActivity(
                                            Intent(activity, PicProcessActivity::class.java).buildIntent(
                        "id" to entity.id
                    )
                )
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
            else -> ToastUtils.show("生成失败")
        }
    }

    private fun onBackClicked(activity: HistoryActivity) {
        activity.finish()
    }

    private fun onRefreshSignal(activity: HistoryActivity, b: Boolean?) {
        // Calls refresh on the layout, which runs the onRefresh handler from afterInitViews again.
        activity.binding.refreshLayout.refresh()
    }
}
