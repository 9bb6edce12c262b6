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
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.utils.scope
import com.gyf.immersionbar.ImmersionBar
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.AppViewModelHolder
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.databinding.ActivityHistoryBinding
import com.dalvoro.pic_repair.entity.net.HistoryEntity
import com.dalvoro.pic_repair.entity.net.HistoryListEntity
import extras.IntentExtras
import g4.a_2
import i4.b_2
import i4.d
import i4.e
import i4.f_2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import toast.ToastUtils
import viewutils.VisibilityUtils
import java.lang.reflect.Modifier
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class HistoryActivity : BaseActivity<ActivityHistoryBinding>() {

    override fun initViews(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.g0(Color.BLACK)
        immersionBar.h0(false)
        immersionBar.G()
        VisibilityUtils.setOnBackClick(binding.vBar, { onBackClicked(this) })
        binding.vList.setHasFixedSize(true)
        setupRecycler()
        val refreshEvent = AppViewModelHolder.appViewModel.historyRefreshEvent
        val observer: (Boolean?) -> Unit = { b: Boolean? -> onRefreshSignal(this, b) }
        refreshEvent.d(this, Observer(observer))
    }

    override fun afterInitViews() {
        binding.refreshLayout.q0 {
            scope {
                with(HistoryPageLoader) { load(this@q0) }
            }
        }.z0()
    }

    private object HistoryPageLoader {

        suspend fun CoroutineScope.load(layout: PageRefreshLayout) {
            // Because the async gets its own SupervisorJob, its job is not a child of the calling
            // scope, so a failure inside it reaches the caller only through await.
            val deferred: Deferred<HistoryListEntity> = a_2(
                async(Dispatchers.IO + SupervisorJob()) {
                    // 协程内执行网络请求
                    val historyListEntity = HistoryListRequest<HistoryListEntity>(
                        url = "order/getOrderList",
                        param = null,
                        block = {
                            setRequestParams(layout, this)
                        }
                    )
                    historyListEntity
                }
            )

            // Any exception thrown inside the async block is rethrown here, so the list is not
            // updated when the request fails.
            val historyListEntity = deferred.await()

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
            it: b_2,
        ) {
            // The page number is read from the layout when the request is built, so both a refresh
            // and a load-more ask for the page the layout currently points at.
            it.u("curPage", layout.index)
        }

        private fun hasMorePages(
            layout: PageRefreshLayout,
            entity: HistoryListEntity,
            adapter: BindingAdapter,
        ): Boolean {
            // More pages remain only while the current index is below totalPage, e.g. index 2 with
            // totalPage 3 gives true, and index 3 with totalPage 3 gives false.
            return layout.index < entity.totalPage
        }

        @OptIn(ExperimentalStdlibApi::class)
        suspend inline fun <reified T : Any> CoroutineScope.HistoryListRequest(
            url: String,
            param: Any? = null,
            noinline block: (b_2.() -> Unit)?,
        ): T {
            // Checks for cancellation before anything is built, so a cancelled scope throws
            // without sending a request.
            coroutineContext.ensureActive()
            val builder = b_2()
            builder.apply {
                l(url)
                k(d.POST)
                h(coroutineContext[CoroutineExceptionHandler])
                m(param)
                block?.invoke(this)
            }

            z3.b_2.a.i()?.let { interceptor ->
                interceptor.a(builder)
            }

            e.c(builder.g(), typeOf<T>())
            val request = builder.b()

            // This is a blocking call; it is acceptable here because the caller runs it inside the
            // async on Dispatchers.IO.
            val response = builder.f().newCall(request).execute()

            try {
                return f_2.a(response.request)
                    .a<T>(typeOf<T>().javaType, response) as T
            } catch (throwable: Throwable) {
                // Cancellation and network errors are rethrown unchanged so callers can tell them
                // apart; any other failure while converting the body is wrapped in a
                // ConvertException that carries the response.
                if (throwable is CancellationException) throw throwable
                if (throwable is NetException) throw throwable
                throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
            }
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
        decoration.j(13, true)
    }

    private fun setupAdapter(activity: HistoryActivity, adapter: BindingAdapter, recyclerView: RecyclerView) {
        val itemHistory = R.layout.item_history
        // 接口类型和普通类型分别登记条目布局
        if (Modifier.isInterface(HistoryEntity::class.java.modifiers)) {
            adapter.t()[typeOf<HistoryEntity>()] = { itemHistory }
        } else {
            adapter.C()[typeOf<HistoryEntity>()] = { itemHistory }
        }
        adapter.K(R.id.v_day_second) { onHistoryItemClick(activity, this) }
    }

    private fun onHistoryItemClick(activity: HistoryActivity, holder: BindingAdapter.BindingViewHolder) {
        val entity = holder.g<HistoryEntity>()
        // State 1 opens the finished result without the retry option, state 2 opens the
        // in-progress screen by id, and any other state only shows a toast.
        when (entity.state) {
            1 -> {
                activity.startActivity(
                    IntentExtras.putExtras(
                        Intent(activity, PicResultActivity::class.java),
                        "title" to entity.productTitle,
                        "imgUrl" to entity.resultImg,
                        "hasAgain" to false
                    )
                )
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
            2 -> {
                activity.startActivity(
                    IntentExtras.putExtras(
                        Intent(activity, PicProcessActivity::class.java),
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
        // The emitted value, including null, is not inspected; every signal reloads the list.
        activity.binding.refreshLayout.z0()
    }
}
