/*
 * Shows short toasts from any thread, cancelling the previous toast so only the latest message
 * stays on screen.
 */
package app.util

import android.widget.Toast
import androidx.annotation.StringRes
import com.dalvoro.baselib.base.AppContextHolder

object ToastUtils {

    /**
     * Read and written only inside runOnMainThread blocks, so access stays on the main thread.
     */
    private var toast: Toast? = null

    fun showToast(message: String?) {
        // A null message shows nothing.
        message ?: return
        runOnMainThread {
            toast?.cancel()
            toast = Toast.makeText(AppContextHolder.getContext(), message, Toast.LENGTH_SHORT)
            toast?.show()
        }
    }

    /**
     * show, showError and showHint all behave exactly like showToast.
     */
    fun show(message: String?) = showToast(message)

    fun showError(message: String?) = showToast(message)

    fun showHint(message: String?) = showToast(message)

    /**
     * The string is resolved at the call site, before the hop to the main thread.
     */
    fun showToastRes(@StringRes resId: Int) = showToast(AppContextHolder.getContext().getString(resId))

}

fun String.showToast() = ToastUtils.showToast(this)

fun toast(message: String?) = ToastUtils.showToast(message)
