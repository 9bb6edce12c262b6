/*
 * Declares the binding type for the widget_vip_title layout and exposes its title TextView to
 * callers. The inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their fuller counterparts. Those counterparts delegate
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.widget_vip_title, and
 * the result is cast to this type.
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

public abstract class WidgetVipTitleBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view the concrete binding maps for the layout.
     */
    public final TextView title;
    protected WidgetVipTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    @NonNull
    public static WidgetVipTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static WidgetVipTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false for attachToRoot, so the caller must add the returned root view to
        // a hierarchy itself.
        return (WidgetVipTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_vip_title, null, false,
                component);
    }
    @NonNull
    public static WidgetVipTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static WidgetVipTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object component) {
        return (WidgetVipTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_vip_title, root,
                attachToRoot, component);
    }
    @NonNull
    public static WidgetVipTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WidgetVipTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated from widget_vip_title instead of inflating a
        // new one.
        return (WidgetVipTitleBinding) ViewDataBinding.bind(component, view, R.layout.widget_vip_title);
    }
}
