/*
 * Declares handles to popup_custom's root view, title and two buttons, with static methods that
 * create or find the binding for R.layout.popup_custom. The root view is exposed as the rootLayout
 * field. inflate builds a new tree and bind attaches to an existing one. Both go through
 * ViewDataBinding with the default component and cast the result to this type.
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

/**
 * View references for popup_custom: a title and two buttons. Instances come from
 * PopupCustomBindingImpl.
 */
public abstract class PopupCustomBinding extends ViewDataBinding {

    public final View rootLayout;

    public final TextView titleText;

    public final TextView vSure;

    public final TextView vCancel;

    /**
     * Assigned in argument order. titleText, vSure and vCancel are all TextView, so a subclass
     * that swaps them would compile but wire the wrong views.
     */
    protected PopupCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View rootLayout,
            TextView titleText,
            TextView vSure,
            TextView vCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.vSure = vSure;
        this.vCancel = vCancel;
    }

    public static PopupCustomBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent, which is null unless one was installed through
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the view belongs to another binding layout.
     */
    public static PopupCustomBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupCustomBinding) ViewDataBinding.bind(component, view, R.layout.popup_custom);
    }

    @NonNull
    public static PopupCustomBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent with false gives a detached root that the caller must add to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        // With a parent and attachToParent true, the root is added to it. With false, the parent
        // only supplies layout params.
        return (PopupCustomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_custom, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
