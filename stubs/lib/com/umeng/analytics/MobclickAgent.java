// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent): records nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    private MobclickAgent() {}

    public static void setPageCollectionMode(PageMode mode) {}

    public static void onResume(Context context) {}

    public static void onPause(Context context) {}

    public static void onKillProcess(Context context) {}

    public static void onEvent(Context context, String eventId) {}

    public static void onEvent(Context context, String eventId, Map<String, String> map) {}
}
