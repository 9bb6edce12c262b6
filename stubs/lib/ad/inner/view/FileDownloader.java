// Stand-in for the ad SDK's file downloader types (ad.inner.view.FileDownloader): the download event listener.
package ad.inner.view;

public class FileDownloader {
    public interface Listener {
        void onDownloadStateChanged(DownloadInfo info, long downloaded, long total, int state);

        void onDownloadFailed(DownloadInfo info, String reason);

        void onDownloadComplete(DownloadInfo info, long elapsed);

        void onDownloadProgress(DownloadInfo info, long downloaded, long total);

        void onDownloadStart(DownloadInfo info, long downloaded, long total);
    }
}
