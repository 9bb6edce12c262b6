/*
 * Shows the About screen with a black status bar and light status icons. It fills in the app name
 * from resources and the version name from SystemUtils, and the back control in the top bar
 * finishes the activity.
 */
package com.dalvoro.pic_repair.ui.activity

import android.graphics.Color
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.databinding.ActivityAboutBinding
import ext.setOnBackClick
import app.view.setThrottledClickListener
import app.util2.SystemUtils

class AboutActivity : BaseActivity<ActivityAboutBinding>() {


    override fun initViews(savedInstanceState: Bundle?) {
        // ImmersionBar applies these settings only when init runs, after the color and font have
        // been set.
        ImmersionBar.with(this, false).apply {
            statusBarColorInt(Color.BLACK)
            statusBarDarkFont(false)
            init()
        }
        binding.vBar.setOnBackClick { finish() }

        binding.nameView.text = resources.getString(R.string.app_name)
        binding.versionView.text = SystemUtils.getVersionName()

        binding.vNameLayout.setThrottledClickListener {

        }

        binding.vVersionLayout.setThrottledClickListener {

        }


    }


}
