/*
 * Tracks a batch of media downloads for one ad load and reports one outcome to its
 * MediaLoadCallback. Each successful URL is removed from downloadUrls, and the batch succeeds once
 * the list is empty. A single failure fails the batch at once. The finished flag stops success
 * from being reported after a failure or timeout. release detaches the session from
 * DownloadManager's listeners and clears its handler's pending work.
 */
package ad.inner.view;

import android.os.Handler;

import com.tp.adx.open.AdError;
import com.tp.adx.sdk.util.InnerLog;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MediaLoadSession implements DownloadManager.DownloadListener {

    public final int timeoutMillis = 90000;
    public ArrayList downloadUrls;
    public MediaLoadCallback callback;
    public Handler handler;
    public final AtomicBoolean finished = new AtomicBoolean(false);

    @Override
    public final void onSuccess(String url) {
        synchronized (this) {
            // Each reported URL's cache entry is set to 0, whether it succeeded or failed.
            DownloadStateCache.states.put(url, 0);
            if (downloadUrls != null) {
                downloadUrls.remove(url);
                InnerLog.d("mToDownloadUrlList.size() = " + downloadUrls.size());
                if (downloadUrls.size() == 0 && !finished.get()) {
                    finishSuccess();
                }
            }
        }
    }

    public final void finishSuccess() {
        finished.set(true);
        MediaLoadCallback callback = this.callback;
        if (callback != null) {
            callback.onSuccess();
        }
        release();
    }

    public final void release() {
        DownloadManager manager = DownloadManager.getInstance();
        synchronized (manager) {
            int size = manager.listeners.size();
            int position = -1;
            for (int i = 0; i < size; i++) {
                // Entries are compared by identity, so only this exact session is removed, and at
                // most one entry even if it is listed twice.
                if (this == manager.listeners.get(i)) {
                    position = i;
                    break;
                }
            }
            if (position != -1) {
                manager.listeners.remove(position);
            }
        }
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
    }

    @Override
    public final void onFailed(String url, AdError error) {
        DownloadStateCache.states.put(url, 0);
        finished.set(true);
        MediaLoadCallback callback = this.callback;
        if (callback != null) {
            callback.onFailed();
        }
        release();
    }

    public interface MediaLoadCallback {
        void onFailed();
        void onSuccess();
    }
}
