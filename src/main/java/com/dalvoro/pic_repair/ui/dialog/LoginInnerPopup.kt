/*
 * Shows a centered login popup that opens on the all-login layout and switches to the phone layout
 * when vLoginPhone is tapped. Its agreement text carries two clickable spans, and each span opens
 * PrivateActivity with a "private" extra. The agreed flag is flipped by the check icon or the
 * agreement text, and it gates the callback passed to setWxLogin, which must run after onCreate.
 * Tapping vVerifyCode disables the button while a countdown timer rewrites its label, and dismiss
 * cancels that timer. Phone input passes through PhoneInputFilter, which groups the digits with
 * spaces.
 */
package com.dalvoro.pic_repair.ui.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import app.view.getContextString
import app.view.setThrottledClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.databinding.PopupLoginInnerBinding
import com.dalvoro.pic_repair.ui.activity.PrivateActivity
import movement.ClickMovementMethod
import spannable.replaceString
import span.ClickableTextSpan
import app.util.showToast
import ext.toVisibility

class LoginInnerPopup(context: Context) : CenterPopupView(context) {
    private lateinit var mBind: PopupLoginInnerBinding
    private val phoneInputFilter = PhoneInputFilter()

    override fun getImplLayoutId(): Int {
        return R.layout.popup_login_inner
    }

    override fun getMaxWidth(): Int {
        // For example, a screen width of 1080 px gives a maximum popup width of 918 px.
        return (XPopupUtils.getScreenWidth(context) * 0.85).toInt()
    }

    override fun onCreate() {
        mBind = PopupLoginInnerBinding.bind(popupImplView)
        // Forces a left-to-right layout whatever the locale, so the popup is never mirrored.
        mBind.container.layoutDirection = View.LAYOUT_DIRECTION_LTR
        mBind.phoneEdit.filters = arrayOf(phoneInputFilter)
        setPhoneLoginMode(false)
        mBind.vLoginPhone.setThrottledClickListener{
            setPhoneLoginMode(true)
        }
        mBind.vVerifyCode.setThrottledClickListener{
            // The button stays disabled until the timer's onFinish enables it again, so repeated
            // taps cannot start overlapping timers.
            mBind.vVerifyCode.isEnabled = false
            startCountdown()
        }
        mBind.vClose.setThrottledClickListener{
            dismiss()
        }

        setupAgreementText()
        mBind.vAgreeCheck.setThrottledClickListener{
            toggleAgreeCheck()
        }
        mBind.vAgreement.setThrottledClickListener{
            toggleAgreeCheck()
        }
    }

    private fun setupAgreementText() {
        val text = resources.getString(R.string.login_agreement)
            .replaceString(context.getContextString(R.string.private_agreement_name)) { result ->
                ClickableTextSpan(Color.parseColor("#428cf4")) {
                    val intent = Intent(context, PrivateActivity::class.java)
                    // The extra is "1" for the private-agreement span and "0" for the
                    // user-agreement span.
                    intent.putExtra("private", "1")
                    context.startActivity(intent)
                }
            }
            .replaceString(context.getContextString(R.string.user_agreement_name)) { result ->
                ClickableTextSpan(Color.parseColor("#428cf4")) {
                    val intent = Intent(context, PrivateActivity::class.java)
                    intent.putExtra("private", "0")
                    context.startActivity(intent)
                }
            }
        // Without this movement method, the ClickableTextSpans would not receive taps.
        mBind.vAgreement.movementMethod = ClickMovementMethod.getInstance()
        mBind.vAgreement.text = text
    }

    /**
     * Starts false on every new popup, so the agreement must be checked before the callback from
     * setWxLogin runs.
     */
    private var agreed = false
    private fun setPhoneLoginMode(isShow : Boolean) {
        mBind.allLoginLayout.visibility = (!isShow).toVisibility()
        mBind.phoneLoginLayout.visibility = isShow.toVisibility()
        if (isShow) {
            mBind.phoneEdit.requestFocus()
        }
    }

    private fun toggleAgreeCheck() {
        agreed = !agreed
        val resId = if (agreed) {
            R.drawable.ic_agreement_yes
        } else {
            R.drawable.ic_agreement_no
        }
        mBind.vAgreeCheck.setImageResource(resId)
    }

    private var countDownTimer: CountDownTimer? = null

    fun startCountdown() {
        // The extra 200 ms makes the first tick read 10200/1000 = 10, so the label runs 10s, 9s,
        // and on down to 1s.
        countDownTimer = object : CountDownTimer(10200, 1000) {

            var millisUntilFinish: Long = 0
            override fun onTick(millisUntilFinished: Long) {
                millisUntilFinish = millisUntilFinished / 1000
                // In the last sub-second tick the division gives 0, so the label keeps "1s" until
                // onFinish resets it.
                if (millisUntilFinish != 0L) {
                    mBind.vVerifyCode.text = "${millisUntilFinish}s"
                }
            }

            override fun onFinish() {
                mBind.vVerifyCode.isEnabled = true
                mBind.vVerifyCode.text = "发送验证码"
            }
        }
        countDownTimer!!.start()
    }

    override fun dismiss() {
        super.dismiss()
        // Cancelling stops onFinish from writing to the views after the popup has closed.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Formats the phone number input as "xxx xxxx xxxx" and rejects input longer than 13 characters.
     */
    private class PhoneInputFilter : InputFilter {
        /**
         * Rebuilds the full text after the edit, strips spaces and regroups the digits as "xxx
         * xxxx xxxx". It then returns the formatted text from dstart up to the unchanged tail as the replacement.
         */
        override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
            val result = StringBuilder()
            val destA = dest?.subSequence(0, dstart)
            val destB = source?.subSequence(start, end)
            val destC = dest?.subSequence(dend, dest.length)
            // Builds the text as it would look after the edit, then strips out spaces so the
            // digits can be regrouped from scratch.
            val des = "$destA$destB$destC".replace(" ", "")
            for (index in des.indices) {
                if (index == 3 || index == 7) {
                    result.append(" ${des[index]}")
                } else {
                    result.append(des[index])
                }
            }

            // Grouped text longer than 13 characters means more than 11 digits, so returning ""
            // rejects the edit; when source is null or empty (a deletion), returning null accepts
            // it unchanged.
            if (result.length > 13) {
                return ""
            } else if (source == null || source.isEmpty()) {
                return null
            }
            // For example, dest "138 1234" plus typing "5" at dstart=dend=8 gives "138 1234 5", so
            // the filter returns substring(8, 10) = " 5" and inserts the space along with the
            // digit.
            return result.toString().substring(dstart, maxOf(dstart, result.length - (destC?.length ?: 0)))
        }
    }

    /**
     * Call this only after onCreate() has bound mBind, otherwise the lateinit access throws.
     */
    fun setWxLogin(wxLogin: () -> Unit) {
        mBind.vLoginWx.setThrottledClickListener{
            // Shows a toast and skips the callback until the agreement check is on.
            if (!agreed) {
                context.getContextString(R.string.error_login_agreement_title).showToast()
                return@setThrottledClickListener
            }
            wxLogin()
        }
    }
}
