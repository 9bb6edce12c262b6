/*
 * Gives the chat list fragment its view handles: a status bar view, a bar, the RecyclerView and
 * the StateLayout, plus static bind and inflate calls. The layout has no variables, so once
 * created, the binding's only job is to expose these four references.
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
import com.drake.statelayout.StateLayout;

/**
 * View references for fragment_chat: the list of chats inside a state layout. Instances come from
 * FragmentChatBindingImpl.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {

    /**
     * All four are assigned once in the constructor, in parameter order. vStatusBar and vBar are
     * both plain View, so the subclass must pass them in the right order.
     */
    public final View vStatusBar;

    public final View vBar;

    public final RecyclerView vList;

    public final StateLayout vState;

    protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View vStatusBar,
            View vBar,
            RecyclerView vList,
            StateLayout vState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vStatusBar = vStatusBar;
        this.vBar = vBar;
        this.vList = vList;
        this.vState = vState;
    }

    public static FragmentChatBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the view belongs to another binding layout.
     */
    public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChatBinding) ViewDataBinding.bind(component, view, R.layout.fragment_chat);
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is created detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        // inflateInternal inflates fragment_chat with the given parent and attach flag, then
        // returns the binding the runtime built for it.
        return (FragmentChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
