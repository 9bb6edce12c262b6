package helper

import android.app.Activity
import android.view.WindowManager

/** Window setup for the call screen (ChatCallActivity): the screen stays on during a call. */
object ActivityHelper {
    fun setup(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
