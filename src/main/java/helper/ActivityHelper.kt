package helper

import android.app.Activity
import android.view.WindowManager

// Window setup for a call screen: the screen stays on while it shows.
object ActivityHelper {

    fun setup(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
