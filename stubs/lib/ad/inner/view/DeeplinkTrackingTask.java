// Stand-in for the ad SDK's deep-link tracking request (ad.inner.view.DeeplinkTrackingTask): sends one URL after
// macro substitution.
package ad.inner.view;

import com.tp.adx.sdk.tracking.InnerTrackingManager;

import java.util.HashMap;

public class DeeplinkTrackingTask implements Runnable {
    public final String url;
    public final HashMap macros;

    public DeeplinkTrackingTask(String url, HashMap macros) {
        this.url = url;
        this.macros = macros;
    }

    @Override
    public void run() {
        InnerTrackingManager.getInstance().innerTracking(TrackingUtil.replaceMacros(url, macros), new NoopTrackingListener());
    }
}
