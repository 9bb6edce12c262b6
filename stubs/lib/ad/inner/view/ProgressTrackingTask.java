// Stand-in for the ad SDK's video-progress tracking request (ad.inner.view.ProgressTrackingTask): sends one URL.
package ad.inner.view;

import com.tp.adx.sdk.tracking.InnerTrackingManager;

public class ProgressTrackingTask implements Runnable {
    public final String url;

    public ProgressTrackingTask(String url) {
        this.url = url;
    }

    @Override
    public void run() {
        InnerTrackingManager.getInstance().innerTracking(url, new NoopTrackingListener());
    }
}
