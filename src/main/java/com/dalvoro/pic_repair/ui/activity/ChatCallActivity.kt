/*
 * Shrinks the chat call screen into a small floating window: a click on the mini button asks for
 * the overlay permission through XXPermissions, and the result callback computes an on-screen
 * target rectangle. It then animates the content root's translation and scale toward that
 * rectangle over 300 ms. When the animation ends, it shows FloatingCallWindow and finishes the
 * activity with no exit transition.
 */
package com.dalvoro.pic_repair.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.chat.FloatingCallWindow
import helper.ActivityHelper
import util.DensityUtil
import app.view.setThrottledClickListener
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.databinding.ActivityChatCallBinding

class ChatCallActivity : BaseActivity<ActivityChatCallBinding>() {
    /**
     * Adapts a plain lambda to Animator's end callback, so onEnd runs once when the shrink
     * animation finishes.
     */
    private class ShrinkEndListener(private val onEnd: () -> Unit) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) = onEnd()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        ActivityHelper.setup(this)

        binding.vCallMini.setThrottledClickListener {
            requestOverlayPermission(this@ChatCallActivity, this)
        }
        immersionBar.init()
    }

    private fun requestOverlayPermission(activity: ChatCallActivity, view: View) {
        // The callback receives the permission list and an all-granted flag. Both are passed on,
        // but onOverlayPermissionResult does not read them, so the shrink runs whatever the
        // result.
        XXPermissions.with(activity)
            .permission("android.permission.SYSTEM_ALERT_WINDOW")
            .request { permissions, allGranted ->
                onOverlayPermissionResult(activity, permissions, allGranted)
            }
    }

    private fun onOverlayPermissionResult(activity: ChatCallActivity, permissions: MutableList<String>, allGranted: Boolean) {
        // The target rectangle's left edge sits dp2px(360) in from the screen's right edge, and
        // its top is dp2px(150). It is dp2px(160) wide and spans from dp2px(150) to dp2px(210)
        // vertically.
        animateToFloatWindow(
            activity,
            Rect(
                DensityUtil.getScreenWidth(activity) - DensityUtil.dp2px(activity, 360),
                DensityUtil.dp2px(activity, 150),
                DensityUtil.getScreenWidth(activity) - DensityUtil.dp2px(activity, 360) + DensityUtil.dp2px(activity, 160),
                DensityUtil.dp2px(activity, 210)
            )
        ) {
            finishWithoutAnimation(activity)
        }
    }

    /**
     * The floating window is shown before finish(). overridePendingTransition(0, 0) comes right
     * after finish so the shrink animation is not followed by the default exit animation.
     */
    private fun finishWithoutAnimation(activity: ChatCallActivity) {
        FloatingCallWindow.show()
        activity.finish()
        activity.overridePendingTransition(0, 0)
    }

    /**
     * 将内容视图平移、缩放到悬浮窗区域，动画结束后回调 onEnd
     */
    fun animateToFloatWindow(activity: Activity, floatWindowRect: Rect, onEnd: () -> Unit) {
        // The first child of android.R.id.content is the inflated layout root, and it is the view
        // that gets moved and scaled. The !! throws if the content view is missing.
        val contentView = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!
        val targetView = contentView.getChildAt(0)
        // 背景设为透明
        targetView.setBackgroundColor(Color.TRANSPARENT)

        // The start offsets are screen coordinates, which matches the screen-based target
        // rectangle.
        val location = IntArray(2)
        targetView.getLocationOnScreen(location)
        val initialLeft = location[0]
        val initialTop = location[1]
        val initialWidth = targetView.width.toFloat()
        val initialHeight = targetView.height.toFloat()

        val targetLeft = floatWindowRect.left
        val targetTop = floatWindowRect.top
        val targetWidth = floatWindowRect.width().toFloat()
        val targetHeight = floatWindowRect.height().toFloat()

        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300
            addUpdateListener { valueAnimator ->
                applyShrinkFrame(
                    targetLeft, initialLeft,
                    targetTop, initialTop,
                    targetWidth, initialWidth,
                    targetHeight, initialHeight,
                    targetView, valueAnimator
                )
            }
            addListener(ShrinkEndListener(onEnd))
        }
        animator.start()
    }

    /**
     * 按动画进度修改 translation、scale 到中间状态
     */
    private fun applyShrinkFrame(
        targetLeft: Int, initialLeft: Int,
        targetTop: Int, initialTop: Int,
        targetWidth: Float, initialWidth: Float,
        targetHeight: Float, initialHeight: Float,
        targetView: View, valueAnimator: ValueAnimator
    ) {
        // For example, with an initial width of 1080, a target width of 480 and progress 0.5,
        // scaleX = 1 + (0.444 − 1) × 0.5 ≈ 0.72. With initialLeft 0 and targetLeft 600,
        // translationX = 300. A zero initial width makes the ratio infinite.
        val progress = valueAnimator.animatedFraction
        targetView.translationX = (targetLeft - initialLeft) * progress
        targetView.translationY = (targetTop - initialTop) * progress
        targetView.scaleX = 1 + (targetWidth / initialWidth - 1) * progress
        targetView.scaleY = 1 + (targetHeight / initialHeight - 1) * progress
    }
}
