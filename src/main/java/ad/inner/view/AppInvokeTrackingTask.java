/*
 * Runnable that, when a worker runs it, fills the macros into one app-invoke URL via
 * TrackingUtil.replaceMacros, sends it through the tracking manager and ignores the result.
 */
package ad.inner.view;

import com.tp.adx.sdk.tracking.InnerTrackingManager;

import java.util.HashMap;
import java.util.Map;

public final class AppInvokeTrackingTask implements Runnable {
    public final String url;
    public final Map macros;

    public AppInvokeTrackingTask(String str, HashMap macros) {
        this.url = str;
        this.macros = macros;
    }

    @Override
    public void run() {
        InnerTrackingManager.getInstance().innerTracking(TrackingUtil.replaceMacros(url, macros), new AppInvokeTrackingListener());
    }
}
