/*
 * Fires a native ad's impression once its container is laid out. It records the container's size
 * and the time into the manager's macro map r, then sends the show event, the impression trackers
 * and onAdImpression.
 */
package ad.inner.view;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.tp.adx.sdk.InnerNativeMgr;

/**
 * Impression listener for native ad views
 *
 */
public final class ImpressionListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final InnerNativeMgr nativeMgr;
    public final ViewTreeObserver observer;
    public final ViewGroup container;

    public ImpressionListener(InnerNativeMgr manager, ViewTreeObserver observer, ViewGroup container) {
        this.nativeMgr = manager;
        this.observer = observer;
        this.container = container;
    }

    @Override
    public final void onGlobalLayout() {
        if (observer.isAlive()) {
            // Removing the listener from a dead observer throws, hence the isAlive check.
            // Detaching first stops later layouts from re-entering.
            observer.removeOnGlobalLayoutListener(this);
        }
        new StringBuilder("mIsShowing = ").append(nativeMgr.y);

        // Returns if y is already true and sets it otherwise, so the reporting below runs at most
        // once while y stays true.
        if (nativeMgr.y) {
            return;
        }
        nativeMgr.y = true;
        long adWidth = container.getWidth();
        long adHeight = container.getHeight();
        nativeMgr.j = container;
        nativeMgr.r.put("__WIDTH__", adWidth);
        nativeMgr.r.put("__HEIGHT__", adHeight);
        long currentTime = System.currentTimeMillis();
        // __TIMESTAMP__ holds whole seconds and __TS__ holds milliseconds, so 12,345 ms gives 12
        // and 12345.
        nativeMgr.r.put("__TIMESTAMP__", currentTime / 1000);
        nativeMgr.r.put("__TS__", currentTime);

        if (nativeMgr.m != null) {
            nativeMgr.m.sendShowEndAd(1);
        }
        TrackingUtil.trackImpression(nativeMgr.n, nativeMgr.m, nativeMgr.r);
        if (nativeMgr.e_3 != null) {
            nativeMgr.e_3.onAdImpression();
        }
    }
}
