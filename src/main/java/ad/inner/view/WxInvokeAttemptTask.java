/*
 * Runnable that, when a worker runs it, fills the macros into one Wx invoke-attempt URL via
 * TrackingUtil.replaceMacros, sends it through the tracking manager and ignores the result.
 */
package ad.inner.view;

import com.tp.adx.sdk.tracking.InnerTrackingManager;

import java.util.HashMap;
import java.util.Map;

public final class WxInvokeAttemptTask implements Runnable {
    public final String url;
    public final Map macros;

    public WxInvokeAttemptTask(String url, HashMap macros) {
        this.url = url;
        this.macros = macros;
    }

    @Override
    public void run() {
        InnerTrackingManager.getInstance().innerTracking(TrackingUtil.replaceMacros(url, macros), new WxInvokeAttemptListener());
    }
}
