// Stand-in for getActivity's XXPermissions (com.hjq.permissions.XXPermissions): checks each
// permission with ContextCompat.checkSelfPermission (Settings.canDrawOverlays for
// SYSTEM_ALERT_WINDOW), asks the Android runtime for the missing ones through the activity's
// ActivityResultRegistry, and reports granted or denied through the interceptor to the callback.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Requests a set of permissions from a Context: request checks them all, then either reports at
 * once or asks through the interceptor, whose launch step runs launch, which may first open the
 * overlay settings page and then asks for the missing runtime ones. Each trip out of the app
 * registers a one-off ActivityResultRegistry key from the shared counter and unregisters it when
 * the result arrives; report then sorts granted from denied.
 */
public final class XXPermissions {
    private static final AtomicInteger REQUEST_KEYS = new AtomicInteger();
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) { this.context = context; }

    public static XXPermissions with(Context context) { return new XXPermissions(context); }

    public XXPermissions permission(String... permissions) {
        for (String p : permissions) if (!this.permissions.contains(p)) this.permissions.add(p);
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        IPermissionInterceptor i = interceptor != null ? interceptor : new IPermissionInterceptor() {};
        Activity activity = findActivity(context);
        List<String> all = new ArrayList<>(permissions);
        if (isGranted(context, all.toArray(new String[0]))) {
            i.grantedPermissionRequest(activity, all, all, true, callback);
            i.finishPermissionRequest(activity, all, true, callback);
        } else if (activity == null) {
            report(context, null, all, i, callback);
        } else {
            i.launchPermissionRequest(activity, all, callback);
        }
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) if (!granted(context, p)) return false;
        return true;
    }

    public static void startPermissionActivity(Activity activity, String[] permissions, OnPermissionPageCallback callback) {
        List<String> list = Arrays.asList(permissions);
        Intent intent = list.contains(Manifest.permission.SYSTEM_ALERT_WINDOW) ? overlaySettings(activity)
                : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        startForResult(activity, intent, () -> {
            if (callback == null) return;
            if (isGranted(activity, permissions)) callback.onGranted();
            else callback.onDenied();
        });
    }

    /** Asks for the missing permissions, then reports them; the default interceptor's launch step. */
    static void launch(Activity activity, List<String> all, IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        // An activity that is not a ComponentActivity gets its current states reported with no
        // prompt, while XXPermissions prompts from any Activity.
        if (!(activity instanceof ComponentActivity)) {
            report(activity, activity, all, interceptor, callback);
            return;
        }
        if (all.contains(Manifest.permission.SYSTEM_ALERT_WINDOW) && !granted(activity, Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            startForResult(activity, overlaySettings(activity), () -> requestRuntime(activity, all, interceptor, callback));
        } else {
            requestRuntime(activity, all, interceptor, callback);
        }
    }

    private static void requestRuntime(Activity activity, List<String> all, IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String p : all) if (!Manifest.permission.SYSTEM_ALERT_WINDOW.equals(p) && !granted(activity, p)) missing.add(p);
        if (missing.isEmpty()) {
            report(activity, activity, all, interceptor, callback);
            return;
        }
        ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + REQUEST_KEYS.incrementAndGet(), new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    holder[0].unregister();
                    report(activity, activity, all, interceptor, callback);
                });
        holder[0].launch(missing.toArray(new String[0]));
    }

    private static void report(Context context, Activity activity, List<String> all, IPermissionInterceptor interceptor,
                               OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
        for (String p : all) (granted(context, p) ? granted : denied).add(p);
        if (!granted.isEmpty()) interceptor.grantedPermissionRequest(activity, all, granted, denied.isEmpty(), callback);
        if (!denied.isEmpty()) {
            boolean doNotAskAgain = true;
            for (String p : denied) {
                if (activity != null && activity.shouldShowRequestPermissionRationale(p)) doNotAskAgain = false;
            }
            interceptor.deniedPermissionRequest(activity, all, denied, doNotAskAgain, callback);
        }
        interceptor.finishPermissionRequest(activity, all, false, callback);
    }

    private static void startForResult(Activity activity, Intent intent, Runnable onResult) {
        // Here a plain Activity opens the page with no result, so the callback never runs;
        // XXPermissions reports back for any activity.
        if (!(activity instanceof ComponentActivity)) {
            activity.startActivity(intent);
            return;
        }
        ActivityResultLauncher<Intent>[] holder = new ActivityResultLauncher[1];
        holder[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + REQUEST_KEYS.incrementAndGet(), new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    holder[0].unregister();
                    onResult.run();
                });
        holder[0].launch(intent);
    }

    private static Intent overlaySettings(Context context) {
        return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
    }

    private static boolean granted(Context context, String permission) {
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) return Settings.canDrawOverlays(context);
        return ContextCompat.checkSelfPermission(context, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
