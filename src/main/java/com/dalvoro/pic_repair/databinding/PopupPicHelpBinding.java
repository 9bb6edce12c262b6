/*
 * Exposes the close image and ok text of the help popup layout, and offers static factories that
 * either inflate popup_pic_help or wrap a view already inflated from it. Each factory without a
 * component argument forwards to its counterpart using DataBindingUtil's default component. The
 * concrete subclass instance is produced by the data binding library, which is why every result is
 * cast to this type.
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

public abstract class PopupPicHelpBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView vClose;
    @NonNull
    public final android.widget.TextView vOk;
    /**
     * The closeImage and okText arguments become vClose and vOk. Both fields are final, so the
     * views are fixed for the life of the binding.
     */
    protected PopupPicHelpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeImage
        , android.widget.TextView okText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vClose = closeImage;
        this.vOk = okText;
    }
    @NonNull
    public static PopupPicHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupPicHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given and attachToRoot is false, so the caller must add the returned root view
     * to a container itself.
     */
    public static PopupPicHelpBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        return (PopupPicHelpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_pic_help, null, false, component);
    }
    public static PopupPicHelpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PopupPicHelpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_pic_help, root, attachToRoot, component);
    }
    public static PopupPicHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Used when popup_pic_help was inflated without data binding. The layout id tells the library
     * which binding class to build for the view.
     */
    public static PopupPicHelpBinding bind(View view, @Nullable Object component) {
        return (PopupPicHelpBinding) ViewDataBinding.bind(component, view, R.layout.popup_pic_help);
    }
}
