/*
 * Runs one download on a worker thread and turns any failure into a failed notification on the
 * download's engine.
 */
package ad.inner.view;

import android.util.Log;

import com.tp.adx.open.AdError;

public abstract class DownloadWorker implements Runnable {
    @Override
    public final void run() {
        String defaultMessage = "Http connect error!";
        // Treats every instance as an HttpDownloadTask; this cast sits outside the try, so a
        // mismatch is not reported through notifyFailed.
        HttpDownloadTask downloadTask = (HttpDownloadTask) this;
        new StringBuilder("start download url -> ").append(downloadTask.task.url);
        DownloadEngine engine;
        AdError adError;
        try {
            DownloadEngine.prepareDownload(downloadTask.task);
            downloadTask.download(downloadTask.task.url);
            return;
        } catch (OutOfMemoryError | StackOverflowError error) {
            System.gc();
            String message = error.getMessage() != null ? error.getMessage() : defaultMessage;
            Log.e("h", message);
            engine = downloadTask.task;
            adError = new AdError(10000, message);
        } catch (Exception exception) {
            String message = exception.getMessage() != null ? exception.getMessage() : defaultMessage;
            Log.e("h", message);
            engine = downloadTask.task;
            adError = new AdError(10000, message);
        }
        engine.notifyFailed(adError);
    }
}
