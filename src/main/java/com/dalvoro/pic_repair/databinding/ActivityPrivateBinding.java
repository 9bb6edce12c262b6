/*
 * Holds typed references to the title bar and web view of activity_private and gives the static
 * bind and inflate entry points for it. Both fields are final and set once in the protected
 * constructor. bind wraps a view tree inflated elsewhere, inflate builds a new one, and each goes
 * through ViewDataBinding with R.layout.activity_private and a component.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalvoro.pic_repair.R;
import com.hjq.bar.TitleBar;

/**
 * View references for activity_private: a title bar over a web view. Instances come from
 * ActivityPrivateBindingImpl.
 */
public abstract class ActivityPrivateBinding extends ViewDataBinding {

    public final TitleBar vBar;

    /**
     * Only the reference is held; no settings or page load happen in this class.
     */
    public final WebView webView;

    protected ActivityPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TitleBar vBar,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vBar = vBar;
        this.webView = webView;
    }

    public static ActivityPrivateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the view belongs to another binding layout.
     */
    public static ActivityPrivateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPrivateBinding) ViewDataBinding.bind(component, view, R.layout.activity_private);
    }

    @NonNull
    public static ActivityPrivateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add getRoot() to a container or window.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        return (ActivityPrivateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_private, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
