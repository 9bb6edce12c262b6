package ad.inner.view;

import com.tp.adx.sdk.tracking.InnerTrackingManager;

/**
 * Empty implementation of tracking listener
 *
 */
public final class EmptyTrackingListener implements InnerTrackingManager.InnerTrackingListener {
    /**
     * A failed tracking request is neither retried nor logged from here.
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
