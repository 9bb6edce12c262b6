// Stand-in for the TradPlus ad SDK's view helper (com.tp.adx.sdk.util.ViewUtils): pixels to dp.
package com.tp.adx.sdk.util;

import android.content.Context;

public class ViewUtils {
    public static int pxToDp(Context context, int px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }
}
