// Stand-in for the TradPlus ad SDK's logger (com.tp.adx.sdk.util.InnerLog): writes to android.util.Log.
package com.tp.adx.sdk.util;

import android.util.Log;

public class InnerLog {
    private static final String TAG = "InnerSDK";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void v(String message) {
        Log.v(TAG, message);
    }

    public static void v(String tag, String message) {
        Log.v(tag, message);
    }
}
