/*
 * Centred popup for an app update. onCreate binds the layout and fills the update note, force flag
 * and button from the app view model's config. A caller gets the download listener from
 * getOnDownListener and hands it to a download. Its callbacks drive the progress bar and the
 * button. On success, the button is tagged so that the next tap installs the file. setUpdateClick
 * must run after onCreate.
 */
package com.dalvoro.pic_repair.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.AppViewModelHolder
import com.dalvoro.pic_repair.databinding.PopupAppUpdateBinding
import app.view.getContextString
import app.view.setCenteredGradientColors
import app.view.setThrottledClickListener
import ext.toVisibility
import java.io.File
import app.util.ToastUtils
import provider.FileProviderConfig
import download.DownloadListener
import installer.ApkInstaller

class AppUpdatePopup constructor(context: Context) : CenterPopupView(context) {
    private lateinit var binding: PopupAppUpdateBinding
    /**
     * Set only in success(). It is read when the button is tagged "INSTALL".
     */
    private var apkFile: File? = null
    /**
     * Set from the config in onCreate. It stays false if the config is null.
     */
    private var forceUpdate = false

    /**
     * Built on first use. Its callbacks read the lateinit binding set in onCreate(), so any callback
     * before that throws.
     */
    private val downloadListener: DownloadListener by lazy {
            createDownloadListener(context)
    }

    private fun createDownloadListener(context: Context): DownloadListener{
        return object : DownloadListener() {
            override fun start() {
                // The button is disabled during the download, and the bar, left INVISIBLE or GONE
                // by setUpdateIsForce, is shown.
                setUpdateButtonState(false, R.string.title_update_process)
                binding.apply {
                    progressBar!!.visibility = View.VISIBLE
                }
            }

            override fun success(apk: File) {
                apkFile = apk
                //显示安装信息
                binding.apply{
                    progressBar!!.progress = 0
                    progressBar!!.visibility = View.INVISIBLE
                    // This tag switches the next tap from calling click() to installing apkFile.
                    vUpdate.tag = "INSTALL"
                    setUpdateButtonState(true, R.string.title_update_install)
                }
            }

            override fun error(e: Throwable) {
                binding.apply {
                    progressBar!!.progress = 0
                    progressBar!!.visibility = View.INVISIBLE
                    // The button is enabled again with the error text. The tag is unchanged, so a
                    // tap calls click() again.
                    setUpdateButtonState(true, R.string.title_update_error)
                }
                ToastUtils.show(context.getContextString(R.string.title_update_error))
            }

            override fun progress(total: Int, progress: Int) {
                // total is not used here. The bar shows progress against its own max.
                binding.apply { this.progressBar!!.progress = progress }
            }

            override fun cancel() {}

        }
    }



    /**
     * The first call builds the listener lazily.
     */
    fun getOnDownListener(): DownloadListener {
        return downloadListener
    }

    /**
     * This replaces the button's listener and must run after onCreate(), since binding is lateinit.
     */
    fun setUpdateClick(click: () -> Unit) {
        binding.vUpdate.setThrottledClickListener {
            if (binding.vUpdate.tag == "INSTALL") {
                // If the tag is set but apkFile is null, the tap falls through to click().
                apkFile?.let {
                    // The `!!` throws if no authority is configured.
                    ApkInstaller.installApk(context, FileProviderConfig.getAuthority()!!, it)
                    return@setThrottledClickListener
                }
            }
            click()
            // A forced update keeps the popup open after the download starts. Otherwise a toast
            // shows, then dismiss() is called.
            if (!forceUpdate) {
                //强制更新，永远不关闭
                ToastUtils.show(context.getContextString(R.string.start_download))
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_app_update

    /**
     * Width is capped at 80% of XPopupUtils.getScreenWidth(context), e.g. 1080 → 864.
     */
    override fun getMaxWidth(): Int = (XPopupUtils.getScreenWidth(context) * 0.8).toInt()

    override fun onCreate() {
        // popupImplView is the view inflated from getImplLayoutId. The close button dismisses,
        // though setUpdateIsForce may hide it.
        binding = PopupAppUpdateBinding.bind(popupImplView).apply {
            //关闭按钮
            vClose.setThrottledClickListener {
                dismiss()
            }
        }

        val updateInfo = AppViewModelHolder.getAppViewModel().config
        // With no config, the note, button text and close button keep the layout's defaults.
        if (updateInfo != null) {
            //新版本信息
            setUpdateNote(updateInfo.update_note)
            setUpdateIsForce(updateInfo.updateIsForce)
            setUpdateButtonState(true, R.string.title_update_action)
        }
    }

    private fun setUpdateButtonState(enable: Boolean, txtRes: Int) {
        binding.apply {
            vUpdate.apply {
                isEnabled = enable
                text = context.getContextString(txtRes)
            }
            if (enable) {
                // Enabled: a three-stop gradient. Disabled: grey text only.
                vUpdate.setCenteredGradientColors(intArrayOf(Color.parseColor("#50d4e7"), Color.parseColor("#8aa1ef"), Color.parseColor("#eb4ffd")))
            } else {
                vUpdate.setTextColor(Color.parseColor("#A0A0A0"))
            }
        }
    }

    private fun setUpdateIsForce(force: Boolean) {
        this.forceUpdate = force
        binding.apply {
            // The close button's visibility comes from !force, so a forced update offers no way to
            // close.
            vClose.visibility = (!force).toVisibility()
            // INVISIBLE keeps the bar's space in a forced update, while GONE collapses it. start()
            // later makes it VISIBLE.
            progressBar!!.visibility = if (force) View.INVISIBLE else View.GONE
        }
    }

    private fun setUpdateNote(updateNote: String) {
        binding.apply {
            contentText.text = updateNote
        }
    }



}
