/*
 * Typed view holder for the item_condition_txt layout, whose root is itself the TextView exposed
 * as labelView. It holds the OptionEntity that a subclass binds. Static factories inflate the
 * layout or wrap an existing view. The overloads without a component use DataBindingUtil's default
 * component, null unless the app has set one.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.net.OptionEntity;

public abstract class ItemConditionTxtBinding extends ViewDataBinding {

    /**
     * Same view as the binding root; the layout has no other views.
     */
    @NonNull
    public final TextView labelView;

    /**
     * Protected so the implementing class can set it and read it during executeBindings.
     */
    protected OptionEntity option;

    protected ItemConditionTxtBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
    }

    @NonNull
    public static ItemConditionTxtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateStandalone(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConditionTxtBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflateInto(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attach, leaving the root's layout params unresolved.
     */
    public static ItemConditionTxtBinding inflateStandalone(LayoutInflater inflater,
                                                            Object bindingComponent) {
        return ViewDataBinding.<ItemConditionTxtBinding>inflateInternal(
                inflater, R.layout.item_condition_txt
                , null, false, bindingComponent);
    }

    /**
     * A non-null root with attachToRoot false gives layout params only; attaching is left to the
     * caller.
     */
    public static ItemConditionTxtBinding inflateInto(LayoutInflater inflater, ViewGroup root,
                                                      boolean attachToRoot,
                                                      Object bindingComponent) {
        return ViewDataBinding.<ItemConditionTxtBinding>inflateInternal(
                inflater, R.layout.item_condition_txt, root,
                attachToRoot, bindingComponent);
    }

    public static ItemConditionTxtBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from item_condition_txt.
     */
    public static ItemConditionTxtBinding bindWithComponent(View view,
                                                            Object bindingComponent) {
        return (ItemConditionTxtBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.item_condition_txt);
    }
}
