/*
 * Collects feedback text and up to two picked images, uploads the images, then posts the text with
 * the resulting image URLs. The `items` list is assigned as the models of a horizontal list: its
 * first row is the add tile, and picked images are appended after it. A submit first fetches an
 * upload token, then uploads each image in turn and rebuilds `urls`, then posts the form. On
 * success it broadcasts an "addFeedback" event and closes once loading is hidden.
 */
package com.dalvoro.pic_repair.ui.activity

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.drake.net.utils.scopeNetLife
import com.gyf.immersionbar.ImmersionBar
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.databinding.ActivityFeedbackBinding
import com.dalvoro.pic_repair.entity.FeedbackEntity
import com.dalvoro.pic_repair.entity.FeedbackPicEntity
import com.dalvoro.pic_repair.entity.HeaderEntity
import com.dalvoro.pic_repair.entity.net.PicOssEntity
import app.chat.OssUploader
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import app.util.ToastUtils
import ext.Events
import ext.setOnBackClick
import app.view.getActivityString
import app.view.setThrottledClickListener

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {

    /**
     * Index 0 is always the HeaderEntity add tile, and picture rows follow it.
     */
    private val items = arrayListOf<Any>(HeaderEntity())
    /**
     * Cleared at the start of each submit, so a retried submit does not repeat URLs.
     */
    private val urls = arrayListOf<String>()

    private val pickImageLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri: Uri? ->
            if (uri == null) return@registerForActivityResult
            // A null uri means the picker was cancelled, so no row is added.
            binding.vList.mutable.add(FeedbackPicEntity(uri))
            // The new picture was appended, so its position is the last index, items.size - 1.
            binding.vList.bindingAdapter.notifyItemInserted(items.size - 1)
        }


    private fun submit() {
        val content = binding.editText.text.toString()
        // Only 5 to 199 characters pass: for example, 4 or 200 characters show the toast and stop.
        if (content.length < 5 || content.length >= 200) {
            ToastUtils.show(getActivityString(R.string.feedback_content_title))
            return
        }
        scopeNetLife {
            showLoading(getActivityString(R.string.feedback_submit))
            val oss = Post<PicOssEntity>("config/genStsToken").await()
            urls.clear()
            items.forEach { item ->
                if (item is FeedbackPicEntity) {
                    // Uploads run one after another in list order, and an upload that yields null
                    // is skipped, so the post still goes out with fewer URLs.
                    OssUploader.uploadImage(oss, item.uri, "1.jpg")?.let {
                        urls.add(it)
                    }
                }
            }
            val feedback = Post<FeedbackEntity>("/feedback/submit") {
                fillSubmitBody(this)
            }.await()
            ToastUtils.show(getActivityString(R.string.feedback_submit_suc))
            Events.post("addFeedback", feedback)
            hideLoading {
                finish()
            }
        }.finally {
            // Hides loading when the request fails or is cancelled, where the success path above
            // does not run.
            hideLoading()
        }
    }

    private fun fillSubmitBody(b: BodyRequest) {
        b.param("content", binding.editText.text.toString())
        // For example, two URLs a and b are sent as "a;b".
        b.param("urls", urls.joinToString(";"))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarColorInt(Color.BLACK).statusBarDarkFont(false)
            .init()

        binding.vBar.setOnBackClick({ finish() })
        binding.vSubmit.setThrottledClickListener { submit() }

        binding.vList.linear(RecyclerView.HORIZONTAL).setup {
            val addLayout = R.layout.item_feedback_add
            addType<HeaderEntity>(addLayout)
            val imgLayout = R.layout.item_feedback_img
            addType<FeedbackPicEntity>(imgLayout)
            onClick(R.id.v_add) {
                // With the header plus two pictures, size is 3, so a third pick is refused.
                if (items.size > 2) {
                    ToastUtils.show(getActivityString(R.string.feedback_pic_title))
                    return@onClick
                }
                // 启动图片选择器
                pickImageLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            }
            onClick(R.id.v_remove) {
                val item = getModel<FeedbackPicEntity>()
                // Removing a picture shrinks the list, so the add tile allows a new pick again.
                this@setup.mutable.remove(item)
                this@setup.notifyItemRemoved(modelPosition)
            }
        }.models = items
    }
}
