/*
 * Runs block only when more than interval ms of elapsed realtime separate a click from the last
 * accepted one. That time is kept locally or through ClickTimeStore, whichever isGlobal picks on
 * each read and write.
 */
package app.click

import android.os.SystemClock
import android.view.View
import y3.ClickTimeStore

class ThrottledClickListener(
    private val interval: Long,
    private var block: (View) -> Unit
) : View.OnClickListener {
    private var localClickTime = 0L

    // 开启全局模式时，所有监听共用同一个点击时间
    private var lastClickTime: Long
        get() = if (ClickTimeStore.isGlobal()) ClickTimeStore.getClickTime() else localClickTime
        set(value) {
            if (ClickTimeStore.isGlobal()) {
                ClickTimeStore.setClickTime(value)
            } else {
                localClickTime = value
            }
        }

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        // The check is strict: with interval 500 and last 1000, a click at 1500 is dropped and one
        // at 1501 runs.
        if (now - lastClickTime > interval) {
            lastClickTime = now
            block(v)
        }
    }
}
