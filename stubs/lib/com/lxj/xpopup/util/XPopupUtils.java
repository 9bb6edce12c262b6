// Stand-in for XPopup's XPopupUtils (com.lxj.xpopup.util): screen and status-bar sizes.
package com.lxj.xpopup.util;

import android.content.Context;
import android.content.res.Resources;
import android.view.Window;

public class XPopupUtils {
    private XPopupUtils() {}

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Window window) {
        Resources res = window.getContext().getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
