package com.dalvoro.pic_repair.ui.activity

import android.graphics.Color
import android.os.Bundle
import app.view.getActivityString
import com.gyf.immersionbar.k_2
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.base.BaseActivity
import com.dalvoro.pic_repair.databinding.ActivityPrivateBinding
import utils.setOnBackClick

class PrivateActivity : BaseActivity<ActivityPrivateBinding>() {

    private var url: String = "https://www.app-site.example/ysxy.html"

    override fun initViews(savedInstanceState: Bundle?) {
        val privateStr = intent.getStringExtra("private")
        // Any non-null value other than "1" switches to the second page and the user agreement
        // title; a missing extra or "1" keeps the default page.
        if ("1" != privateStr && privateStr != null) {
            url= "https://www.app-site.example/yhxy.html"
            binding.vBar.F(getActivityString(R.string.user_agreement))
        }
        binding.vBar.setOnBackClick({
            finish()
        })
        k_2.q0(this, false).apply {
            g0(Color.BLACK)
            h0(false)
            G()
        }
    }

    override fun afterInitViews() {
        // Runs after initViews, so url has already been chosen.
        binding.webView.loadUrl(url)
    }


}
