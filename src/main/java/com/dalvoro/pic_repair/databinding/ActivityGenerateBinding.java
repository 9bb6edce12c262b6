/*
 * Holds typed references to activity_generate's title bar, list and state layout plus an
 * IndexEntity variable; the getter reads the field that the subclass's setEntity fills, and bind
 * and inflate fetch that layout's binding from ViewDataBinding and cast it to this type.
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
import com.dalvoro.pic_repair.entity.net.IndexEntity;
import com.drake.statelayout.StateLayout;
import com.hjq.bar.TitleBar;

/**
 * View references for activity_generate, with the picture product being generated as its variable.
 * Instances come from ActivityGenerateBindingImpl.
 */
public abstract class ActivityGenerateBinding extends ViewDataBinding {

    public final TitleBar vBar;

    public final RecyclerView vList;

    public final StateLayout stateLayout;

    /**
     * Null until setEntity runs; it holds the last value passed in.
     */
    protected IndexEntity mEntity;

    protected ActivityGenerateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TitleBar vBar,
            RecyclerView vList,
            StateLayout stateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vBar = vBar;
        this.vList = vList;
        this.stateLayout = stateLayout;
    }

    /**
     * The subclass stores the value and also marks the binding dirty and notifies observers, which
     * a direct write to mEntity would skip.
     */
    public abstract void setEntity(@Nullable IndexEntity entity);

    @Nullable
    public IndexEntity getEntity() {
        return mEntity;
    }

    /**
     * Uses the default binding component.
     */
    public static ActivityGenerateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the view belongs to another binding layout.
     */
    public static ActivityGenerateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGenerateBinding) ViewDataBinding.bind(component, view, R.layout.activity_generate);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityGenerateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent false lets the parent lend layout params without adding the view.
     */
    @NonNull
    public static ActivityGenerateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        return (ActivityGenerateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_generate, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
