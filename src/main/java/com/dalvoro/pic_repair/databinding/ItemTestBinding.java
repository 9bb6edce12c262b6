/*
 * Base binding for the item_test layout, carrying a single Integer variable and no view fields.
 * Its static methods inflate item_test, with or without a parent group, or bind an existing view,
 * and cast the library's result to this type. The forms without a component argument use
 * DataBindingUtil's default component.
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

public abstract class ItemTestBinding extends ViewDataBinding {
    @Nullable
    protected java.lang.Integer value;

    /**
     * No views are passed up; the layout's views are held as private fields by the subclass.
     */
    protected ItemTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTestBinding inflateWithoutParent(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_test, null, false, bindingComponent);
    }
    public static ItemTestBinding inflateInGroup(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToGroup,
            @Nullable Object bindingComponent) {
        return (ItemTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_test, group, attachToGroup, bindingComponent);
    }

    /**
     * Expects a view inflated from item_test, and uses the default component.
     */
    public static ItemTestBinding bind(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTestBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemTestBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_test);
    }
}
