/*
 * Declares handles to the five views of popup_chat_red_bag: a close view, two TextViews, an
 * ImageView and a confirm view. Static methods create or find the binding for
 * R.layout.popup_chat_red_bag through ViewDataBinding with the default component. inflate builds a
 * new tree, bind attaches to an existing one, and each casts the result to this type. The subclass
 * constructor sets every final field once.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalvoro.pic_repair.R;

/**
 * View references for popup_chat_red_bag: the sender, the points and the buttons. Instances come
 * from PopupChatRedBagBindingImpl.
 */
public abstract class PopupChatRedBagBinding extends ViewDataBinding {

    public final View vClose;

    public final TextView pointNumText;

    public final ImageView vImgHeader;

    public final TextView nicknameText;

    public final View vSure;

    /**
     * Assigned in argument order. pointNumText and nicknameText are both TextView, and vClose and
     * vSure are both View, so swapping either pair in a subclass would compile but wire the wrong
     * views.
     */
    protected PopupChatRedBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View vClose,
            TextView pointNumText,
            ImageView vImgHeader,
            TextView nicknameText,
            View vSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vClose = vClose;
        this.pointNumText = pointNumText;
        this.vImgHeader = vImgHeader;
        this.nicknameText = nicknameText;
        this.vSure = vSure;
    }

    public static PopupChatRedBagBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent, which is null unless one was installed through
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the view belongs to another binding layout.
     */
    public static PopupChatRedBagBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupChatRedBagBinding) ViewDataBinding.bind(component, view, R.layout.popup_chat_red_bag);
    }

    @NonNull
    public static PopupChatRedBagBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false gives a detached root that the caller must add to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupChatRedBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        // With a parent and attachToParent true, the root is added to it. Otherwise the parent
        // only provides layout params.
        return (PopupChatRedBagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_chat_red_bag, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
