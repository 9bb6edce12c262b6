/*
 * Holds typed references to the views of activity_create_ai_list, set once through the
 * constructor; the static bind and inflate calls ask ViewDataBinding for the binding of that
 * layout and cast it to this type, with the shorter forms filling in the default component, a null
 * parent and no attaching.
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
import com.drake.statelayout.StateLayout;
import com.hjq.bar.TitleBar;

/**
 * View references for activity_create_ai_list: a title bar, a state layout and a list. Instances
 * come from ActivityCreateAiListBindingImpl.
 */
public abstract class ActivityCreateAiListBinding extends ViewDataBinding {

    public final StateLayout stateLayout;

    public final TitleBar vBar;

    public final RecyclerView vList;

    /**
     * Each view is handed in already found, so no lookup happens after construction.
     */
    protected ActivityCreateAiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StateLayout stateLayout,
            TitleBar vBar,
            RecyclerView vList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateLayout = stateLayout;
        this.vBar = vBar;
        this.vList = vList;
    }

    public static ActivityCreateAiListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the view belongs to another binding layout.
     */
    public static ActivityCreateAiListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCreateAiListBinding) ViewDataBinding.bind(component, view, R.layout.activity_create_ai_list);
    }

    /**
     * With no parent, the layout params written on the inflated root are not applied.
     */
    @NonNull
    public static ActivityCreateAiListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent with attachToParent false supplies layout params without adding the view
     * to it.
     */
    @NonNull
    public static ActivityCreateAiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        return (ActivityCreateAiListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_ai_list, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
