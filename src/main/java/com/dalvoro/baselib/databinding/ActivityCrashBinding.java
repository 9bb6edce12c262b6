/*
 * Holds the crash layout's views as final fields. The static bind and inflate methods pass the
 * layout id to ViewDataBinding, which creates the concrete binding, and the result is cast to this
 * type. The one-argument overloads pass the default component.
 */
package com.dalvoro.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalvoro.baselib.R;

/**
 * View references for baselib's activity_crash: the crash details and the button that restarts the
 * app. Instances come from ActivityCrashBindingImpl.
 */
public abstract class ActivityCrashBinding extends ViewDataBinding {

    public final View btnReport;

    public final TextView tvCrashInfo;

    protected ActivityCrashBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View btnReport,
            TextView tvCrashInfo) {
        // _localFieldCount is how many observable fields the subclass tracks;
        // ActivityCrashBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReport = btnReport;
        this.tvCrashInfo = tvCrashInfo;
    }

    public static ActivityCrashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the view belongs to another binding layout.
     */
    public static ActivityCrashBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCrashBinding) ViewDataBinding.bind(component, view, R.layout.activity_crash);
    }

    @NonNull
    public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout params are applied and the root is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        return (ActivityCrashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_crash, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
