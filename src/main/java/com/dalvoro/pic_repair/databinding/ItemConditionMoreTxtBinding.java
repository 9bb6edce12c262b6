/*
 * Typed view holder for the item_condition_more_txt layout. It exposes the LinearLayout root and
 * holds the OptionEntity a subclass binds. Static factories either inflate the layout, standalone
 * or against a parent, or wrap a view already inflated from it. The overloads without a component
 * use DataBindingUtil's default component, which stays null unless the app sets one.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.net.OptionEntity;

public abstract class ItemConditionMoreTxtBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * Protected so the implementing class can store it in its setter and read it when writing
     * views.
     */
    protected OptionEntity option;

    protected ItemConditionMoreTxtBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

    @NonNull
    public static ItemConditionMoreTxtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateStandalone(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConditionMoreTxtBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflateInto(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attach, so the root's layout params are not resolved against any container.
     */
    public static ItemConditionMoreTxtBinding inflateStandalone(LayoutInflater inflater,
                                                                Object bindingComponent) {
        return ViewDataBinding.<ItemConditionMoreTxtBinding>inflateInternal(
                inflater, R.layout.item_condition_more_txt
                , null, false, bindingComponent);
    }

    /**
     * A non-null root with attachToRoot false only lends layout params; the view is attached by
     * the caller.
     */
    public static ItemConditionMoreTxtBinding inflateInto(LayoutInflater inflater, ViewGroup root,
                                                          boolean attachToRoot,
                                                          Object bindingComponent) {
        return ViewDataBinding.<ItemConditionMoreTxtBinding>inflateInternal(
                inflater, R.layout.item_condition_more_txt, root,
                attachToRoot, bindingComponent);
    }

    public static ItemConditionMoreTxtBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view inflated from item_condition_more_txt rather than inflating a new
     * one.
     */
    public static ItemConditionMoreTxtBinding bindWithComponent(View view,
                                                                Object bindingComponent) {
        return (ItemConditionMoreTxtBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.item_condition_more_txt);
    }
}
