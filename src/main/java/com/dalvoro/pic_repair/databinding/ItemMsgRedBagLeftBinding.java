/*
 * Declares typed handles to the views of the left red bag message row, plus the chat variable that
 * a subclass binds. It gets an instance either by inflating layout item_msg_red_bag_left or by
 * binding to a view that is already inflated. Each overload without a component argument passes
 * DataBindingUtil's default component, so every entry point ends in one of two ViewDataBinding
 * calls with the same layout id.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeView;
import com.dalvoro.baselib.widget.RectangleImageView;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.db.DbChatEntity;

public abstract class ItemMsgRedBagLeftBinding extends ViewDataBinding {
    public final TextView pointText;
    public final ShapeView bagShape;
    public final TextView statusText;
    public final ImageView statusIcon;
    public final TextView contentText;
    public final RectangleImageView headerImage;
    public final LinearLayout bagLayout;
    public final ConstraintLayout rootLayout;
    /**
     * Holds the chat most recently passed to setChat in ItemMsgRedBagLeftBindingImpl; null until
     * then.
     */
    protected DbChatEntity mChat;

    /**
     * _localFieldCount is the number of observable slots the subclass uses; the views arrive
     * already cast from the mapped array.
     */
    protected ItemMsgRedBagLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView pointText, ShapeView bagShape, TextView statusText, ImageView statusIcon,
        TextView contentText, RectangleImageView headerImage, LinearLayout bagLayout,
        ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pointText = pointText;
        this.bagShape = bagShape;
        this.statusText = statusText;
        this.statusIcon = statusIcon;
        this.contentText = contentText;
        this.headerImage = headerImage;
        this.bagLayout = bagLayout;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ItemMsgRedBagLeftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMsgRedBagLeftBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id fixes which view tree is inflated; root is used as parent and attached
        // only when attachToRoot is true.
        return ViewDataBinding.<ItemMsgRedBagLeftBinding>inflateInternal(inflater, R.layout.item_msg_red_bag_left, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMsgRedBagLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMsgRedBagLeftBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<ItemMsgRedBagLeftBinding>inflateInternal(inflater, R.layout.item_msg_red_bag_left, null, false, component);
    }

    public static ItemMsgRedBagLeftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMsgRedBagLeftBinding bind(View view, Object component) {
        // The cast holds only when view is the root of an inflated item_msg_red_bag_left; the
        // layout id tells ViewDataBinding which binding to create.
        return (ItemMsgRedBagLeftBinding)ViewDataBinding.bind(component, view, R.layout.item_msg_red_bag_left);
    }
}
