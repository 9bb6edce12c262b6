package com.dalvoro.pic_repair.ui.dialog

import android.content.Context
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.google.android.material.transition.MaterialFade
import com.lxj.xpopup.core.CenterPopupView
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.databinding.PopupLoadingBinding

class LoadingPopup(context: Context) : CenterPopupView(context) {
    private lateinit var mBind: PopupLoadingBinding
    /**
     * Starts true, so a transition posted before the first onShow() is skipped.
     */
    private var isShowing = true

    override fun onCreate() {
        mBind = PopupLoadingBinding.bind(popupImplView)
        mBind.container.layoutDirection = LAYOUT_DIRECTION_LTR

        // 设置初始elevation
        popupImplView.elevation = 10f

        setupTransition()
    }

    private fun setupTransition() {
        // Deferred with post, so isShowing is read when the block runs, not when it is queued.
        post {
            // The transition begins only after onShow() has set isShowing to false and before the next
            // onDismiss() sets it back.
            if (isShowing) return@post

            // 创建过渡动画集合
            val transitionSet = TransitionSet()
                .setDuration(animationDuration.toLong())
                // 使用MaterialFade淡入效果
                .addTransition(MaterialFade())
                // 添加边界变化动画
                .addTransition(ChangeBounds())

            TransitionManager.beginDelayedTransition(centerPopupContainer, transitionSet)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        isShowing = true
    }

    override fun onShow() {
        super.onShow()
        isShowing = false
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_loading
    }

    /**
     * setupTransition queues its check after the new text is set, so a transition applies only to
     * later layout changes.
     */
    fun setTitle(title: CharSequence) {
        mBind.titleText.text = title
        // 在文本变化时也更新动画
        setupTransition()
    }
}
