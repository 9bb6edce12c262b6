// Stand-in for the ad SDK's click tracking request (ad.inner.view.ClickTrackingTask): sends one URL after macro
// substitution and counts its result in the batch counter.
package ad.inner.view;

import com.tp.adx.sdk.tracking.InnerTrackingManager;

import java.util.HashMap;

public class ClickTrackingTask implements Runnable {
    public final String url;
    public final HashMap macros;
    public final TrackingUtil.TrackingCounter counter;

    public ClickTrackingTask(String url, HashMap macros, TrackingUtil.TrackingCounter counter) {
        this.url = url;
        this.macros = macros;
        this.counter = counter;
    }

    @Override
    public void run() {
        InnerTrackingManager.getInstance().innerTracking(TrackingUtil.replaceMacros(url, macros), new InnerTrackingManager.InnerTrackingListener() {
            @Override
            public void onSuccess(String url) {
                count(true);
            }

            @Override
            public void onFailed(int code, String message) {
                count(false);
            }
        });
    }

    private void count(boolean success) {
        synchronized (counter) {
            counter.completedCount++;
            if (success) counter.successCount++;
            counter.notifyIfComplete();
        }
    }
}
