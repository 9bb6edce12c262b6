/*
 * Base binding for the chat AI failure popup, exposing a close control, content text, a modify
 * control and name text as public fields. Its constructor stores the views handed over by the
 * subclass, storing closeButton as vClose and modifyButton as vModify. Its static methods inflate
 * popup_chat_ai_fail or bind an existing view, and cast the library's result to this type. The
 * overloads without a component argument use DataBindingUtil's default component.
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

public abstract class PopupChatAiFailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView vClose;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView vModify;
    @NonNull
    public final android.widget.TextView nameText;

    /**
     * Parameter order follows the subclass call, which passes slots 1 to 4 in this order; the root
     * is not passed up.
     */
    protected PopupChatAiFailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameText
        , android.widget.ImageView closeButton
        , android.widget.TextView contentText
        , android.widget.TextView modifyButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // ui init
        this.vClose = closeButton;
        this.contentText = contentText;
        this.vModify = modifyButton;
        this.nameText = nameText;
    }

    @NonNull
    public static PopupChatAiFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupChatAiFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PopupChatAiFailBinding inflateWithoutParent(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PopupChatAiFailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_chat_ai_fail, null, false, bindingComponent);
    }
    public static PopupChatAiFailBinding inflateInGroup(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToGroup,
            @Nullable Object bindingComponent) {
        // attachToGroup true adds the new view to group; false uses group only to resolve layout
        // params.
        return (PopupChatAiFailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_chat_ai_fail, group, attachToGroup, bindingComponent);
    }

    /**
     * The view must be the root of a popup_chat_ai_fail inflation for the library to return this
     * binding.
     */
    public static PopupChatAiFailBinding bind(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    public static PopupChatAiFailBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (PopupChatAiFailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.popup_chat_ai_fail);
    }
}
