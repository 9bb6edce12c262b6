/*
 * Abstract binding for a role list row. It holds chat and follow buttons, an avatar image, a name
 * text and a ShapeConstraintLayout root, plus a ChatRobotEntity field for subclasses. All inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.item_role_list. The bind
 * overloads cast the library's binding for an existing view, and the forms without a component
 * pass DataBindingUtil's default component. The views reach these final fields only through the
 * constructor.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.net.ChatRobotEntity;

public abstract class ItemRoleListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView chatButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ShapeTextView followButton;

  @NonNull
  public final ShapeConstraintLayout rootLayout;

  /**
   * Protected and not assigned in this class; a subclass is left to hold and bind it.
   */
  protected ChatRobotEntity chatRobot;

  protected ItemRoleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView chatButton, ImageView avatarImage, TextView nameText,
      ShapeTextView followButton, ShapeConstraintLayout rootLayout) {
    // _localFieldCount passes straight to the base class, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatButton = chatButton;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.followButton = followButton;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemRoleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoleListBinding>inflateInternal(inflater, R.layout.item_role_list, null, false, component);
  }

  @NonNull
  public static ItemRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent supplies layout params but the view is not
    // added to it.
    return ViewDataBinding.<ItemRoleListBinding>inflateInternal(inflater, R.layout.item_role_list, root, attachToRoot, component);
  }

  public static ItemRoleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRoleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's static bind, which picks the binding class for this layout id and
    // wraps the given view.
    return (ItemRoleListBinding)bind(component, view, R.layout.item_role_list);
  }
}
