// Stand-in for the TradPlus ad SDK's tracking-URL sender (com.tp.adx.sdk.tracking.InnerTrackingManager): no ad service
// stands behind the URLs, so nothing is sent and no callback comes.
package com.tp.adx.sdk.tracking;

public class InnerTrackingManager {
    private static final InnerTrackingManager INSTANCE = new InnerTrackingManager();

    public static InnerTrackingManager getInstance() {
        return INSTANCE;
    }

    public void innerTracking(String url, InnerTrackingListener listener) {
    }

    public interface InnerTrackingListener {
        void onSuccess(String url);

        void onFailed(int code, String message);
    }
}
