/*
 * Reacts to one file download's events for an ApkConfirmListeners manager. Start, failure and
 * completion first call the manager's optional ApkConfirmCallback on the calling thread. Each then
 * posts a Runnable to the main thread to update the manager's shared state. There the URL is
 * dropped from pendingTasks, and also from downloadingTasks on failure or completion. Finished
 * downloads are recorded in completedDownloads and passed to handleDownloaded, and checkAllDone is
 * asked to reassess. Every map edit in this class runs inside those main-thread Runnables.
 */
package ad.inner.view;

import android.util.Log;

import com.tp.adx.sdk.common.InnerTaskManager;

import java.util.HashMap;

public final class DownloadCallbackAdapter implements FileDownloader.Listener {
    public final ApkConfirmListeners manager;

    public DownloadCallbackAdapter(ApkConfirmListeners manager) {
        this.manager = manager;
    }

    @Override
    public final void onDownloadStateChanged(final DownloadInfo info, long progress, long total, final int state) {
        InnerTaskManager.getInstance().runOnMainThread(new Runnable() {
            @Override
            public final void run() {
                DownloadCallbackAdapter.this.manager.pendingTasks.remove(info.url);
                // State 2, logged as a pause, also triggers checkAllDone. State 3 only logs. Any
                // other state does nothing beyond the pendingTasks removal above.
                int i = state;
                if (i == 2) {
                    Log.e("m", "(null) pause download");
                    DownloadCallbackAdapter.this.manager.checkAllDone();
                } else if (i == 3) {
                    Log.e("m", "(null) stop download");
                }
            }
        });
    }

    @Override
    public final void onDownloadFailed(final DownloadInfo info, String errorMsg) {
        Log.e("m", "(null) download fail: " + errorMsg);
        ApkConfirmListeners.ApkConfirmCallback callback = this.manager.callback;
        if (callback != null) {
            callback.onFailed();
        }
        InnerTaskManager.getInstance().runOnMainThread(new Runnable() {
            @Override
            public final void run() {
                // Failure clears the URL from both maps, as completion does, but records nothing
                // in completedDownloads.
                DownloadCallbackAdapter.this.manager.downloadingTasks.remove(info.url);
                DownloadCallbackAdapter.this.manager.pendingTasks.remove(info.url);
                DownloadCallbackAdapter.this.manager.checkAllDone();
            }
        });
    }

    @Override
    public final void onDownloadComplete(final DownloadInfo info, long elapsed) {
        ApkConfirmListeners.ApkConfirmCallback callback = this.manager.callback;
        if (callback != null) {
            callback.onSuccess();
        }
        InnerTaskManager.getInstance().runOnMainThread(new Runnable() {
            @Override
            public final void run() {
                DownloadCallbackAdapter.this.manager.downloadingTasks.remove(info.url);
                DownloadCallbackAdapter.this.manager.pendingTasks.remove(info.url);
                ApkConfirmListeners apkConfirmListeners = DownloadCallbackAdapter.this.manager;
                // The map is created on the first completion, so the put below never meets a null
                // map.
                if (apkConfirmListeners.completedDownloads == null) {
                    apkConfirmListeners.completedDownloads = new HashMap<>();
                }
                DownloadCallbackAdapter.this.manager.completedDownloads.put(info.url, info);
                // The record is stored first, so this URL is already in completedDownloads when
                // handleDownloaded and checkAllDone run.
                DownloadCallbackAdapter.this.manager.handleDownloaded(info);
                DownloadCallbackAdapter.this.manager.checkAllDone();
            }
        });
    }

    @Override
    public final void onDownloadProgress(DownloadInfo info, long current, long total) {
        new StringBuilder("progress = ").append(current).append(" all = ").append(total);
    }

    @Override
    public final void onDownloadStart(DownloadInfo info, long current, long total) {
        new StringBuilder("onStartBefore: ").append(info.url);
        ApkConfirmListeners.ApkConfirmCallback callback = this.manager.callback;
        if (callback != null) {
            callback.onStart();
        }
        InnerTaskManager.getInstance().runOnMainThread(new StartBeforeTask(current, total));
    }

    public static final class StartBeforeTask implements Runnable {
        public StartBeforeTask(long current, long total) {
        }

        @Override
        public final void run() {
        }
    }
}
