/*
 * Typed view holder for the item_create_role_list layout. It exposes six views: avatar, root
 * layout, more icon, audit-fail text, audit text and name. It also holds the ChatRobotEntity a
 * subclass binds. Static factories either inflate the layout, with or without a parent, or wrap a
 * view already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component, which is null unless the app sets one.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.baselib.widget.RectangleImageView;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.net.ChatRobotEntity;

public abstract class ItemCreateRoleListBinding extends ViewDataBinding {

    @NonNull
    public final RectangleImageView avatarView;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The one view here that receives no bound value; the implementing class locates it by id.
     */
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final TextView auditFailView;
    @NonNull
    public final TextView auditStrView;
    @NonNull
    public final TextView nameView;

    /**
     * Protected so the implementing class can store it in setRobot and read it in executeBindings.
     */
    protected ChatRobotEntity robot;

    /**
     * Every view argument is stored as given, so a subclass must pass them in this parameter
     * order.
     */
    protected ItemCreateRoleListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RectangleImageView avatarView
            , ConstraintLayout rootLayout
            , ImageView moreIcon
            , TextView auditFailView
            , TextView auditStrView
            , TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.rootLayout = rootLayout;
        this.moreIcon = moreIcon;
        this.auditFailView = auditFailView;
        this.auditStrView = auditStrView;
        this.nameView = nameView;
    }

    @NonNull
    public static ItemCreateRoleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateStandalone(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCreateRoleListBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflateInto(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attach, so the root's layout params are not resolved against a container.
     */
    public static ItemCreateRoleListBinding inflateStandalone(LayoutInflater inflater,
                                                              Object bindingComponent) {
        return ViewDataBinding.<ItemCreateRoleListBinding>inflateInternal(
                inflater, R.layout.item_create_role_list
                , null, false, bindingComponent);
    }

    /**
     * A non-null root with attachToRoot false only supplies layout params; the caller attaches the
     * view.
     */
    public static ItemCreateRoleListBinding inflateInto(LayoutInflater inflater, ViewGroup root,
                                                        boolean attachToRoot,
                                                        Object bindingComponent) {
        return ViewDataBinding.<ItemCreateRoleListBinding>inflateInternal(
                inflater, R.layout.item_create_role_list, root,
                attachToRoot, bindingComponent);
    }

    public static ItemCreateRoleListBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from item_create_role_list instead of inflating a new one.
     */
    public static ItemCreateRoleListBinding bindWithComponent(View view,
                                                              Object bindingComponent) {
        return (ItemCreateRoleListBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.item_create_role_list);
    }
}
