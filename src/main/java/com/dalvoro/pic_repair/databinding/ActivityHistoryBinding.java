/*
 * Holds typed references to the title bar, list and paging refresh layout of activity_history and
 * gives the static bind and inflate entry points for that layout. The three final fields are set
 * once in the protected constructor in the order a subclass passes them. bind reuses an already
 * inflated view tree, inflate creates one, and both go through ViewDataBinding with
 * R.layout.activity_history and a component.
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
import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;

/**
 * View references for activity_history: a title bar and a paging list. Instances come from
 * ActivityHistoryBindingImpl.
 */
public abstract class ActivityHistoryBinding extends ViewDataBinding {

    public final TitleBar vBar;

    public final RecyclerView vList;

    /**
     * Comes from the view with id v_refresh, not from an id matching the field name.
     */
    public final PageRefreshLayout refreshLayout;

    protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TitleBar vBar,
            RecyclerView vList,
            PageRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vBar = vBar;
        this.vList = vList;
        this.refreshLayout = refreshLayout;
    }

    public static ActivityHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the view belongs to another binding layout.
     */
    public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHistoryBinding) ViewDataBinding.bind(component, view, R.layout.activity_history);
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is not attached and the caller must place
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        return (ActivityHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_history, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
