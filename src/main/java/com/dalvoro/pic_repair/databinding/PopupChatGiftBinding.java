/*
 * Declares handles to the close view, the recharge view and the RecyclerView of popup_chat_gift,
 * with static methods that create or find the binding for R.layout.popup_chat_gift. inflate builds
 * a new tree and bind attaches to an existing one. Both go through ViewDataBinding with the
 * default component and cast the result to this type. The subclass constructor fills the three
 * final fields once.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalvoro.pic_repair.R;

/**
 * View references for popup_chat_gift: the gift grid with close and recharge. Instances come from
 * PopupChatGiftBindingImpl.
 */
public abstract class PopupChatGiftBinding extends ViewDataBinding {

    public final View vClose;

    public final View vRecharge;

    public final RecyclerView vList;

    /**
     * Fields are assigned in argument order. vClose and vRecharge are both View, so a subclass
     * that swaps them would still compile.
     */
    protected PopupChatGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View vClose,
            View vRecharge,
            RecyclerView vList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vClose = vClose;
        this.vRecharge = vRecharge;
        this.vList = vList;
    }

    public static PopupChatGiftBinding bind(@NonNull View view) {
        // Passes the default DataBindingComponent, which is null unless one was installed through
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the view belongs to another binding layout.
     */
    public static PopupChatGiftBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupChatGiftBinding) ViewDataBinding.bind(component, view, R.layout.popup_chat_gift);
    }

    @NonNull
    public static PopupChatGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false give a detached root that the caller must attach itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupChatGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        // With a parent and attachToParent true, the root is added to it. With false, the parent
        // only provides layout params.
        return (PopupChatGiftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_chat_gift, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
