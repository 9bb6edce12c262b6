/*
 * When run, resolves the tracking URL's macros from its parameter map and sends it through
 * InnerTrackingManager with a listener that discards the outcome.
 */
package ad.inner.view;

import com.tp.adx.sdk.tracking.InnerTrackingManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends a tracking request built from a URL and its parameters
 *
 */
public final class TrackingTask implements Runnable {
    public final String trackingUrl;
    public final Map trackingParams;

    public TrackingTask(String trackingUrl, HashMap<String, Object> trackingParams) {
        this.trackingUrl = trackingUrl;
        // The map is stored by reference, so changes made before run() appear in the request.
        this.trackingParams = trackingParams;
    }

    @Override
    public final void run() {
        String processedUrl = TrackingUtil.replaceMacros(trackingUrl, trackingParams);
        InnerTrackingManager.getInstance().innerTracking(processedUrl, new EmptyTrackingListener());
    }
}
