/*
 * Declares handles to popup_common's root view, title, message and two buttons, with static
 * methods that create or find the binding for R.layout.popup_common. Unlike the other popup
 * bindings in this package, the root view itself is exposed as the rootLayout field. inflate and
 * bind go through ViewDataBinding with the default component and cast the result to this type. The
 * subclass constructor sets each final field once.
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
 * View references for popup_common: a title, a message and two buttons. Instances come from
 * PopupCommonBindingImpl.
 */
public abstract class PopupCommonBinding extends ViewDataBinding {

    /**
     * The layout's root view, given by the subclass from slot 0 of its mapped array.
     */
    public final View rootLayout;

    public final TextView titleText;

    public final TextView contentText;

    public final TextView vSure;

    public final TextView vCancel;

    /**
     * Assigned in argument order. Four of the arguments are TextView, so a subclass that swaps any
     * of them would compile but wire the wrong views.
     */
    protected PopupCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View rootLayout,
            TextView titleText,
            TextView contentText,
            TextView vSure,
            TextView vCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.contentText = contentText;
        this.vSure = vSure;
        this.vCancel = vCancel;
    }

    public static PopupCommonBinding bind(@NonNull View view) {
        // Falls back to the default DataBindingComponent, which is null unless one was installed
        // through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the view belongs to another binding layout.
     */
    public static PopupCommonBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupCommonBinding) ViewDataBinding.bind(component, view, R.layout.popup_common);
    }

    @NonNull
    public static PopupCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false produce a detached root that the caller must attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        // With a parent and attachToParent true, the root is added to it. Otherwise the parent
        // only supplies layout params.
        return (PopupCommonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_common, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
