/*
 * Shows a draggable overlay window that opens ChatCallActivity when tapped and then removes
 * itself. onStartCommand asks for the view to be shown, and both the click handler and onDestroy
 * remove it. isFloatingShown guards both paths, so the view is never added twice or removed while
 * detached. The WindowManager is fetched lazily on first use.
 */
package com.dalvoro.pic_repair.ui.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.dalvoro.pic_repair.R
import com.dalvoro.pic_repair.ui.activity.ChatCallActivity

/**
 * 描述：悬浮通话入口, 点击回到通话页面.
 */
class FloatingCallService : Service() {

    /**
     * Lazy, so getSystemService runs only when first needed, after the service has its context
     * attached, not during construction.
     */
    private val windowManagerLazy = lazy { obtainWindowManager() }
    private val windowManager: WindowManager
        get() = windowManagerLazy.value

    private lateinit var floatingView: View
    private lateinit var params: WindowManager.LayoutParams
    /**
     * True only while floatingView is attached to the window manager. The lateinit fields are read
     * only after showFloatingView has set them.
     */
    private var isFloatingShown = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        removeFloatingView()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        showFloatingView()
        // If the system kills and recreates the service, onStartCommand runs again, so the overlay
        // reappears.
        return START_STICKY
    }

    private fun showFloatingView() {
        // Repeated start commands keep the view already attached instead of adding a second one.
        if (isFloatingShown) return
        floatingView = LayoutInflater.from(this).inflate(R.layout.layout_floating_call, null)
        params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_PHONE
            },
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        // With END gravity, params.x is measured from the right edge, so 100,100 places the view
        // 100px in from the top-right corner.
        params.gravity = Gravity.TOP or Gravity.END
        params.x = 100
        params.y = 100
        var initX = 0
        var initY = 0
        var touchX = 0f
        var touchY = 0f
        // 按住把手拖动悬浮窗
        floatingView.findViewById<View>(R.id.floating_handle)!!.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    initX = params.x
                    initY = params.y
                    touchX = event.rawX
                    touchY = event.rawY
                    // Returning true on DOWN keeps this gesture's MOVE events coming to this
                    // listener.
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    // x is measured from the right edge, so dragging right must shrink it: initX
                    // 100 and a finger moving 30px right gives x = 70.
                    params.x = (initX - (event.rawX - touchX)).toInt()
                    // y is measured from the top, so the finger's downward offset is added
                    // directly.
                    params.y = (initY + (event.rawY - touchY)).toInt()
                    windowManager.updateViewLayout(floatingView, params)
                    true
                }
                else -> false
            }
        }
        floatingView.setOnClickListener {
            val intent = Intent(this, ChatCallActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            // Only the overlay goes away and the service keeps running. A later start command
            // shows the overlay again.
            removeFloatingView()
        }
        windowManager.addView(floatingView, params)
        isFloatingShown = true
    }

    private fun removeFloatingView() {
        // Also covers onDestroy after a click has already removed the view.
        if (!isFloatingShown) return
        windowManager.removeView(floatingView)
        isFloatingShown = false
    }

    private fun obtainWindowManager(): WindowManager {
        return getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }
}
