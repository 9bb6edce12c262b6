/*
 * Shows a centred consent dialog whose body text turns the privacy and user agreement names into
 * links that open PrivateActivity. Cancel ends the whole process. Agree stores the consent flag in
 * AppSettings and runs the caller's callback only after the dialog has finished dismissing.
 * setAgreeClick reads mBind, so it must be called after onCreate.
 */
package com.dalvoro.pic_repair.ui.dialog

import android.content.Context
import android.content.Intent
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.databinding.PopupPrivateBinding
import com.dalvoro.pic_repair.ui.activity.PrivateActivity
import app.view.getContextString
import app.view.setThrottledClickListener
import movement.ClickMovementMethod
import pay.AppSettings
import span.ClickableTextSpan
import spannable.replaceString
import kotlin.system.exitProcess

class PrivatePopup(context: Context) : CenterPopupView(context) {

    private lateinit var mBind: PopupPrivateBinding

    /**
     * Width is capped at 80% of the screen, e.g. 1080 gives 864.
     */
    override fun getMaxWidth(): Int = (XPopupUtils.getScreenWidth(getContext()) * 0.8).toInt()

    override fun getImplLayoutId(): Int = R.layout.popup_private

    override fun onCreate() {
        mBind = PopupPrivateBinding.bind(popupImplView)
        // Forces left-to-right layout even under a right-to-left locale.
        mBind.rootLayout.layoutDirection = View.LAYOUT_DIRECTION_LTR

        mBind.vCancel.setThrottledClickListener {
            // Kills the app process rather than only closing the dialog.
            exitProcess(0)
        }

        // The text matching the privacy agreement name is replaced with a span that opens
        // PrivateActivity.
        val contentStr = resources.getString(R.string.title_private)
            .replaceString(
                getContextString(context, R.string.private_agreement_name),
            ) {
                ClickableTextSpan(
                    resources.getColor(R.color.purple_200),
                    onSpan = {
                        context.startActivity(
                            Intent(
                                context,
                                PrivateActivity::class.java
                            ).apply {
                                // The "private" extra tells PrivateActivity which document to
                                // show: "1" here, "0" for the user agreement link.
                                putExtra("private", "1")
                            }
                        )
                    })
            }.replaceString(getContextString(context, R.string.user_agreement_name)) {
                    ClickableTextSpan(
                        resources.getColor(R.color.purple_200),
                        onSpan = {
                            context.startActivity(
                                Intent(
                                    context,
                                    PrivateActivity::class.java
                                ).apply {
                                    putExtra("private", "0")
                                }
                            )
                        })
                }
        // Without a movement method, the TextView does not pass taps on to the clickable spans.
        mBind.contentText.movementMethod = ClickMovementMethod.getInstance()
        mBind.contentText.text = contentStr
    }

    fun setAgreeClick(click: () -> Unit) {
        mBind.vAgree.setThrottledClickListener {
            //设置已经阅读
            AppSettings.instance.setAgreePrivate(true)
            // The consent flag is saved before dismissing, and the callback runs only after the
            // dismiss has finished.
            dismissWith {
                click()
            }
        }
    }

}
