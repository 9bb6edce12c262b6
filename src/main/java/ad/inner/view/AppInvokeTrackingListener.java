/*
 * Tracking listener with empty success and failure callbacks, so AppInvokeTrackingTask's reports
 * finish without any follow-up.
 */
package ad.inner.view;

import com.tp.adx.sdk.tracking.InnerTrackingManager;

public final class AppInvokeTrackingListener implements InnerTrackingManager.InnerTrackingListener {

    @Override
    public void onFailed(int i, String s) {
        // do nothing
    }

    @Override
    public void onSuccess(String str) {
        // do nothing
    }
}
