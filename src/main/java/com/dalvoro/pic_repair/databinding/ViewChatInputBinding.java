/*
 * Gives typed access to the chat input bar's views. These are the message edit text, an attach
 * icon, a loading progress bar, a touch-to-record view, a send container with its text, and a
 * speak icon. Static factories inflate view_chat_input or wrap a view already inflated from it,
 * forwarding DataBindingUtil's default component when none is given and casting each result to
 * this class. Several constructor parameters have names that differ from the public fields they
 * fill.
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

public abstract class ViewChatInputBinding extends ViewDataBinding {
    /**
     * The message entry field. It is filled from the inputEdit argument.
     */
    @NonNull
    public final com.dalvoro.pic_repair.widget.chat.ChatInputEditText vEditMsg;
    @NonNull
    public final android.widget.ImageView attachIcon;
    @NonNull
    public final android.widget.ProgressBar loadingProgress;
    @NonNull
    public final com.dalvoro.pic_repair.widget.TouchRecordView touchRecord;
    /**
     * The send button container, filled from the container argument. Its label is sendText.
     */
    @NonNull
    public final android.widget.FrameLayout vSend;
    @NonNull
    public final android.widget.TextView sendText;
    /**
     * Filled from the actionIcon argument.
     */
    @NonNull
    public final android.widget.ImageView vSpeak;
    /**
     * Mapping of arguments to fields: inputEdit becomes vEditMsg, container becomes vSend, and
     * actionIcon becomes vSpeak. The rest keep their names. All fields are final and set only
     * here.
     */
    protected ViewChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dalvoro.pic_repair.widget.chat.ChatInputEditText inputEdit
        , android.widget.ImageView attachIcon
        , android.widget.ProgressBar loadingProgress
        , com.dalvoro.pic_repair.widget.TouchRecordView touchRecord
        , android.widget.FrameLayout container
        , android.widget.TextView sendText
        , android.widget.ImageView actionIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vEditMsg = inputEdit;
        this.attachIcon = attachIcon;
        this.loadingProgress = loadingProgress;
        this.touchRecord = touchRecord;
        this.vSend = container;
        this.sendText = sendText;
        this.vSpeak = actionIcon;
    }
    @NonNull
    public static ViewChatInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewChatInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given and attachToRoot is false, so the caller must attach the returned view.
     */
    public static ViewChatInputBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        return (ViewChatInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_chat_input, null, false, component);
    }
    public static ViewChatInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewChatInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_chat_input, root, attachToRoot, component);
    }
    public static ViewChatInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells the library which binding class to build for a view inflated without
     * data binding.
     */
    public static ViewChatInputBinding bind(View view, @Nullable Object component) {
        return (ViewChatInputBinding) ViewDataBinding.bind(component, view, R.layout.view_chat_input);
    }
}
