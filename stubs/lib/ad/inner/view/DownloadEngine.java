// Stand-in for the ad SDK's download state (ad.inner.view.DownloadEngine): keeps a download's positions and times,
// writes the stream to the task's path and passes start, completion and failure to its download listener.
package ad.inner.view;

import com.tp.adx.open.AdError;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Holds one download's URL, path and progress fields; saveStream copies the stream to path in 8 KB
 * chunks, adding each to length, and returns 0 on a null path or stream or any exception, else 1.
 * The failure, finish and timeout methods forward to downloadListener and do nothing when it is
 * null; prepareDownload has an empty body.
 */
public class DownloadEngine {
    public final DownloadInfo info;
    public String url;
    public String path;
    public long length;
    public long startTime;
    public long endTime;
    public long startPos;
    public long endPos;
    public int saveStatus;
    public CompleteListener listener;
    public FileDownloader.Listener downloadListener;

    public DownloadEngine(DownloadInfo info) {
        this.info = info;
        this.url = info.url;
        this.path = info.path;
    }

    public static void prepareDownload(DownloadEngine engine) {
    }

    public static StartListener getListener(DownloadEngine engine) {
        FileDownloader.Listener listener = engine.downloadListener;
        return listener == null ? null : listener::onDownloadStart;
    }

    public static DownloadInfo getDownloadInfo(DownloadEngine engine) {
        return engine.info;
    }

    /** 1 when the stream was saved to the path, 0 otherwise. */
    public static int saveStream(DownloadEngine engine, String url, InputStream inputStream) {
        if (engine.path == null || inputStream == null) return 0;
        try (OutputStream out = new FileOutputStream(engine.path)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = inputStream.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                engine.length += n;
            }
            return 1;
        } catch (Exception e) {
            return 0;
        }
    }

    public static int getSaveStatus(DownloadEngine engine) {
        return engine.saveStatus;
    }

    public void notifyFailed(AdError error) {
        if (downloadListener != null) downloadListener.onDownloadFailed(info, String.valueOf(error));
    }

    public void notifyFailure(AdError error) {
        notifyFailed(error);
    }

    public void reportFailure(AdError error) {
        notifyFailed(error);
    }

    public void finishDownload() {
        if (downloadListener != null) downloadListener.onDownloadComplete(info, info.size);
    }

    public void handleTimeout(Exception e) {
        notifyFailed(new AdError(20001, e.getMessage()));
    }

    public interface CompleteListener {
        void onComplete(String path, long length, long endPos, int saveStatus);
    }

    public interface StartListener {
        void onStart(DownloadInfo info, long startPos, long endPos);
    }
}
