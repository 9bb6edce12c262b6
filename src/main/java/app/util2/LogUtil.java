/*
 * Writes error-level logs under one fixed tag while isDebug is true.
 */
package app.util2;

import android.util.Log;

/**
 * 日志工具类
 */
public abstract class LogUtil {

    private static boolean isDebug = true;

    public static void logError(String str) {
        if (isDebug)
            Log.e("iawn", str);
    }

}
