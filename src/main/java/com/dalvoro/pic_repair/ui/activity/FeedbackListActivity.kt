package com.dalvoro.pic_repair.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.drake.brv.DefaultDecoration
import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.f
import com.gyf.immersionbar.k_2
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.AppViewModelHolder
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.databinding.ActivityFeedbackListBinding
import com.dalvoro.pic_repair.entity.FeedbackEntity
import i7.b
import i7.g
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf
import v5.a_2
import app.view.e
import y3.c
import y3.d
import y3.f
import y3.j
import y3.l
import app.util2.a

/**
 * 反馈列表页面
 */
class FeedbackListActivity : BaseActivity<ActivityFeedbackListBinding>() {

    override fun initViews(savedInstanceState: Bundle?) {
        //沉浸式状态栏
        k_2.q0(this, false).apply {
            g0(Color.BLACK)
            h0(false)
            G()
        }

        binding.vBar.g({
            closeActivity()
        })

        binding.vFeedback.e { openFeedback(it) }

        binding.vList.j().c { configureDivider(this) }.l {
            val itemFeedback = R.layout.item_feedback
            // interface types and class types are registered in separate pools
            if (Modifier.isInterface(FeedbackEntity::class.java.modifiers)) {
                t()[typeOf<FeedbackEntity>()] = { itemFeedback }
            } else {
                C()[typeOf<FeedbackEntity>()] = { itemFeedback }
            }
            // Only FeedbackEntity is registered for this list, so the casts below hold.
            K(R.id.v_img1, R.id.v_img2) {
                when (it) {
                    R.id.v_img1 -> {
                        // The view is taken from this row's itemView, so the preview opens from
                        // the tapped cell.
                        showImage(itemView.findViewById<ImageView>(R.id.v_img1), (g() as FeedbackEntity).url1)
                    }
                    R.id.v_img2 -> {
                        showImage(itemView.findViewById<ImageView>(R.id.v_img2), (g() as FeedbackEntity).url2)
                    }
                }
            }
        }

        // New feedback goes in at index 0 and the insert notice names the same position, so the
        // adapter matches the list; scrolling then shows it.
        b("addFeedback") { entity: FeedbackEntity ->
            binding.vList.f().add(0, entity)
            binding.vList.d().notifyItemInserted(0)
            binding.vList.scrollToPosition(0)
        }

        // Every change of the unread flag, observed with this activity's lifecycle, repeats the z0
        // call made on start.
        AppViewModelHolder.appViewModel.isHasUnreadFeedback.d(this) {
            binding.refreshLayout.z0()
        }
    }

    override fun afterInitViews() {
        // The refresh handler is attached before z0 is called, so the first call already has
        // refreshList in place.
        binding.refreshLayout.q0 {
            refreshList(this)
        }.z0()
    }

    /**
     * 刷新列表
     */
    private fun PageRefreshLayout.refreshList(pageRefreshLayout: PageRefreshLayout) {
        f {
            FeedbackListLoader.load(this, pageRefreshLayout)
        }
    }

    private fun showImage(v: ImageView, url: String) {
        a_2.a_3(this).c(v, url, com.lxj.xpopup.util.e())
            .O(false)
            .H()
    }

    private fun configureDivider(setting: DefaultDecoration) {
        setting.j(13, true)
    }

    private fun closeActivity(){
        finish()
    }

    private fun openFeedback(v: View) {
        startActivity(Intent(this, FeedbackActivity::class.java).a())
        // Placed right after startActivity so it applies to that transition.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

}
