/*
 * A centred popup that shows a seven-day sign-in calendar, a normal sign-in button and an optional
 * ad sign-in button. onCreate binds the layout, and the setters only write to views through that
 * binding, so they must be called after the popup has been created. Whether the ad button is wired
 * up and shown depends on AppSettings.instance.isBannerShown, which both setAdSignClick and
 * updateSignButtons check separately.
 */
package com.dalvoro.pic_repair.ui.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.databinding.PopupSignInBinding
import com.dalvoro.pic_repair.entity.SignPackageEntity
import com.dalvoro.pic_repair.entity.SignStateEnum
import app.view.getContextString
import app.view.setThrottledClickListener
import ext.toVisibility
import pay.AppSettings

class SignInPopup(context: Context) :
    CenterPopupView(context) {

    /**
     * Assigned in onCreate, so calling any setter before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBind: PopupSignInBinding

    override fun getImplLayoutId(): Int = R.layout.popup_sign_in

    override fun getMaxWidth(): Int {
        // Caps the width at 90% of the value XPopupUtils.getScreenWidth returns for this context, e.g. 1080 gives 972.
        return (XPopupUtils.getScreenWidth(context) * 0.9).toInt()
    }

    override fun onCreate() {
        mBind = PopupSignInBinding.bind(popupImplView)
        mBind.rootLayout.layoutDirection = View.LAYOUT_DIRECTION_LTR   //设置从左向又布局
        // The first day starts out selected until setSignList applies the real states.
        mBind.dayFirst.isSelected = true
        mBind.vClose.setThrottledClickListener { dismiss() }
    }

    /**
     * 广告签到点击事件
     */
    fun setAdSignClick(click: () -> Unit) {
        // With banners off, no listener is attached, and updateSignButtons hides the button in
        // that case.
        if (!AppSettings.instance.isBannerShown) {
            return
        }
        mBind.vAdSign.setThrottledClickListener { click.invoke() }
    }

    /**
     * 签到点击事件
     */
    fun setSignClick(click: () -> Unit) {
        mBind.vSignNormal.setThrottledClickListener { click.invoke() }
    }

    /**
     * 更新签到按钮状态
     * @param isSign 当天是否签到完成
     * @param adMultipleNum 广告签到倍数
     */
    fun updateSignButtons(isSign: Boolean, adMultipleNum: Int) {
        if (AppSettings.instance.isBannerShown) {
            // The "x" suffix belongs only to the else branch, so an unsigned day with a multiple
            // of 2 reads as the sign text followed by "x2", while a signed day shows just the
            // signed text.
            mBind.adText.text =
                if (isSign) context.getContextString(R.string.popup_sign_signed) else context.getContextString(
                    R.string.popup_sign_sign
                ) + "x" + adMultipleNum
            mBind.adText.isEnabled = !isSign
            mBind.vAdSign.isEnabled = !isSign
            // Once the day is signed, the ad button is hidden as well as disabled.
            mBind.vAdSign.visibility = (!isSign).toVisibility()
        } else {
            mBind.vAdSign.visibility = View.GONE
        }
        mBind.vSignNormal.text =
            context.getContextString(if (isSign) R.string.popup_sign_signed else R.string.popup_sign_sign)
        mBind.vSignNormal.isEnabled = !isSign
    }

    /**
     * 设置签到的天数
     * @param days 签到的天数
     */
    fun setSignDays(days: String) {
        // Only the exact string "0" hides the counter, and INVISIBLE keeps its layout space; other
        // values are put into the sign_days format.
        if (days == "0") {
            mBind.signDay.visibility = View.INVISIBLE
        } else {
            mBind.signDay.visibility = View.VISIBLE
            mBind.signDay.text = String.format(
                resources.getString(R.string.sign_days),
                days
            )
        }
    }

    /**
     * 设置签到列表
     * @param list 签到数据
     */
    fun setSignList(list: List<SignPackageEntity>) {
        val signViews = arrayOf(
            mBind.dayFirst,
            mBind.daySecond,
            mBind.dayThird,
            mBind.dayFourth,
            mBind.dayFifth,
            mBind.daySixth,
            mBind.daySeventh
        )
        // Entries past the seventh are ignored, and with fewer than seven entries the remaining
        // day views keep their previous state.
        list.forEachIndexed { index, entity ->
            if (index < 7) {
                // The seventh day view never receives a gold value.
                if (index != 6) {
                    signViews[index].setGold(entity.gold)
                }
                when (val signState = entity.signState) {
                    SignStateEnum.NO_SIGN -> {
                        signViews[index].setSignState(false)
                    }

                    SignStateEnum.SIGNED -> {
                        signViews[index].setSignState(true)
                    }

                    else -> {
                        // Any state other than NO_SIGN or SIGNED is shown as unsigned but
                        // selected.
                        signViews[index].setSignState(false)
                        signViews[index].setSelectState(true)
                    }
                }
            }
        }
    }

}
