package app.util

import android.widget.Toast
import app.request2.AppContextHolder

object ToastUtils {

    private var toast: Toast? = null

    fun showToast(message: String?) {
        message ?: return
        runOnMainThread {
            // Cancel the previous toast so only the newest message stays visible.
            toast?.cancel()
            toast = Toast.makeText(AppContextHolder.getContext(), message, Toast.LENGTH_SHORT)
            toast?.show()
        }
    }

}
