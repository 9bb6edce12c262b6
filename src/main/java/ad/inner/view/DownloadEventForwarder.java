/*
 * Bridges downloads run by ApkDownloadService to the per-URL listeners kept in the
 * ApkConfirmListeners singleton. Each event looks up the listener stored under the download's URL
 * in that singleton's downloadingTasks map. When one exists, the event is forwarded to it with the
 * same arguments. Events for URLs with no entry are dropped. The singleton is fetched with the
 * service's application context on every call.
 */
package ad.inner.view;

import com.tp.common.network.service.ApkDownloadService;

import java.util.HashMap;

public final class DownloadEventForwarder implements FileDownloader.Listener {
    public final ApkDownloadService service;

    public DownloadEventForwarder(ApkDownloadService service) {
        this.service = service;
    }

    @Override
    public final void onDownloadStateChanged(DownloadInfo info, long downloaded, long total, int state) {
        // State change, failure and completion drop the URL from the service's downloadTasks map before
        // forwarding. Progress and start events leave it in place.
        HashMap tasks = this.service.downloadTasks;
        if (tasks != null) {
            tasks.remove(info.url);
        }
        // The cast assumes every value in downloadingTasks is a FileDownloader.Listener; a value
        // of any other type would throw ClassCastException here.
        FileDownloader.Listener apkCallback = (FileDownloader.Listener) ApkConfirmListeners.getInstance(this.service.getApplicationContext()).downloadingTasks.get(info.url);
        if (apkCallback != null) {
            apkCallback.onDownloadStateChanged(info, downloaded, total, state);
        }
    }

    @Override
    public final void onDownloadFailed(DownloadInfo info, String reason) {
        HashMap tasks = this.service.downloadTasks;
        if (tasks != null) {
            tasks.remove(info.url);
        }
        // The removal from downloadTasks happens before forwarding, so the target listener runs
        // after the URL is gone from that map.
        FileDownloader.Listener apkCallback = (FileDownloader.Listener) ApkConfirmListeners.getInstance(this.service.getApplicationContext()).downloadingTasks.get(info.url);
        if (apkCallback != null) {
            apkCallback.onDownloadFailed(info, reason);
        }
    }

    @Override
    public final void onDownloadComplete(DownloadInfo info, long elapsed) {
        HashMap tasks = this.service.downloadTasks;
        if (tasks != null) {
            tasks.remove(info.url);
        }
        FileDownloader.Listener apkCallback = (FileDownloader.Listener) ApkConfirmListeners.getInstance(this.service.getApplicationContext()).downloadingTasks.get(info.url);
        if (apkCallback != null) {
            // The lookup still finds the target because only the service's downloadTasks was
            // trimmed above, not downloadingTasks. The registered listener can then clear its own
            // entry.
            apkCallback.onDownloadComplete(info, elapsed);
        }
    }

    @Override
    public final void onDownloadProgress(DownloadInfo info, long downloaded, long total) {
        FileDownloader.Listener apkCallback = (FileDownloader.Listener) ApkConfirmListeners.getInstance(this.service.getApplicationContext()).downloadingTasks.get(info.url);
        if (apkCallback != null) {
            apkCallback.onDownloadProgress(info, downloaded, total);
        }
    }

    @Override
    public final void onDownloadStart(DownloadInfo info, long downloaded, long total) {
        FileDownloader.Listener apkCallback = (FileDownloader.Listener) ApkConfirmListeners.getInstance(this.service.getApplicationContext()).downloadingTasks.get(info.url);
        if (apkCallback != null) {
            apkCallback.onDownloadStart(info, downloaded, total);
        }
    }
}
