/*
 * Base binding for the popup that creates a chat condition, exposing a close icon, a FlingListView
 * and header text as public fields. The constructor stores the views passed by the subclass under
 * the names vClose, vList and headerText. The static methods either inflate
 * popup_chat_create_condition, attached to a group or not, or bind an already inflated view, and
 * cast the library's result to this type.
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

public abstract class PopupChatCreateConditionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView vClose;
    /**
     * The list is nullable, so code using vList must handle its absence.
     */
    @Nullable
    @SuppressWarnings("UnusedDeclaration")
    public final com.dalvoro.pic_repair.widget.FlingListView vList;
    @NonNull
    public final android.widget.TextView headerText;

    /**
     * iconImage is stored as vClose and listView as vList; headerText keeps its name.
     */
    protected PopupChatCreateConditionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImage
        , com.dalvoro.pic_repair.widget.FlingListView listView
        , android.widget.TextView headerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // ui init
        this.vClose = iconImage;
        this.vList = listView;
        this.headerText = headerText;
    }

    @NonNull
    public static PopupChatCreateConditionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupChatCreateConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Without a parent the returned view is unattached, and its root layout params are not
     * applied.
     */
    public static PopupChatCreateConditionBinding inflateWithoutParent(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PopupChatCreateConditionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_chat_create_condition, null, false, bindingComponent);
    }
    public static PopupChatCreateConditionBinding inflateInGroup(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToGroup,
            @Nullable Object bindingComponent) {
        return (PopupChatCreateConditionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_chat_create_condition, group, attachToGroup, bindingComponent);
    }

    public static PopupChatCreateConditionBinding bind(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects the root of a popup_chat_create_condition inflation, since that layout id is passed
     * to the library.
     */
    public static PopupChatCreateConditionBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (PopupChatCreateConditionBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.popup_chat_create_condition);
    }
}
