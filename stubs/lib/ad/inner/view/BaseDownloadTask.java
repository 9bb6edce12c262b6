// Stand-in for the ad SDK's HTTP download task base (ad.inner.view.BaseDownloadTask): a DownloadWorker.
package ad.inner.view;

public abstract class BaseDownloadTask extends DownloadWorker {
}
