/*
 * Base binding for the select-condition item layout, holding the root ShapeLinearLayout and the
 * ConditionSelectEntity variable. Its static methods create an instance either by inflating
 * item_select_condition or by binding a view already inflated from it. Every entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the result is cast to this type.
 * The overloads without a component argument use DataBindingUtil's default component.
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

public abstract class ItemSelectConditionBinding extends ViewDataBinding {
    @NonNull
    public final com.hjq.shape.layout.ShapeLinearLayout rootLayout;
    @Nullable
    protected com.dalvoro.pic_repair.entity.ConditionSelectEntity entity;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the root view is
     * stored as given.
     */
    protected ItemSelectConditionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hjq.shape.layout.ShapeLinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // ui init
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ItemSelectConditionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null parent the view is returned unattached, and its root layout params are not
     * resolved against any group.
     */
    public static ItemSelectConditionBinding inflateWithoutParent(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemSelectConditionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_condition, null, false, bindingComponent);
    }
    public static ItemSelectConditionBinding inflateInGroup(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToGroup,
            @Nullable Object bindingComponent) {
        return (ItemSelectConditionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_condition, group, attachToGroup, bindingComponent);
    }

    public static ItemSelectConditionBinding bind(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view is expected to be the root inflated from item_select_condition, since the layout id
     * passed here names that layout.
     */
    public static ItemSelectConditionBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSelectConditionBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_select_condition);
    }
}
