/*
 * Shows a black-status-bar waiting screen with a looping "......" typing animation while the view
 * model polls the status of the order whose id came in the intent. initViews wires the back
 * button, the animation loop and two view-model observers. afterInitViews starts polling. An order
 * result opens PicResultActivity and closes this screen, and an upload error shows its message as
 * a toast.
 */
package com.dalvoro.pic_repair.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.Observer
import com.drake.net.utils.scopeNetLife
import com.gyf.immersionbar.ImmersionBar
import com.hanks.htextview.base.HTextView
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.databinding.ActivityPicProcessBinding
import com.dalvoro.pic_repair.entity.net.HistoryEntity
import com.dalvoro.pic_repair.viewmodel.PicUploadViewmodel
import app.property.cachedProperty
import app.util2.buildIntent
import vm.getViewModel
import app.util.ToastUtils
import ext.setOnBackClick

class PicProcessActivity : BaseActivity<ActivityPicProcessBinding>() {

    // 从 Intent 中读取 "id"，不存在时为 0
    private val id: Int by cachedProperty(this) { _, property ->
        val key = property.name
        // The boxed Int class is java.lang.Integer, which is not Parcelable, so this test is false
        // and the Serializable branch is the one taken.
        val extra = if (Parcelable::class.java.isAssignableFrom(Int::class.javaObjectType)) {
            intent?.getParcelableExtra<Parcelable>(key) as? Int
        } else {
            intent?.getSerializableExtra(key) as? Int
        }
        // A missing extra, or one that is not an Int, yields id 0, which is still passed to
        // polling.
        extra ?: 0
    }

    private val viewModel: PicUploadViewmodel by lazy {
        getViewModel(this, PicUploadViewmodel::class.java)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
                .statusBarColorInt(Color.BLACK)
                .statusBarDarkFont(false)
                .init()

        binding.vBar.setOnBackClick(::closeActivity)

        binding.typerText.run {
            animateText("......")
            setAnimationListener { view -> showPlaceholder(binding, view) }
        }

        // Each emitted order result leaves this screen for the result screen.
        viewModel.orderResult.d(this, Observer<HistoryEntity?> { openResult(this, it!!) })
        viewModel.uploadError.d(this, Observer(::showToast))
    }

    override fun afterInitViews() {
        // Polling runs in a scope tied to this activity's lifecycle, so it ends when the activity
        // is destroyed.
        scopeNetLife {
            viewModel.pollOrderStatus(id)
        }
    }

    private fun closeActivity() = finish()

    // 动画回调时，重新播放占位文字
    private fun showPlaceholder(binding: ActivityPicProcessBinding, view: HTextView) {
        binding.typerText.animateText("......")
    }

    private fun openResult(activity: PicProcessActivity, entity: HistoryEntity) {

        // The result screen gets the product title and result image URL, with "hasAgain" fixed to
        // false.
        activity.startActivity(
                Intent(activity, PicResultActivity::class.java).buildIntent(
                        "title" to entity.productTitle,
                        "imgUrl" to entity.resultImg,
                        "hasAgain" to false,
                )
        )
        // The transition is set right after startActivity and before finish, so the slide
        // animation applies to this switch.
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        activity.finish()
    }

    private fun showToast(it: String) {
        ToastUtils.show(it)
    }

}
