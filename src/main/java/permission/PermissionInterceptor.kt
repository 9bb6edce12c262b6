/*
 * Before the system dialog appears, a tip with the description is inflated onto the activity's
 * content view; when the request finishes, the tip is removed again.
 */
package permission

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalvoro.pic_repair.R
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback

/** Shows why a permission is needed at the top of the screen while the system asks for it. */
class PermissionInterceptor(private val description: String) : IPermissionInterceptor {

    private var tipView: View? = null

    override fun launchPermissionRequest(activity: Activity, allPermissions: List<String>, callback: OnPermissionCallback?) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // The view is inflated with the content view as its parent for layout params but without
        // attaching it, then added on top of the screen.
        tipView = LayoutInflater.from(activity).inflate(R.layout.permission_description_popup, content, false).apply {
            findViewById<TextView>(R.id.tv_permission_description_message)?.text = description
            content?.addView(this)
        }
        // The base implementation makes the actual permission request.
        super.launchPermissionRequest(activity, allPermissions, callback)
    }

    override fun finishPermissionRequest(activity: Activity, allPermissions: List<String>, skipRequest: Boolean, callback: OnPermissionCallback?) {
        // The tip is detached from whatever parent it has, and the reference is cleared so that a
        // repeated finish does nothing.
        tipView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        tipView = null
    }
}
