// Stand-in for the ad SDK's APK download manager (ad.inner.view.ApkConfirmListeners): the task maps and callback the
// SDK code reads; no ad offers an APK, so adding, starting and installing do nothing.
package ad.inner.view;

import android.content.Context;

import java.util.HashMap;

import innerview.ApkConfirmController;

public class ApkConfirmListeners {
    private static ApkConfirmListeners instance;

    public Context context;
    public HashMap pendingTasks = new HashMap();
    public HashMap downloadingTasks = new HashMap();
    public HashMap downloadInfos = new HashMap();
    public HashMap<String, DownloadInfo> completedDownloads;
    public ApkConfirmCallback callback;
    public ApkConfirmController.ApkConfirmCallback confirmed;

    public static synchronized ApkConfirmListeners getInstance(Context context) {
        if (instance == null) {
            instance = new ApkConfirmListeners();
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    public void addTask(DownloadInfo info) {
    }

    public void startDownload() {
    }

    public void installApk(DownloadInfo info) {
    }

    public void checkAllDone() {
    }

    public void handleDownloaded(DownloadInfo info) {
    }

    public interface ApkConfirmCallback extends ApkConfirmController.ApkConfirmCallback {
        void onStart();

        void onSuccess();

        void onCancel();

        default void onFailed() {
        }
    }
}
