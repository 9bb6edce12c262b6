// Stand-in for the TradPlus ad SDK's URL loader base (com.tp.adx.sdk.util.ResourceDownloadBaseUrlLoader): the URL
// and the hooks a loader overrides.
package com.tp.adx.sdk.util;

import com.tp.adx.sdk.common.task.InnerWorker;

import java.io.InputStream;
import java.util.Map;

public abstract class ResourceDownloadBaseUrlLoader {
    public String mURL;

    public ResourceDownloadBaseUrlLoader(String url) {
        mURL = url;
    }

    public abstract void onErrorAgent(String errorType, String errorInfo);

    public abstract void onLoadFailedCallback(String errorType, String errorMessage);

    public abstract void onLoadFinishCallback();

    public abstract Map onPrepareHeaders();

    public abstract boolean saveHttpResource(InputStream inputStream);

    public abstract void startWorker(InnerWorker worker);
}
