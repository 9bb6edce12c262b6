/*
 * Shows either the privacy policy or the user agreement in a WebView. initViews picks the URL and
 * title from the "private" extra, and afterInitViews loads the chosen URL.
 */
package com.dalvoro.pic_repair.ui.activity

import android.graphics.Color
import android.os.Bundle
import app.view.getActivityString
import com.gyf.immersionbar.ImmersionBar
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.config.HostSettings
import com.dalvoro.pic_repair.databinding.ActivityPrivateBinding
import ext.setOnBackClick

class PrivateActivity : BaseActivity<ActivityPrivateBinding>() {

    /**
     * The default page, used when no extra is passed or the extra is "1".
     */
    private var url: String = HostSettings.web + "ysxy.html"

    override fun initViews(savedInstanceState: Bundle?) {
        val privateStr = intent.getStringExtra("private")
        // Only a non-null value other than "1" switches to the agreement page and title. For
        // example, SettingActivity passes "0" for the agreement and "1" for the privacy policy.
        if ("1" != privateStr && privateStr != null) {
            url= HostSettings.web + "yhxy.html"
            binding.vBar.setTitle(getActivityString(R.string.user_agreement))
        }
        binding.vBar.setOnBackClick({
            finish()
        })
        ImmersionBar.with(this, false).apply {
            statusBarColorInt(Color.BLACK)
            statusBarDarkFont(false)
            init()
        }
    }

    override fun afterInitViews() {
        // The URL must already be chosen in initViews before it is loaded here.
        binding.webView.loadUrl(url)
    }


}
