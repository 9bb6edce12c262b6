package com.dalvoro.pic_repair.ui.activity

import android.graphics.Color
import android.os.Bundle
import com.gyf.immersionbar.k_2
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.databinding.ActivityAboutBinding
import i7.finish
import app.view.setThrottledClickListener
import app.util2.SystemUtils

class AboutActivity : BaseActivity<ActivityAboutBinding>() {


    override fun initViews(savedInstanceState: Bundle?) {
        k_2.q0(this, false).apply {
            g0(Color.BLACK)
            h0(false)
            G()
        }
        // Leaving through the title bar ends this screen without setting a result.
        binding.vBar.finish { finish() }

        // The name comes from the app_name resource, so renaming the app needs no change here.
        binding.nameView.text = resources.getString(R.string.app_name)
        binding.versionView.text = SystemUtils.getVersionName()

        binding.vNameLayout.setThrottledClickListener {

        }

        binding.vVersionLayout.setThrottledClickListener {

        }


    }


}
