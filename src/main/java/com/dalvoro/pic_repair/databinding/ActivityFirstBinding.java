/*
 * bind and inflate fetch activity_first's binding from ViewDataBinding and cast it to this type,
 * the shorter forms filling in the default component, a null parent and no attaching.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalvoro.pic_repair.R;

/**
 * The launch screen's binding; the layout has no view the code reaches. Instances come from
 * ActivityFirstBindingImpl.
 */
public abstract class ActivityFirstBinding extends ViewDataBinding {

    /**
     * Passes only the root and field count; the class stores nothing of its own.
     */
    protected ActivityFirstBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses the default binding component.
     */
    public static ActivityFirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the view belongs to another binding layout.
     */
    public static ActivityFirstBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFirstBinding) ViewDataBinding.bind(component, view, R.layout.activity_first);
    }

    @NonNull
    public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false the parent only lends layout params; the caller adds the view.
     */
    @NonNull
    public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        return (ActivityFirstBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_first, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
