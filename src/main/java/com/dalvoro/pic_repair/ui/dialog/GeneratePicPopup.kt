/*
 * A centered progress dialog for image generation, with a loading image, an animated dot text, a
 * status line, a later button and a hint. Callers update the status text and enable the later
 * button as the work moves on. onDismiss() resets both, so a reused instance starts again from the
 * first process step. The width is capped at 80% of the screen.
 */
package com.dalvoro.pic_repair.ui.dialog

import android.content.Context
import app.view.getContextString
import app.view.setThrottledClickListener
import com.hanks.htextview.base.HTextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.databinding.PopupPicGenerateBinding
import ext.loadImage
import ext.toVisibility

class GeneratePicPopup(context: Context) : CenterPopupView(context) {
    private lateinit var mBind: PopupPicGenerateBinding

    override fun onCreate() {
        mBind = PopupPicGenerateBinding.bind(popupImplView)
        mBind.vImg.loadImage(R.drawable.ic_generate_loading)
        mBind.container.layoutDirection = LAYOUT_DIRECTION_LTR

        mBind.typerText.animateText("......")
        // The listener calls animateText again through resetAnimText, so the dots keep replaying
        // each time the animation reports back.
        mBind.typerText.setAnimationListener { resetAnimText(mBind, it) }
    }

    /**
     * Every time onDismiss() runs, the status returns to the first step and the later button is disabled
     * again.
     */
    override fun onDismiss() {
        initState()
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getScreenWidth(context) * 0.8).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_pic_generate
    }

    private fun initState() {
        setStateTxt(context.getContextString(R.string.popup_generate_process1))
        // Disabling the later button also hides the hint, because setAgainEnable drives both from
        // one flag.
        setAgainEnable(false)
    }

    fun setStateTxt(txt: String) {
        mBind.statusText.setText(txt)
    }


    fun setLaterClick(click: () -> Unit) {
        // click runs without dismissing, so the caller decides whether to close the popup.
        mBind.vLater.setThrottledClickListener { click() }
    }

    fun setAgainEnable(isEnable: Boolean) {
        mBind.vLater.setEnabled(isEnable)
        // The hint follows the same flag as the button's enabled state.
        mBind.hintText.setVisibility(isEnable.toVisibility())
    }

    private fun resetAnimText(binding: PopupPicGenerateBinding, view: HTextView) {
        binding.typerText.animateText("......")
    }

}
