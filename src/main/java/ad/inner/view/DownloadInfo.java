/*
 * Plain holder for a download's URL, local path and size.
 */
package ad.inner.view;

public final class DownloadInfo {
    public String path;
    public String url;
    public long size;
}
