/*
 * Declares handles to the three views of popup_chat_edit_more and the static entry points that
 * produce a binding for R.layout.popup_chat_edit_more. Both inflate overloads go through
 * ViewDataBinding.inflateInternal with the default component, and both bind overloads look up the
 * binding on an existing tree. The subclass constructor fills the three final fields once.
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

/**
 * View references for popup_chat_edit_more: cancel, edit and delete. Instances come from
 * PopupChatEditMoreBindingImpl.
 */
public abstract class PopupChatEditMoreBinding extends ViewDataBinding {

    public final View vCancel;

    public final View vEdit;

    public final View vDel;

    /**
     * The views are assigned to fields in argument order. All three are plain View, so the
     * compiler cannot catch a swapped argument from a subclass.
     */
    protected PopupChatEditMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View vCancel,
            View vEdit,
            View vDel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vCancel = vCancel;
        this.vEdit = vEdit;
        this.vDel = vDel;
    }

    public static PopupChatEditMoreBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent, which is null unless the app installed one
        // through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the view belongs to another binding layout.
     */
    public static PopupChatEditMoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupChatEditMoreBinding) ViewDataBinding.bind(component, view, R.layout.popup_chat_edit_more);
    }

    @NonNull
    public static PopupChatEditMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false yields a detached root that the caller must add to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupChatEditMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        // With a parent and attachToParent true, the inflated root is added to it. Otherwise the
        // parent only supplies layout params.
        return (PopupChatEditMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_chat_edit_more, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
