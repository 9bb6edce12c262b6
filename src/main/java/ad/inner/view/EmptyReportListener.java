package ad.inner.view;

import com.tp.adx.sdk.tracking.InnerTrackingManager;

/**
 * Empty implementation of report listener
 *
 */
public final class EmptyReportListener implements InnerTrackingManager.InnerTrackingListener {

    /**
     * Report failures are ignored, so nothing is retried or surfaced.
     */
    @Override
    public final void onFailed(int code, String msg) {
        // Silently handle failure
    }

    @Override
    public final void onSuccess(String url) {
        // Silently handle success
    }
}
