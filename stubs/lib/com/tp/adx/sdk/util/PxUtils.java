// Stand-in for the TradPlus ad SDK's screen-size helper (com.tp.adx.sdk.util.PxUtils).
package com.tp.adx.sdk.util;

import android.content.Context;

public class PxUtils {
    public static int getDeviceWidthInPixel(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDeviceHeightInPixel(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
