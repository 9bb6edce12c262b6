/*
 * Hosts the main screen: bottom action views switch a ViewPager of fragments, and the VIP flag
 * decides whether there are four pages with the secret tab or three pages with it hidden. The
 * shown page is held in currentPos, saved in onSaveInstanceState and read back in initViews before
 * the first switchTab call. After the pager is built, checkAppUpdate may queue an update popup
 * whose button starts an APK download. A static reference to the activity is set in initViews and
 * cleared in onDestroy.
 */
package com.dalvoro.pic_repair.ui.activity

import android.os.Bundle
import android.view.View
import app.view.setThrottledClickListener
import com.drake.net.utils.scopeLife
import com.gyf.immersionbar.ImmersionBar
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.AppViewModelHolder
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.databinding.ActivityMainBinding
import com.dalvoro.pic_repair.ui.adapter.MainPagerAdapter
import com.dalvoro.pic_repair.ui.dialog.AppUpdatePopup
import com.dalvoro.pic_repair.ui.fragment.ChatFragment
import com.dalvoro.pic_repair.ui.fragment.IndexFragment
import com.dalvoro.pic_repair.ui.fragment.MineFragment
import com.dalvoro.pic_repair.ui.fragment.RoleFragment
import ext.showByQueue
import kotlinx.coroutines.delay
import pay.Analytics
import pay.AppSettings
import update.UpdateManager

class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     *记录当前的页面
     */
    private var currentPos = 0

    /**
     * The popup is created on the first getUpdatePopup call and then reused, so nothing is built
     * when no update is shown.
     */
    private val updatePopupLazy = lazy { createUpdatePopup(this) }

    override fun onBackPressed() {
        // On the first tab, back records the exit and closes the activity; on any other tab it
        // only returns to tab 0.
        when (currentPos) {
            0 -> {
                Analytics.onAppExit()
                super.onBackPressed()
            }

            else -> switchTab(0)
        }
    }


    /**
     * 切换页面
     *
     * @param pos 页面位置
     */
    private fun switchTab(pos: Int, isInit: Boolean = false) {
        // Repeated taps on the current tab are ignored, but the initial call passes isInit so a
        // restored position equal to currentPos still updates the pager and indicator.
        if (currentPos == pos && !isInit) return
        // The false argument switches pages without the scroll animation.
        binding.viewPager.setCurrentItem(pos, false)
        when {
            AppSettings.isVipFlag() -> {
                binding.setPageIndex(pos)
            }
            else -> {
                // Without VIP there are three pages but the indicator keeps four slots: page 1
                // (chat) maps to 2, page 2 (mine) to 3, page 0 to 0, so slot 1 stays unused.
                when (pos) {
                    1 -> binding.setPageIndex(2)
                    2 -> binding.setPageIndex(3)
                    else -> binding.setPageIndex(0)
                }
            }
        }

        currentPos = pos
    }

    override fun initViews(savedInstanceState: Bundle?) {
        instance = this

        // The "pos" key must match the one written in onSaveInstanceState.
        savedInstanceState?.let {
            currentPos = it.getInt("pos", 0)
        }

        //状态栏设置
        ImmersionBar.with(this, false).apply {
            transparentStatusBar()
            statusBarDarkFont(false)
        }.init()

        // The fragment order in each list must match the positions the action views pass to
        // switchTab.
        val dataArray = when {
            AppSettings.isVipFlag() -> {
                binding.vActionRole.setThrottledClickListener {
                    switchTab(0)
                }

                binding.vActionSecret.setThrottledClickListener {
                    switchTab(1)
                }

                binding.vActionChat.setThrottledClickListener {
                    switchTab(2)
                }

                binding.vActionMine.setThrottledClickListener {
                    switchTab(3)
                }
                arrayListOf(RoleFragment.newInstance(), IndexFragment.newInstance(), ChatFragment.newInstance(), MineFragment.newInstance())
            }
            else -> {

                binding.vActionRole.setThrottledClickListener {
                    switchTab(0)
                }

                binding.vActionChat.setThrottledClickListener {
                    switchTab(1)
                }

                binding.vActionMine.setThrottledClickListener {
                    switchTab(2)
                }

                // The secret tab is hidden because the three-page list has no IndexFragment.
                binding.vActionSecret.visibility = View.GONE
                arrayListOf(RoleFragment.newInstance(), ChatFragment.newInstance(), MineFragment.newInstance())
            }
        }

        // A limit of 3 on either side covers every page when there are at most four, so no
        // fragment is destroyed while switching.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = MainPagerAdapter(supportFragmentManager, dataArray)
        switchTab(currentPos, true)
        checkAppUpdate()
    }


    /**
     * 检查App更新
     */
    private fun checkAppUpdate() {
        // The method returns without showing anything when the config is missing or no update is
        // flagged.
        val config = AppViewModelHolder.getAppViewModel().config ?: return

        //检查是否需要升级
        if (!AppViewModelHolder.getAppViewModel().isUpdateAvailable) return

        // scopeLife ties the coroutine to the activity's lifecycle; the popup is queued 500 ms
        // later.
        scopeLife {
            delay(500)
            this@MainActivity.showByQueue(
                getUpdatePopup(),
                onBeforeShow = { me ->
                    me.setUpdateClick {
                        UpdateManager.UpdateDownloadBuilder(this@MainActivity).apply {
                            apkUrl(config.update.update_url)
                            apkName("base.apk")
                            apkVersionCode(Int.MIN_VALUE)
                            showNotification(false)
                            jumpInstallPage(true)
                            smallIcon(R.mipmap.ic_icon)
                            // The popup's download listener is attached only for forced updates.
                            if (config.updateIsForce) {
                                onDownloadListener(me.getOnDownListener())
                            }
                        }.build().download()
                    }
                }
            )
        }
    }

    private fun getUpdatePopup(): AppUpdatePopup = updatePopupLazy.value
    private fun createUpdatePopup(activity: MainActivity) = AppUpdatePopup(activity)

    override fun onDestroy() {
        instance = null
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putInt("pos", currentPos)
    }

    companion object {
        /**
         * getInstance returns null before initViews runs and after onDestroy.
         */
        private var instance: MainActivity? = null

        fun getInstance() = instance
    }

}
