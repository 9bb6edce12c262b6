/*
 * Tracking listener whose callbacks do nothing; trackWin passes one with each win URL so the
 * results are dropped.
 */
package ad.inner.view;

import com.tp.adx.sdk.tracking.InnerTrackingManager;

public final class NoopTrackingListener implements InnerTrackingManager.InnerTrackingListener {
    @Override
    public void onSuccess(String url) {
        // do nothing
    }

    @Override
    public void onFailed(int errorCode, String reason) {
        // do nothing
    }
}
