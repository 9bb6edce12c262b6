/*
 * Crash screen that shows the stack trace carried in its intent and restarts the app when the
 * report button is tapped.
 */
package com.dalvoro.baselib.crash

import android.os.Bundle
import android.view.View

import com.dalvoro.baselib.base.BaseDbActivity
import com.dalvoro.baselib.databinding.ActivityCrashBinding

import cat.ereza.customactivityoncrash.CustomActivityOnCrash

class CrashActivity() : BaseDbActivity<ActivityCrashBinding>() {

    /**
     * Overriding without super means initView is not called; afterInitViews still runs.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        mbind.btnReport.setOnClickListener {
            sendCrashReport(this, it)
        }
        mbind.tvCrashInfo.text = CustomActivityOnCrash.getStackTraceFromIntent(intent)
    }

    private fun sendCrashReport(activity: CrashActivity, view: View) {
        // If the intent carries no crash config, the tap does nothing.
        val config = CustomActivityOnCrash.getConfigFromIntent(activity.getIntent()) ?: return
        CustomActivityOnCrash.restartApplication(activity, config)
    }

}
