/*
 * Tracking listener with empty callbacks, so the reports sent by WxInvokeAttemptTask end without
 * any follow-up.
 */
package ad.inner.view;

import com.tp.adx.sdk.tracking.InnerTrackingManager;

public final class WxInvokeAttemptListener implements InnerTrackingManager.InnerTrackingListener {

    @Override
    public void onSuccess(String str) {
        // do nothing
    }

    @Override
    public void onFailed(int i, String str) {
        // do nothing
    }
}
