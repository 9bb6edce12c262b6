/*
 * Typed view holder for the item_condition_img layout. It exposes the FrameLayout root, holds the
 * OptionEntity a subclass binds, and offers static factories that either inflate the layout or
 * wrap a view already inflated from it. The overloads without a component pass DataBindingUtil's
 * default component, which is null unless the app has set one.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.net.OptionEntity;

public abstract class ItemConditionImgBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout root;

    /**
     * Protected so the implementing class can set it in its setter and read it when writing views;
     * this class itself never reads it.
     */
    protected OptionEntity option;

    protected ItemConditionImgBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

    @NonNull
    public static ItemConditionImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateStandalone(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConditionImgBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflateInto(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout params are not resolved
     * against any container.
     */
    public static ItemConditionImgBinding inflateStandalone(LayoutInflater inflater,
                                                            Object bindingComponent) {
        return ViewDataBinding.<ItemConditionImgBinding>inflateInternal(
                inflater, R.layout.item_condition_img
                , null, false, bindingComponent);
    }

    /**
     * With a non-null root and attachToRoot false, the parent only supplies layout params and the
     * caller attaches the view later.
     */
    public static ItemConditionImgBinding inflateInto(LayoutInflater inflater, ViewGroup root,
                                                      boolean attachToRoot,
                                                      Object bindingComponent) {
        return ViewDataBinding.<ItemConditionImgBinding>inflateInternal(
                inflater, R.layout.item_condition_img, root,
                attachToRoot, bindingComponent);
    }

    public static ItemConditionImgBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from item_condition_img instead of inflating a new one.
     */
    public static ItemConditionImgBinding bindWithComponent(View view,
                                                            Object bindingComponent) {
        return (ItemConditionImgBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.item_condition_img);
    }
}
