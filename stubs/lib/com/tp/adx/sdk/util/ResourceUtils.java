// Stand-in for the TradPlus ad SDK's resource lookup (com.tp.adx.sdk.util.ResourceUtils): ids by name in the app's
// package, 0 when there is none.
package com.tp.adx.sdk.util;

import android.content.Context;

public class ResourceUtils {
    public static int getLayoutIdByName(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getViewIdByName(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
