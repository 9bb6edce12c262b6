/*
 * Holds typed references to the chat call layout: three Guidelines, a message TextView, two
 * ShapeFrameLayouts and two ImageViews. Static factories inflate R.layout.activity_chat_call or
 * attach to a view that is already inflated, going through ViewDataBinding, which chooses the
 * concrete binding. The overloads without a component use DataBindingUtil's default. The subclass
 * sets the final fields once through the protected constructor.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.dalvoro.pic_repair.R;

public abstract class ActivityChatCallBinding extends ViewDataBinding {

    /**
     * Each parameter goes to its like-named field except callIcon, which is stored as vCallMini;
     * subclasses must pass the views in this order.
     */
    protected ActivityChatCallBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, Guideline topGuideline,
                                      Guideline middleGuideline, Guideline bottomGuideline,
                                      TextView messageText, ImageView callIcon,
                                      ShapeFrameLayout acceptLayout, ShapeFrameLayout rejectLayout,
                                      ImageView hangUpIcon) {
        super(_bindingComponent, _root, _localFieldCount);

        this.topGuideline = topGuideline;
        this.middleGuideline = middleGuideline;
        this.bottomGuideline = bottomGuideline;
        this.messageText = messageText;
        this.vCallMini = callIcon;
        this.acceptLayout = acceptLayout;
        this.rejectLayout = rejectLayout;
        this.hangUpIcon = hangUpIcon;
    }

    public static ActivityChatCallBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the view having been inflated from activity_chat_call.
     */
    public static ActivityChatCallBinding bindWithComponent(View view,
                                                            Object component) {
        return (ActivityChatCallBinding) ViewDataBinding.bind(component, view,
                R.layout.activity_chat_call);
    }

    /**
     * attachToRoot true adds the inflated tree to root; false uses root only for layout
     * parameters.
     */
    public static ActivityChatCallBinding inflateWithComponentAndParent(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (ActivityChatCallBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.activity_chat_call, root, attachToRoot,
                component);
    }

    /**
     * Inflates with no parent and leaves the returned root unattached.
     */
    public static ActivityChatCallBinding inflateWithComponent(
            LayoutInflater inflater, Object component) {
        return (ActivityChatCallBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.activity_chat_call, null, false, component);
    }

    /**
     * Shortest form: the default component and no parent.
     */
    @NonNull
    public static ActivityChatCallBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatCallBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflateWithComponentAndParent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Guidelines are invisible position markers that other views constrain against; they are not
     * drawn.
     */
    public final Guideline topGuideline;

    public final Guideline middleGuideline;

    public final Guideline bottomGuideline;

    public final TextView messageText;

    public final ImageView vCallMini;

    public final ShapeFrameLayout acceptLayout;

    public final ShapeFrameLayout rejectLayout;

    public final ImageView hangUpIcon;
}
