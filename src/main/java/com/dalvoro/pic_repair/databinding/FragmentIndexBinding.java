/*
 * Declares the view handles for fragment_index, along with static bind and inflate calls that go
 * through the data binding runtime. The handles are a RecyclerView, a StateLayout and three plain
 * views named stateView, vVip and name. There are no data variables, so a binding is ready to use
 * once constructed.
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

/**
 * View references for fragment_index: the product list inside a state layout. Instances come from
 * FragmentIndexBindingImpl.
 */
public abstract class FragmentIndexBinding extends ViewDataBinding {

    public final RecyclerView vList;

    public final View stateView;

    public final View vVip;

    public final View name;

    public final StateLayout stateLayout;

    /**
     * Parameters arrive in the order the subclass passes them. stateView, vVip and name are all
     * View, so a swap would compile but point the fields at the wrong views.
     */
    protected FragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView vList,
            View stateView,
            View vVip,
            View name,
            StateLayout stateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vList = vList;
        this.stateView = stateView;
        this.vVip = vVip;
        this.name = name;
        this.stateLayout = stateLayout;
    }

    public static FragmentIndexBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the view belongs to another binding layout.
     */
    public static FragmentIndexBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentIndexBinding) ViewDataBinding.bind(component, view, R.layout.fragment_index);
    }

    @NonNull
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is created detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        // inflateInternal inflates fragment_index with the given parent and attach flag, then
        // returns the binding the runtime built for it.
        return (FragmentIndexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_index, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
