/*
 * When run, fills the URL's macros from the parameter map with TrackingUtil.replaceMacros and
 * fires the request with a listener that ignores the result.
 */
package ad.inner.view;

import com.tp.adx.sdk.tracking.InnerTrackingManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends a report request built from a URL and its parameters
 *
 */
public final class ReportTask implements Runnable {

    public final Map reportParams;
    public final String reportUrl;

    public ReportTask(String url, HashMap<String, Object> params) {
        this.reportUrl = url;
        // The map is kept by reference, so entries added before run() are included.
        this.reportParams = params;
    }

    @Override
    public final void run() {
        String processedUrl = TrackingUtil.replaceMacros(reportUrl, reportParams);
        InnerTrackingManager.getInstance().innerTracking(processedUrl, new EmptyReportListener());
    }
}
