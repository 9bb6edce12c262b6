/*
 * Handles a click on the app-download confirmation by first deleting old files from the download
 * directory. It then shows a toast and does one of three things: re-queues a pending task for the
 * same url, installs an .apk already saved for that url, or queues a new download. The clean-up
 * and the download each sit in their own try block, so a failure in the first does not stop the
 * second, and errors thrown inside either are printed rather than passed on.
 */
package ad.inner.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.tp.adx.sdk.ui.views.ApkConfirmView;

import java.io.File;
import java.util.ArrayList;

public final class ApkConfirmClickListener implements View.OnClickListener {
    public final ApkConfirmView confirmView;

    public ApkConfirmClickListener(ApkConfirmView confirmView) {
        this.confirmView = confirmView;
    }

    @Override
    public final void onClick(View v) {
        // Without a context nothing happens, not even the clean-up or the callback assignment.
        if (confirmView.context != null) {
            DownloadInfo downloadInfo = new DownloadInfo();
            // The url depends on the view's interact type, and it is the key for both the
            // pendingTasks lookup and the saved .apk path below.
            downloadInfo.url = confirmView.getUrlByInteractType();

            // Remove installed or week-old files from the download directory
            ApkConfirmListeners cleaner = ApkConfirmListeners.getInstance(confirmView.context);
            try {
                String dir = DownloadPathUtil.getSaveDirectory();
                if (!TextUtils.isEmpty(dir)) {
                    File[] files = new File(dir).listFiles();
                    if (files != null && files.length != 0) {
                        ArrayList<File> expiredFiles = new ArrayList<>();
                        long currentTimeMillis = System.currentTimeMillis();
                        for (File file : files) {
                            // && binds tighter than ||, so an .apk is removed only when installed,
                            // but any file older than 604800000 ms (7 × 24 × 3600 × 1000, one
                            // week) is removed whatever its name.
                            if (file.getName().endsWith(".apk") && ApkUtils.isApkInstalled(cleaner.context, file)
                                    || file.lastModified() + 604800000L < currentTimeMillis) {
                                expiredFiles.add(file);
                            }
                        }
                        int size = expiredFiles.size();
                        for (int index = 0; index < size; index++) {
                            new StringBuilder().append("clean expired file -> ").append(expiredFiles.get(index).getName());
                            expiredFiles.get(index).delete();
                        }
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            ApkConfirmListeners downloader = ApkConfirmListeners.getInstance(confirmView.context);
            System.currentTimeMillis();
            try {
                Toast.makeText(downloader.context, "正在下载应用...", Toast.LENGTH_SHORT).show();
                // This branch only handles a pending entry for the same url; any other url goes
                // to the install-or-download path below. That entry is removed from pendingTasks
                // before it is passed to addTask.
                if (downloader.pendingTasks.size() > 0 && downloader.pendingTasks.get(downloadInfo.url) != null) {
                    DownloadInfo pendingTask = (DownloadInfo) downloader.pendingTasks.get(downloadInfo.url);
                    if (pendingTask != null) {
                        downloader.pendingTasks.remove(downloadInfo.url);
                        downloader.addTask(pendingTask);
                        downloader.startDownload();
                    }
                } else {
                    String apkPath = DownloadPathUtil.getFilePath(downloadInfo.url) + ".apk";
                    // A file already saved for this url is installed instead of being downloaded
                    // again.
                    if (!TextUtils.isEmpty(apkPath) && new File(apkPath).exists()) {
                        downloader.installApk(downloadInfo);
                    } else {
                        downloader.addTask(downloadInfo);
                        downloader.startDownload();
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            // The confirm callback is stored only after the download path has run, even when that
            // path threw.
            ApkConfirmListeners.getInstance(confirmView.context).confirmed = confirmView.confirmCallback;
        }
    }
}
