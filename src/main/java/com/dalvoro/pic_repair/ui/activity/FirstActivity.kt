package com.dalvoro.pic_repair.ui.activity

import android.content.Intent
import android.os.Bundle
import app.chat.SessionManager
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.gyf.immersionbar.ImmersionBar
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.databinding.ActivityFirstBinding
import com.dalvoro.pic_repair.entity.net.ConfigEntity
import com.dalvoro.pic_repair.ui.dialog.PrivatePopup
import ext.showCusPopup
import pay.Analytics
import pay.AppSettings

/**
 * Launcher: asks for privacy consent on first start, loads the startup config, then opens
 * MainActivity.
 */
class FirstActivity : BaseActivity<ActivityFirstBinding>() {

    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).transparentStatusBar().init()
    }

    override fun afterInitViews() {
        if (AppSettings.getAgreePrivate2()) {
            loadConfig()
            return
        }
        // Agreeing is stored by the popup; declining ends the process there.
        val popup = PrivatePopup(this)
        showCusPopup(popup, { dismissOnBackPressed(false); dismissOnTouchOutside(false) })
        popup.setAgreeClick {
            Analytics.initSdk()
            loadConfig()
        }
    }

    /**
     * MainActivity opens whether or not the config arrived; without it the update check is skipped.
     */
    private fun loadConfig() {
        scopeNetLife {
            SessionManager.saveConfig(Post<ConfigEntity>("config/getConfig").await())
        }.finally {
            startActivity(Intent(this@FirstActivity, MainActivity::class.java))
            finish()
        }
    }
}
