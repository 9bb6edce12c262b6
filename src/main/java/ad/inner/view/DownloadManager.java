/*
 * Process-wide holder of download listeners: getInstance lazily creates the single instance under
 * the class lock, and addTask registers a MediaLoadSession as a listener.
 */
package ad.inner.view;

import com.tp.adx.open.AdError;

import java.util.concurrent.CopyOnWriteArrayList;

public final class DownloadManager {
    public static DownloadManager instance;
    /**
     * Copy-on-write list, so it can be iterated while tasks are added from other threads.
     */
    public final CopyOnWriteArrayList<DownloadListener> listeners = new CopyOnWriteArrayList<>();

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public final synchronized void addTask(MediaLoadSession mediaLoadSession) {
        listeners.add(mediaLoadSession);
    }

    public interface DownloadListener {
        void onFailed(String url, AdError adError);

        void onSuccess(String url);
    }
}
