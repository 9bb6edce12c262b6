/*
 * Builds the account screen. initView makes each tile open an activity with a slide transition,
 * fills the binding from SessionManager, and listens to the shared app view model for user-info
 * and reload events. onLazyLoaded fetches the profile when logged in, stores it in SessionManager
 * and rebinds it. Sign-in runs from checkSignStatus through buildSignList into SignInPopup, and
 * from there to either doSign or launchAdFlow. A successful sign on either path posts to the
 * reload live data, which calls onLazyLoaded again so the profile is fetched anew.
 */
package com.dalvoro.pic_repair.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scopeLife
import com.drake.net.utils.scopeNetLife
import com.gyf.immersionbar.ImmersionBar
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.AppViewModelHolder
import com.dalvoro.pic_repair.base.BaseFragment
import com.dalvoro.pic_repair.databinding.FragmentMineBinding
import com.dalvoro.pic_repair.entity.AdLoadEnum
import com.dalvoro.pic_repair.entity.SignPackageEntity
import com.dalvoro.pic_repair.entity.SignStateEnum
import com.dalvoro.pic_repair.entity.net.SignInfoEntity
import com.dalvoro.pic_repair.entity.net.SignResultEntity
import com.dalvoro.pic_repair.entity.net.UserInfoEntity
import com.dalvoro.pic_repair.ui.activity.BillActivity
import com.dalvoro.pic_repair.ui.activity.CashActivity
import com.dalvoro.pic_repair.ui.activity.CreateAiListActivity
import com.dalvoro.pic_repair.ui.activity.FeedbackListActivity
import com.dalvoro.pic_repair.ui.activity.HistoryActivity
import com.dalvoro.pic_repair.ui.activity.InviteActivity
import com.dalvoro.pic_repair.ui.activity.PayListActivity
import com.dalvoro.pic_repair.ui.activity.SettingActivity
import com.dalvoro.pic_repair.ui.activity.VipPayActivity
import com.dalvoro.pic_repair.ui.dialog.SignInPopup
import app.cache.DiskCacheManager
import ext.showCusPopup
import app.chat.SessionManager
import app.view.getFragmentString
import app.view.setThrottledClickListener
import app.util2.buildIntent
import app.ads.tradplus.AdManager
import pay.AppSettings
import app.util.ToastUtils
import kotlinx.coroutines.delay

