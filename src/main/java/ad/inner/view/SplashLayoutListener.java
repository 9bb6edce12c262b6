/*
 * Treats the splash container's first global layout as the moment the ad is shown. It unregisters
 * itself and uses the manager's w flag so a repeated call reports nothing. It stores the container
 * size and the current time in the manager's s map. It then sends the show event, impression
 * tracking and onAdImpression. Last, if f is not set and a request id exists, it starts the
 * repeating SplashVisibilityTask and records it in a under that id.
 */
package ad.inner.view;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.sdk.InnerSplashMgr;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.event.InnerSendEventMessage;

// SplashLayoutListener: ViewTreeObserver listener for splash layout
public final class SplashLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final InnerSplashMgr splashMgr;
    public final ViewTreeObserver observer;
    public final ViewGroup container;

    public SplashLayoutListener(InnerSplashMgr splashMgr, ViewTreeObserver observer, ViewGroup container) {
        this.splashMgr = splashMgr;
        this.observer = observer;
        this.container = container;
    }

    @Override
    public final void onGlobalLayout() {
        // removeOnGlobalLayoutListener throws on a dead observer, so liveness is checked first;
        // without the removal this would run on every layout pass.
        if (this.observer.isAlive()) {
            this.observer.removeOnGlobalLayoutListener(this);
        }
        StringBuilder stringBuilder = new StringBuilder("mIsShowing = ");
        stringBuilder.append(this.splashMgr.w);
        if (this.splashMgr.w) {
            return;
        }
        this.splashMgr.w = true;

        // Record view size macros
        long width = this.container.getWidth();
        long height = this.container.getHeight();
        this.splashMgr.s.put("__WIDTH__", width);
        this.splashMgr.s.put("__HEIGHT__", height);

        // Timestamp macros
        long timeMs = System.currentTimeMillis();
        // Both values come from one clock reading: __TIMESTAMP__ gets whole seconds and __TS__
        // milliseconds, e.g. 12345 ms gives 12 and 12345.
        this.splashMgr.s.put("__TIMESTAMP__", timeMs / 1000);
        this.splashMgr.s.put("__TS__", timeMs);

        // Send show impression event
        InnerSendEventMessage eventMsg = this.splashMgr.o;
        if (eventMsg != null) {
            eventMsg.sendShowEndAd(1);
        }

        // Track impression and notify listener
        TrackingUtil.trackImpression(this.splashMgr.p, this.splashMgr.o, this.splashMgr.s);
        TPInnerAdListener listener = this.splashMgr.e_3;
        if (listener != null) {
            listener.onAdImpression();
        }

        // Schedule visibility check
        InnerSplashMgr mgr = this.splashMgr;
        ViewGroup cont = this.container;
        if (!mgr.f) {
            InnerSendEventMessage msg = mgr.o;
            if (msg != null && !TextUtils.isEmpty(msg.getRequestId())) {
                String requestId = mgr.o.getRequestId();
                SplashVisibilityTask task = new SplashVisibilityTask(mgr, cont);
                synchronized (mgr) {
                    InnerTaskManager.getInstance().getThreadHandler().postDelayed(task, 200L);
                    mgr.a.put(requestId, task);
                }
            }
        }
    }
}
