// Stand-in for getActivity's Toaster (com.hjq.toast): shows each text as an android.widget.Toast
// on the main thread, with the gravity set by setGravity.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.hjq.toast.config.IToastStyle;

/**
 * Keeps at most one toast showing: each show cancels the last one and makes a new platform Toast
 * on the main thread, using any gravity set earlier.
 */
public final class Toaster {
    private static Application application;
    private static IToastStyle<?> style;
    private static int gravity = -1, xOffset, yOffset;
    private static Toast current;

    private Toaster() {}

    public static void init(Application app) { application = app; }

    public static void init(Application app, IToastStyle<?> toastStyle) {
        init(app);
        setStyle(toastStyle);
    }

    public static void setStyle(IToastStyle<?> toastStyle) { style = toastStyle; }

    public static IToastStyle<?> getStyle() { return style; }

    public static void setGravity(int g, int x, int y) {
        gravity = g;
        xOffset = x;
        yOffset = y;
    }

    public static void show(CharSequence text) { show(text, Toast.LENGTH_SHORT); }

    public static void show(int id) { show(application.getString(id)); }

    public static void showShort(CharSequence text) { show(text, Toast.LENGTH_SHORT); }

    public static void showLong(CharSequence text) { show(text, Toast.LENGTH_LONG); }

    public static void cancel() {
        runOnMain(() -> {
            if (current != null) current.cancel();
            current = null;
        });
    }

    private static void show(CharSequence text, int duration) {
        if (application == null || text == null || text.length() == 0) return;
        runOnMain(() -> {
            if (current != null) current.cancel();
            // The stored style never shapes the toast here, unlike Toaster, which builds each
            // toast's view from its IToastStyle.
            current = Toast.makeText(application, text, duration);
            if (gravity != -1) current.setGravity(gravity, xOffset, yOffset);
            current.show();
        });
    }

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
