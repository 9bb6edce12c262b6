/*
 * Turns the outcome of a full-screen ad's media download into ad load results. On failure the
 * manager's listener gets load failure 1006. On success the manager's j flag is set, onAdLoaded is
 * reported and win tracking fires on h. Both paths send the manager's event sender a download-end
 * event carrying loadStartTime and a load-network-end event.
 */
package ad.inner.view;

import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.sdk.InnerFullScreenMgr;
import com.tp.adx.sdk.event.InnerSendEventMessage;

public final class FullScreenDownloadCallback implements MediaLoadSession.MediaLoadCallback {
    public final InnerFullScreenMgr fullScreenMgr;
    public final long loadStartTime;

    public FullScreenDownloadCallback(InnerFullScreenMgr fullScreenMgr, long startTime) {
        this.fullScreenMgr = fullScreenMgr;
        this.loadStartTime = startTime;
    }

    @Override
    public final void onFailed() {
        InnerFullScreenMgr mgr = this.fullScreenMgr;
        mgr.g.sendLoadAdNetworkEnd(2);
        TPInnerAdListener listener = mgr.e_3;
        if (listener != null) {
            AdLoadFailure.notifyLoadFailed(1006, "ad media source download fail", listener);
        }
        InnerSendEventMessage sendEventMessage = this.fullScreenMgr.g;
        if (sendEventMessage != null) {
            sendEventMessage.sendDownloadAdEnd("5840", 18, this.loadStartTime);
        }
    }

    @Override
    public final void onSuccess() {
        InnerFullScreenMgr mgr = this.fullScreenMgr;
        // j is set before the listener is told, so it is already true inside onAdLoaded.
        mgr.j = true;
        TPInnerAdListener listener = mgr.e_3;
        if (listener != null) {
            listener.onAdLoaded();
        }
        InnerSendEventMessage sendEventMessage = this.fullScreenMgr.g;
        if (sendEventMessage != null) {
            sendEventMessage.sendDownloadAdEnd("5840", 1, this.loadStartTime);
        }
        TrackingUtil.trackWin(this.fullScreenMgr.h);
        this.fullScreenMgr.g.sendLoadAdNetworkEnd(1);
    }
}
