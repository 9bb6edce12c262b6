// Stand-in for the TradPlus ad SDK's global state (com.tp.adx.sdk.common.GlobalInner): the SDK is never initialised,
// so it holds no context, activity or WeChat app id.
package com.tp.adx.sdk.common;

import android.app.Activity;
import android.content.Context;

public class GlobalInner {
    private static final GlobalInner INSTANCE = new GlobalInner();

    public static GlobalInner getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return null;
    }

    public Activity getActivity() {
        return null;
    }

    public String getWxAppId() {
        return null;
    }
}
