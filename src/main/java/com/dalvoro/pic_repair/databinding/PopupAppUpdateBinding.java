/*
 * Base binding for the app update popup layout. It exposes the header icon and title, the
 * scrollable content text, the close control, the update control and an optional progress bar as
 * public fields. The constructor takes the views in the order the subclass passes them and stores
 * several under field names that differ from their parameter names. The static methods inflate
 * popup_app_update or bind an existing view, returning the result cast to this type.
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

public abstract class PopupAppUpdateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView headerIcon;
    @NonNull
    public final android.widget.ImageView vClose;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView headerTitle;
    /**
     * Marked nullable, unlike the other views, so callers must handle a missing progress bar.
     */
    @Nullable
    @SuppressWarnings("UnusedDeclaration")
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView vUpdate;
    @NonNull
    public final android.widget.ScrollView scrollView;

    /**
     * Parameter order is fixed by the subclass call, which passes slots 2, 4, 3, 7, 6, 5 and 1.
     * Swapping two parameters of the same type would still compile but wire the wrong views.
     */
    protected PopupAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView headerIcon
        , android.widget.ScrollView scrollView
        , android.widget.TextView headerTitle
        , android.widget.ImageView closeButton
        , android.widget.ProgressBar progressBar
        , android.widget.TextView contentText
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // ui init
        this.headerIcon = headerIcon;
        this.scrollView = scrollView;
        this.headerTitle = headerTitle;
        // The closeButton parameter is stored as vClose, and below titleText is stored as vUpdate.
        this.vClose = closeButton;
        this.progressBar = progressBar;
        this.contentText = contentText;
        this.vUpdate = titleText;
    }

    @NonNull
    public static PopupAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PopupAppUpdateBinding inflateWithoutParent(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent group the view is returned unattached, and its root layout params are not
        // applied.
        return (PopupAppUpdateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_app_update, null, false, bindingComponent);
    }
    public static PopupAppUpdateBinding inflateInGroup(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToGroup,
            @Nullable Object bindingComponent) {
        return (PopupAppUpdateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_app_update, group, attachToGroup, bindingComponent);
    }

    public static PopupAppUpdateBinding bind(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    public static PopupAppUpdateBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (PopupAppUpdateBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.popup_app_update);
    }
}
