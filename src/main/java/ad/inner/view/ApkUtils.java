/*
 * Decides whether the app packaged in an APK file is already installed, by reading the package
 * name out of the archive and then asking the package manager for that name.
 */
package ad.inner.view;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.File;

public abstract class ApkUtils {

    /**
     * 通过包名判断对应apk是否安装
     */
    public static boolean isApkInstalled(Context context, File file) {
        // Returns false for a null context, and also when the archive cannot be read: any failure
        // there, including a null archive info, is caught and leaves the name empty.
        boolean installed = false;
        if (context != null) {
            String packageName = "";
            try {
                PackageManager packageManager = context.getPackageManager();
                PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_ACTIVITIES);
                packageName = packageArchiveInfo.packageName;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(packageName)) {
                return false;
            }
            try {
                // A NameNotFoundException here means the package is unknown, so the result stays
                // false.
                context.getPackageManager().getApplicationInfo(packageName,
                        PackageManager.GET_UNINSTALLED_PACKAGES);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }
        }
        return installed;
    }
}
