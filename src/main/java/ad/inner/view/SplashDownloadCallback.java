/*
 * Splash-ad counterpart of the full-screen download callback. A failed media download becomes load
 * failure 1006 for the manager's listener. A successful one sets the manager's r flag, reports
 * onAdLoaded and fires win tracking on p. Either way the event sender o receives a download-end
 * event carrying loadStartTime and a load-network-end event.
 */
package ad.inner.view;

import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.sdk.InnerSplashMgr;
import com.tp.adx.sdk.event.InnerSendEventMessage;

public final class SplashDownloadCallback implements MediaLoadSession.MediaLoadCallback {
    public final InnerSplashMgr splashMgr;
    public final long loadStartTime;

    public SplashDownloadCallback(InnerSplashMgr splashMgr, long startTime) {
        this.splashMgr = splashMgr;
        this.loadStartTime = startTime;
    }

    @Override
    public final void onFailed() {
        this.splashMgr.o.sendLoadAdNetworkEnd(2);
        TPInnerAdListener listener = this.splashMgr.e_3;
        if (listener != null) {
            AdLoadFailure.notifyLoadFailed(1006, "ad media source download fail", listener);
        }
        InnerSendEventMessage sendEventMessage = this.splashMgr.o;
        if (sendEventMessage != null) {
            sendEventMessage.sendDownloadAdEnd("5840", 18, this.loadStartTime);
        }
    }

    @Override
    public final void onSuccess() {
        InnerSplashMgr splashMgr = this.splashMgr;
        // r is set before onAdLoaded, so listener code already sees it true.
        splashMgr.r = true;
        TPInnerAdListener listener = splashMgr.e_3;
        if (listener != null) {
            listener.onAdLoaded();
        }
        InnerSendEventMessage sendEventMessage = this.splashMgr.o;
        if (sendEventMessage != null) {
            sendEventMessage.sendDownloadAdEnd("5840", 1, this.loadStartTime);
        }
        TrackingUtil.trackWin(this.splashMgr.p);
        this.splashMgr.o.sendLoadAdNetworkEnd(1);
    }
}
