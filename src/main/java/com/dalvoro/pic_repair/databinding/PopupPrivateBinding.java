/*
 * Gives typed access to the four views of the privacy popup: the agree and cancel texts, the
 * content text and the root shape layout. Every inflate overload ends in inflateInternal with
 * popup_private. The shorter forms fill in a null parent with attachToRoot false, or
 * DataBindingUtil's default component. bind wraps a view that was already inflated from that
 * layout.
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

public abstract class PopupPrivateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView vAgree;
    @NonNull
    public final android.widget.TextView vCancel;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final com.hjq.shape.layout.ShapeLinearLayout rootLayout;
    /**
     * The agreeText and cancelText arguments become vAgree and vCancel, and the other two keep
     * their names. All four fields are final, so none can be replaced after construction.
     */
    protected PopupPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView agreeText
        , android.widget.TextView cancelText
        , android.widget.TextView contentText
        , com.hjq.shape.layout.ShapeLinearLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vAgree = agreeText;
        this.vCancel = cancelText;
        this.contentText = contentText;
        this.rootLayout = rootLayout;
    }
    @NonNull
    public static PopupPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupPrivateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent means parent-dependent layout attributes on the root view take effect only
     * once the caller adds it to a container.
     */
    public static PopupPrivateBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        return (PopupPrivateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_private, null, false, component);
    }
    public static PopupPrivateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PopupPrivateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_private, root, attachToRoot, component);
    }
    /**
     * The default component is taken from DataBindingUtil at call time and passed on unchanged.
     */
    public static PopupPrivateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id lets the library pick the binding class for a view inflated without data
     * binding. The result is cast back to this type.
     */
    public static PopupPrivateBinding bind(View view, @Nullable Object component) {
        return (PopupPrivateBinding) ViewDataBinding.bind(component, view, R.layout.popup_private);
    }
}
