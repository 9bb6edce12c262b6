package app.chat

import android.content.Intent
import com.dalvoro.baselib.base.AppContextHolder
import com.dalvoro.pic_repair.ui.service.FloatingCallService

/** Shows the call screen as a floating window by starting its service. */
object FloatingCallWindow {
    fun show() {
        val context = AppContextHolder.getContext()
        context.startService(Intent(context, FloatingCallService::class.java))
    }
}
