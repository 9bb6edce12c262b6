package com.dalvoro.pic_repair.ui.activity

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.utils.p
import com.gyf.immersionbar.ImmersionBar
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.databinding.ActivityFeedbackBinding
import com.dalvoro.pic_repair.entity.FeedbackEntity
import com.dalvoro.pic_repair.entity.FeedbackPicEntity
import com.dalvoro.pic_repair.entity.HeaderEntity
import com.dalvoro.pic_repair.entity.net.PicOssEntity
import deferred.DeferredWrapper
import netconfig.NetSettings
import app.chat.OssUploader
import recyclerext.bindingAdapter
import recyclerext.linear
import recyclerext.mutableModels
import recyclerext.setup
import request.HttpMethod
import request.RequestBuilder
import request.converter
import request.setKType
import toast.ToastUtils
import util.sendEvent
import util.setOnBackClick
import viewext.getActivityString
import viewext.setThrottledClickListener
import java.lang.reflect.Modifier
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {

    /**
     * Index 0 always holds the header, which renders as the add tile, so pictures start at index
     * 1.
     */
    private val items = arrayListOf<Any>(HeaderEntity())
    private val urls = arrayListOf<String>()

    private val pickImageLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri: Uri? ->
            if (uri == null) return@registerForActivityResult
            binding.vList.mutableModels.add(FeedbackPicEntity(uri))
            binding.vList.bindingAdapter.notifyItemInserted(items.size - 1)
        }


    @OptIn(ExperimentalStdlibApi::class)
    private fun submit() {
        val content = binding.editText.text.toString()
        // Accepted length is 5 to 199 characters, so a 4-character or a 200-character text is
        // refused before any request is made.
        if (content.length < 5 || content.length >= 200) {
            ToastUtils.show(getActivityString(R.string.feedback_content_title))
            return
        }
        p {
            showLoading(getActivityString(R.string.feedback_submit))
            // The STS token is awaited first because every picture upload below needs it.
            val oss = DeferredWrapper(async(Dispatchers.IO + SupervisorJob()) {
                coroutineContext.ensureActive()
                val builder = RequestBuilder()
                builder.setPath("config/genStsToken")
                builder.setMethod(HttpMethod.POST)
                builder.setExceptionHandler(coroutineContext[CoroutineExceptionHandler])
                builder.setTag(null)
                NetSettings.requestPreprocessor?.process(builder)
                builder.okHttpBuilder().setKType(typeOf<PicOssEntity>())
                val response = builder.okHttpClient().newCall(builder.buildRequest()).execute()
                // Cancellation and NetException pass through unchanged. Any other converter
                // failure is wrapped in ConvertException, which keeps the response.
                try {
                    response.request.converter()
                        .convert(typeOf<PicOssEntity>().javaType, response) as PicOssEntity
                } catch (e: CancellationException) {
                    throw e
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, "An unexpected error occurred in the converter", e)
                }
            }).await()
            // Uploads run one after another in items order, so urls keeps the picture order. A
            // null upload result is skipped, and that picture is left out of the feedback without
            // notice.
            items.forEach { item ->
                if (item is FeedbackPicEntity) {
                    OssUploader.uploadImage(oss, item.uri, "1.jpg")?.let {
                        urls.add(it)
                    }
                }
            }
            // The submit request is built only after all uploads finish, so fillSubmitBody reads
            // the full urls list.
            val feedback = DeferredWrapper(async(Dispatchers.IO + SupervisorJob()) {
                coroutineContext.ensureActive()
                val builder = RequestBuilder()
                builder.setPath("/feedback/submit")
                builder.setMethod(HttpMethod.POST)
                builder.setExceptionHandler(coroutineContext[CoroutineExceptionHandler])
                builder.setTag(null)
                // Params are set before the preprocessor runs, so it sees the complete body.
                fillSubmitBody(builder)
                NetSettings.requestPreprocessor?.process(builder)
                builder.okHttpBuilder().setKType(typeOf<FeedbackEntity>())
                val response = builder.okHttpClient().newCall(builder.buildRequest()).execute()
                try {
                    response.request.converter()
                        .convert(typeOf<FeedbackEntity>().javaType, response) as FeedbackEntity
                } catch (e: CancellationException) {
                    throw e
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, "An unexpected error occurred in the converter", e)
                }
            }).await()
            ToastUtils.show(getActivityString(R.string.feedback_submit_suc))
            sendEvent("addFeedback", feedback)
            // The activity finishes only after the loading view is hidden.
            hideLoading {
                finish()
            }
        }.h {
            hideLoading()
        }
    }

    private fun fillSubmitBody(b: RequestBuilder) {
        // Two uploaded urls "a" and "b" are sent as "a;b".
        b.params(
            "content" to binding.editText.text.toString(),
            "urls" to urls.joinToString(";")
        )
    }

    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBar.q0(this, false)
            .g0(Color.BLACK).h0(false)
            .G()

        binding.vBar.setOnBackClick({ finish() })
        binding.vSubmit.setThrottledClickListener { submit() }

        binding.vList.linear(RecyclerView.HORIZONTAL).setup {
            val addLayout = R.layout.item_feedback_add
            // Interface types have to go in interfacePool and concrete types in typePool, so each
            // registration checks which kind it is.
            if (Modifier.isInterface(HeaderEntity::class.java.modifiers)) {
                interfacePool[typeOf<HeaderEntity>()] = { addLayout }
            } else {
                typePool[typeOf<HeaderEntity>()] = { addLayout }
            }
            val imgLayout = R.layout.item_feedback_img
            if (Modifier.isInterface(FeedbackPicEntity::class.java.modifiers)) {
                interfacePool[typeOf<FeedbackPicEntity>()] = { imgLayout }
            } else {
                typePool[typeOf<FeedbackPicEntity>()] = { imgLayout }
            }
            K(R.id.v_add) {
                // The size includes the header. At header plus two pictures (size 3), further
                // picks are refused, so at most two pictures can be attached.
                if (items.size > 2) {
                    ToastUtils.show(getActivityString(R.string.feedback_pic_title))
                    return@K
                }
                // 启动图片选择器
                pickImageLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            }
            K(R.id.v_remove) {
                val item = g() as FeedbackPicEntity
                this@setup.y().remove(item)
                this@setup.notifyItemRemoved(h())
            }
        }.S(items)
    }
}
