/*
 * Runs a block on the main thread, inline when already there, otherwise posted.
 */
package app.util

import android.os.Handler
import android.os.Looper

private val mainHandler by lazy {
    Handler(Looper.getMainLooper())
}

fun runOnMainThread(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        block()
    } else mainHandler.post { block() }
}
