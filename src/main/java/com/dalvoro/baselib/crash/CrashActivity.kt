package com.dalvoro.baselib.crash

import android.os.Bundle
import android.view.View

import com.dalvoro.baselib.base.BaseDbActivity
import com.dalvoro.baselib.databinding.ActivityCrashBinding

import t6.d

class CrashActivity() : BaseDbActivity<ActivityCrashBinding>() {

    override fun initViews(savedInstanceState: Bundle?) {
        mbind.btnReport.setOnClickListener {
            sendCrashReport(this, it)
        }
        // Shows the crash details carried by the launching intent.
        mbind.tvCrashInfo.text = d.m(intent)
    }

    private fun sendCrashReport(activity: CrashActivity, view: View) {
        // Without a config in the intent, the report button does nothing.
        val config = d.h(activity.getIntent()) ?: return
        d.u(activity, config)
    }

}
