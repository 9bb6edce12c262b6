// Stand-in for the APK update downloader's version helper (azhon AppUpdate's ApkUtil.getVersionCode,
// named as the app imports it): the installed app's version code.
package apk

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

object ApkInstaller {
    @JvmStatic
    fun getVersionCode(context: Context): Long =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
}
