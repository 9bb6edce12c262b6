/*
 * Reports the outcome of loading a native ad's media. Success sets p, tells the ad listener the ad
 * loaded, and sends the win and end events. Failure sends the end events and a 1006 load error.
 */
package ad.inner.view;

import com.tp.adx.sdk.InnerNativeMgr;

public final class NativeDownloadListener implements MediaLoadSession.MediaLoadCallback {
    public final InnerNativeMgr nativeMgr;
    /**
     * Holds the start time passed to the constructor, which is sent with both download-end events.
     */
    public final long downloadTime;

    public NativeDownloadListener(InnerNativeMgr manager, long startTime) {
        this.nativeMgr = manager;
        this.downloadTime = startTime;
    }

    @Override
    public final void onFailed() {
        if (nativeMgr.m != null) {
            nativeMgr.m.sendLoadAdNetworkEnd(2);
        }
        if (nativeMgr.e_3 != null) {
            AdLoadFailure.notifyLoadFailed(1006, 
                    "ad media source download fail", nativeMgr.e_3);
        }
        if (nativeMgr.m != null) {
            nativeMgr.m.sendDownloadAdEnd("5840", 18, downloadTime);
        }
    }

    @Override
    public final void onSuccess() {
        nativeMgr.p = true;
        if (nativeMgr.e_3 != null) {
            nativeMgr.e_3.onAdLoaded();
        }
        if (nativeMgr.m != null) {
            nativeMgr.m.sendDownloadAdEnd("5840", 1, downloadTime);
        }
        TrackingUtil.trackWin(nativeMgr.n);
        if (nativeMgr.m != null) {
            nativeMgr.m.sendLoadAdNetworkEnd(1);
        }
    }
}