class MineFragment : BaseFragment<FragmentMineBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // binding.divider is handed to ImmersionBar as the status bar view, so the layout starts
        // below the status bar.
        ImmersionBar.with(this, false).apply {
            statusBarView(binding.divider)
            init()
        }

        binding.vLogin.setThrottledClickListener {
            // 头像登录
            DiskCacheManager.openLogin(this@MineFragment)
        }
        binding.vVipLayout.setThrottledClickListener {
            activity?.let {
                it.startActivity(
                    Intent(it, VipPayActivity::class.java).buildIntent()
                )
                // overridePendingTransition only takes effect when called right after
                // startActivity, so it must stay directly after the launch in every tile handler.
                it.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        }
        binding.vSign.setThrottledClickListener {
            // 签到
            checkSignStatus()
        }
        binding.vRole.setThrottledClickListener {
            // 生图记录
            activity?.let {
                it.startActivity(
                    Intent(it, CreateAiListActivity::class.java).buildIntent()
                )
                it.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        }
        binding.vHistory.setThrottledClickListener {
            // 历史记录
            activity?.let {
                it.startActivity(
                    Intent(it, HistoryActivity::class.java).buildIntent()
                )
                it.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        }

        binding.vOrder.setThrottledClickListener {
            // 账单
            activity?.let {
                it.startActivity(
                    Intent(it, BillActivity::class.java).buildIntent()
                )
                it.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        }
        binding.vShare.setThrottledClickListener {
            // 邀请好友
            activity?.let {
                it.startActivity(
                    Intent(it, InviteActivity::class.java).buildIntent()
                )
                it.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        }
        binding.vFeedback.setThrottledClickListener {
            // 问题反馈
            activity?.let {
                it.startActivity(
                    Intent(it, FeedbackListActivity::class.java).buildIntent()
                )
                it.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        }
        binding.vSetting.setThrottledClickListener {
            // 设置
            activity?.let {
                it.startActivity(
                    Intent(it, SettingActivity::class.java).buildIntent()
                )
                it.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        }
        binding.vPayInfo.setThrottledClickListener {
            // 支付记录
            activity?.let {
                it.startActivity(
                    Intent(it, PayListActivity::class.java).buildIntent()
                )
                it.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        }
        binding.vTixian.setThrottledClickListener {
            // 提现
            activity?.let {
                it.startActivity(
                    Intent(it, CashActivity::class.java).buildIntent()
                )
                it.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        }
        // The points tile opens the same CashActivity as the cash-out tile just above.
        binding.vJifen.setThrottledClickListener {
            // 积分提现
            activity?.let {
                it.startActivity(
                    Intent(it, CashActivity::class.java).buildIntent()
                )
                it.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        }

        // The first bind uses the cached session, so the screen shows data before onLazyLoaded's
        // network refresh returns.
        binding.setUserInfo(SessionManager.getUserInfo())
        binding.setEnabled(SessionManager.isLoggedIn)
        // The VIP flag is read only once, when the view is created, and this code only ever hides
        // these two tiles, never shows them again.
        if (!AppSettings.isVipFlag()) {
            binding.vHistory.visibility = View.GONE
            binding.vOrder.visibility = View.GONE
        }

        // Each user-info event rebinds from SessionManager, not from the event's value, so
        // SessionManager must already be updated before the event fires.
        AppViewModelHolder.getAppViewModel().getUserInfoLive().e(this) {
            binding.setUserInfo(SessionManager.getUserInfo())
            binding.setEnabled(SessionManager.isLoggedIn)
        }
        // Reload events, including those posted after a successful sign, rerun the profile fetch.
        AppViewModelHolder.getAppViewModel().getReloadLive().e(this) {
            onLazyLoaded()
        }
    }

    override fun onLazyLoaded() {
        super.onLazyLoaded()
        // A logged-out user sends no request, and the binding keeps what initView set.
        if (!SessionManager.isLoggedIn) return
        scopeNetLife {
            val response = Post<UserInfoEntity>("user/getUserInfo").await()
            // The response is saved before binding, so later user-info events rebind the same
            // data.
            SessionManager.saveUserInfo(response)
            binding.setUserInfo(response)
        }
    }

    private fun checkSignStatus() {
        scopeNetLife {
            showLoading()
            val response = Post<SignInfoEntity>("/sign/getStatus").await()
            val list = buildSignList(response)
            // A null list, from missing config or fewer than 7 awards, shows an error and skips
            // the popup; the finally block still hides loading.
            if (list.isNullOrEmpty() || list.size < 7) {
                ToastUtils.showToast(getFragmentString(R.string.error_mine_sign))
                return@scopeNetLife
            }
            // Loading stays visible for 300 ms, and the popup then opens from inside hideLoading's
            // callback.
            delay(300)
            hideLoading {
                // Outside touches cannot close the popup, so it closes only through its own
                // actions, such as the sign buttons.
                requireContext().showCusPopup(SignInPopup(requireContext()),
                    { dismissOnTouchOutside(false) },
                    {
                        updateSignButtons(
                            response.todaySigned, response.signInMultiplier
                        )
                        setSignDays(response.currentStreak.toString())
                        // 设置签到列表
                        setSignList(list)
                        // 设置签到点击事件
                        setSignClick { dismissWith { doSign() } }
                        setAdSignClick { dismissWith { launchAdFlow() } }
                    }
                )
            }
        }.finally { hideLoading() }
    }

    /**
     * Combines the configured award list with the streak. For example, with awards
     * "10;20;30;40;50;60;70", a streak of 3 and todaySigned false, indices 0 to 2 are SIGNED, 3 is
     * SELECT and 4 to 6 are NO_SIGN. With todaySigned true, index 3 becomes NO_SIGN.
     */
    private fun buildSignList(response: SignInfoEntity): MutableList<SignPackageEntity>? {
        val config = AppViewModelHolder.getAppViewModel().config ?: return null
        val list = config.sign_award_list.split(";")
        // More than 7 awards are all kept; fewer than 7 give null.
        if (list.size < 7) return null
        val packageList = mutableListOf<SignPackageEntity>()
        list.forEachIndexed { index, num ->
            val entity = SignPackageEntity(num)
            // A streak of 0 always selects index 0, whatever todaySigned says; a streak at or
            // beyond the list size marks every entry SIGNED.
            if (response.currentStreak != 0) {
                // 当前签到数
                val signDays = response.currentStreak
                entity.signState = if (index < signDays) {
                    // 已签到
                    SignStateEnum.SIGNED
                } else {
                    // 今日是否已签到
                    val isToday = response.todaySigned
                    if (index == signDays && !isToday) {
                        // 今日未签到，选中
                        SignStateEnum.SELECT
                    } else {
                        // 未签到
                        SignStateEnum.NO_SIGN
                    }
                }
            } else {
                // 断签，从头开始（第一个可领取）
                entity.signState = if (index == 0) {
                    SignStateEnum.SELECT
                } else {
                    SignStateEnum.NO_SIGN
                }
            }
            packageList.add(entity)
        }
        return packageList
    }

    /**
     * 唤起激励广告
     */
    private fun launchAdFlow() {
        // Uses scopeLife, not scopeNetLife, because loading the ad is not a network request.
        // Loading shows until the ad reports its cache as complete.
        scopeLife {
            showLoading()
            AdManager.loadRewardAd(requireActivity(),
                "YOUR_REWARD_AD_UNIT_ID",
                AppSettings.isBannerShown
            ) { event, isReward ->
                when (event) {
                    AdLoadEnum.AD_CACHE_COMPLETE -> hideLoading()
                    // A close without a reward falls into this branch and does nothing, so no sign
                    // is recorded.
                    AdLoadEnum.AD_LOAD_CLOSE -> if (isReward) {
                        // The reward is credited with a separate request. On success it posts to
                        // reload the way doSign does, and a failure only shows a toast.
                        scopeNetLife {
                            showLoading()
                            Post<String>("/sign/adSave").await()
                            ToastUtils.showToast(getFragmentString(R.string.sign_suc))
                            AppViewModelHolder.getAppViewModel().getReloadLive().postValue(true)
                        }.catch {
                            ToastUtils.showToastRes(R.string.sign_fail)
                        }.finally {
                            hideLoading()
                        }
                    }

                    else -> {
                        // Every other ad event hides loading and reports a load error.
                        hideLoading()
                        ToastUtils.showToast(getFragmentString(R.string.ad_load_error))
                    }
                }
            }
        }
    }

    private fun doSign() {
        scopeNetLife {
            showLoading()
            Post<SignResultEntity>("/sign/save").await()
            ToastUtils.showToast(getFragmentString(R.string.sign_suc))
            AppViewModelHolder.getAppViewModel().getReloadLive().postValue(true)
            // Loading is also hidden in finally, so it goes away when the request fails too.
            hideLoading()
        }.catch {
            ToastUtils.showToast(getFragmentString(R.string.sign_fail))
        }.finally {
            hideLoading()
        }
    }


    companion object {
        /**
         * A new fragment on every call.
         */
        fun newInstance() = MineFragment()
    }
}
