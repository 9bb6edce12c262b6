/*
 * Downloads one URL through the base loader, saves the body to the disk resource cache, and
 * reports the result to every listener registered on the DownloadManager singleton. The URL given
 * to the constructor becomes mURL. It is both the source of the cache key and the identifier
 * passed to listeners, so the callbacks carry the same string that was used for saving.
 */
package ad.inner.view;

import com.tp.adx.open.AdError;
import com.tp.adx.sdk.common.GlobalInner;
import com.tp.adx.sdk.common.task.InnerWorkTaskManager;
import com.tp.adx.sdk.common.task.InnerWorker;
import com.tp.adx.sdk.util.FileUtil;
import com.tp.adx.sdk.util.ResourceDiskCacheManager;
import com.tp.adx.sdk.util.ResourceDownloadBaseUrlLoader;

import java.io.InputStream;
import java.util.Map;

public final class CachedResourceLoader extends ResourceDownloadBaseUrlLoader {
    
    public CachedResourceLoader(String url) {
        super(url);
    }

    @Override
    public final void onErrorAgent(String errorType, String errorInfo) {
    }

    @Override
    public final void onLoadFailedCallback(String errorType, String errorMessage) {
        DownloadManager downloadManager = DownloadManager.getInstance();
        String url = mURL;
        // Failures are rewrapped with code 1006, and the base loader's errorType is not passed on.
        AdError error = new AdError(1006, errorMessage);
        
        // No one is notified when the manager's listener list is null.
        if (downloadManager.listeners != null) {
            for (DownloadManager.DownloadListener listener : downloadManager.listeners) {
                listener.onFailed(url, error);
            }
        }
    }

    @Override
    public final void onLoadFinishCallback() {
        DownloadManager downloadManager = DownloadManager.getInstance();
        String url = mURL;
        
        if (downloadManager.listeners != null) {
            for (DownloadManager.DownloadListener listener : downloadManager.listeners) {
                listener.onSuccess(url);
            }
        }
    }

    @Override
    public final Map onPrepareHeaders() {
        return null;
    }

    @Override
    public final boolean saveHttpResource(InputStream inputStream) {
        ActionEventHub.getInstance();
        String url = mURL;
        // Writes only when both the URL and the stream are present; otherwise it returns false.
        // The entry is keyed by FileUtil.hashKeyForDisk of the URL, and the return value reports
        // whether the write succeeded.
        if (url != null && inputStream != null) {
            String diskKey = FileUtil.hashKeyForDisk(url);
            return ResourceDiskCacheManager.getInstance(GlobalInner.getInstance().getContext())
                    .saveNetworkInputStreamToFile(1, diskKey, inputStream);
        }
        return false;
    }

    @Override
    public final void startWorker(InnerWorker worker) {
        InnerWorkTaskManager.getInstance().run(worker, 5);
    }
}
