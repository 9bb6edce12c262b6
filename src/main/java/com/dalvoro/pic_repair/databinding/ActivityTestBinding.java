/*
 * Exposes the single RecyclerView of activity_test, plus the usual bind and inflate calls. With no
 * variables, creating the binding is all a caller needs to do before using vList.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalvoro.pic_repair.R;

/**
 * View references for activity_test: one list. Instances come from ActivityTestBindingImpl.
 */
public abstract class ActivityTestBinding extends ViewDataBinding {

    /**
     * Final and set from the constructor. Nothing here sets the list's adapter or layout manager.
     */
    public final RecyclerView vList;

    protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView vList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vList = vList;
    }

    public static ActivityTestBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the view belongs to another binding layout.
     */
    public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTestBinding) ViewDataBinding.bind(component, view, R.layout.activity_test);
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is created detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        return (ActivityTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_test, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
