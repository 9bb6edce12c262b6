// Stand-in for the ad SDK's media download states (ad.inner.view.DownloadStateCache): state by URL.
package ad.inner.view;

import java.util.HashMap;

public class DownloadStateCache {
    public static final HashMap<String, Integer> states = new HashMap<>();
}
