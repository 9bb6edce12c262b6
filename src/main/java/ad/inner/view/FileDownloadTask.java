/*
 * DownloadEngine built from a DownloadInfo, adding no behavior of its own.
 */
package ad.inner.view;

public final class FileDownloadTask extends DownloadEngine {
    public FileDownloadTask(DownloadInfo downloadInfo) {
        super(downloadInfo);
    }
}
