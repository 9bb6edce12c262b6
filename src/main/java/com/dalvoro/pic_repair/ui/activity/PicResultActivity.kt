/*
 * Shows one result image and its title, taken from intent extras, and lets the user save it, share
 * it or leave to try again. Save and share both go through downloadImage, which has Glide fetch
 * imgUrl as a file. The success callback then copies that file on the IO dispatcher into a "pic"
 * folder under the app cache. Back in the lifecycle-bound scope, it shows a toast or hands the
 * copy to the system share flow.
 */
package com.dalvoro.pic_repair.ui.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import app.compat.getUri
import app.property.cachedProperty
import com.bumptech.glide.request.target.CustomTarget
import app.util.ToastUtils
import com.bumptech.glide.request.transition.Transition
import app.util2.FileUtils
import app.util2.SystemUtils
import app.view.getActivityString
import app.view.setThrottledClickListener
import ext.loadImage
import ext.setOnBackClick
import ext.toVisibility
import com.bumptech.glide.Glide
import com.drake.net.utils.scopeLife
import com.gyf.immersionbar.ImmersionBar
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.databinding.ActivityPicResultBinding
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PicResultActivity : BaseActivity<ActivityPicResultBinding>() {

    override fun initViews(savedInstanceState: Bundle?) {
        // Makes the status bar transparent with light icons, and uses stateView as the status
        // bar's placeholder.
        ImmersionBar.with(this, false).run {
            transparentStatusBar()
            statusBarDarkFont(false)
            statusBarView(binding.stateView)
            init()
        }

        binding.vBar.setOnBackClick {
            finish()
        }
        binding.vBar.setTitle(title)

        binding.vImg.loadImage(imgUrl)

        // hasAgain falls back to true, so the again button is hidden only when the caller passes
        // false explicitly.
        binding.vAgain.visibility = hasAgain.toVisibility()
        binding.vSave.setThrottledClickListener { saveImage() }
        binding.vShare.setThrottledClickListener { shareImage() }
        // Trying again just closes this screen and returns to the previous one.
        binding.vAgain.setThrottledClickListener { finish() }
    }

    // Intent extras, looked up by property name
    private val title: String by cachedProperty(this) { activity, property ->
        activity?.intent?.getSerializableExtra(property.name) as? String ?: ""
    }

    private val imgUrl: String by cachedProperty(this) { activity, property ->
        activity?.intent?.getSerializableExtra(property.name) as? String ?: ""
    }

    /**
     * A missing extra, or one that is not a Boolean, yields true.
     */
    private val hasAgain: Boolean by cachedProperty(this) { activity, property ->
        activity?.intent?.getSerializableExtra(property.name) as? Boolean ?: true
    }

    private fun saveImage() {
        downloadImage({ file ->
            scopeLife {
                val uri = withContext(Dispatchers.IO) {
                    copyToCache(file)
                        ?.let { path ->
                            this@PicResultActivity.getUri(File(path))
                        }
                }
                hideLoading()
                // uri is null when copyToCache failed or getUri returned null for the copy.
                if (uri != null) {
                    ToastUtils.show(getActivityString(R.string.save_suc))
                } else {
                    ToastUtils.show(getActivityString(R.string.save_fail))
                }
            }
        }, {
            ToastUtils.show(getActivityString(R.string.save_fail))
        })
    }

    private fun shareImage() {
        downloadImage({ file ->
            scopeLife {
                val path = withContext(Dispatchers.IO) {
                    copyToCache(file)
                }
                // A null path means the downloaded file was missing or the copy failed, so nothing
                // is shared.
                if (path == null) {
                    ToastUtils.show(getActivityString(R.string.error_get_pic))
                } else {
                    SystemUtils.shareImage(this@PicResultActivity, File(path))
                }
            }
        }, {
            ToastUtils.show(getActivityString(R.string.error_get_pic))
        })
    }

    /**
     * downloadOnly yields the downloaded source file, not a decoded image. Exactly one of suc or
     * fail runs per request.
     */
    private fun downloadImage(suc: (File) -> Unit, fail: () -> Unit) {
        Glide.with(this).downloadOnly()
            .load(imgUrl)
            .into(object : CustomTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    suc(resource)
                }

                // Nothing to release, because the file is used only inside the success callback.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    fail()
                }
            })
    }

    // Copies the file into the "pic" cache folder and returns the copy's path
    private fun copyToCache(src: File): String? {
        // A missing source, or one that is a directory, returns null before any copy is tried.
        if (!src.exists() || !src.isFile) return null
        val target = File(cacheDir, "pic")
        if (!target.exists() || !target.isDirectory) target.mkdirs()
        // The copy is named after the current milliseconds and always ends in .jpg, for example
        // 1234567890123.jpg. copyFile returning null makes this function return null.
        return FileUtils.copyFile(src, target.path, "${System.currentTimeMillis()}.jpg")?.path
    }


}
