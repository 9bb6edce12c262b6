/*
 * Gives typed access to the item_robot_cus_header layout's add image, name text, name edit field
 * and shape-styled container, plus the header entity it displays. The inflate overloads all funnel
 * into ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view
 * already inflated from it. Where no component is passed, DataBindingUtil's default component is
 * used, so the returned binding is the subclass the library creates.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.net.ChatHeaderEntity;

public abstract class ItemRobotCusHeaderBinding extends ViewDataBinding {
  /**
   * Shown when the entity has no uri, and hidden when it has one, by the subclass's binding pass.
   */
  @NonNull
  public final ImageView addImage;

  /**
   * Not written by the binding pass; callers set its text.
   */
  @NonNull
  public final TextView nameText;

  /**
   * Edit field the binding pass never reads or writes; input handling is left to the caller.
   */
  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final ShapeConstraintLayout rootLayout;

  /**
   * Entity last passed to the subclass's setEntity. It is null until then, and it decides which of
   * the two images is visible.
   */
  protected ChatHeaderEntity mEntity;

  protected ItemRobotCusHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addImage, TextView nameText, EditText nameEdit, ShapeConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.nameText = nameText;
    this.nameEdit = nameEdit;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemRobotCusHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRobotCusHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRobotCusHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRobotCusHeaderBinding>inflateInternal(inflater, R.layout.item_robot_cus_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRobotCusHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is detached and its XML layout params are not
    // resolved.
    return ViewDataBinding.<ItemRobotCusHeaderBinding>inflateInternal(inflater, R.layout.item_robot_cus_header, null, false, component);
  }

  public static ItemRobotCusHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRobotCusHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from item_robot_cus_header for the cast to hold.
    return (ItemRobotCusHeaderBinding)bind(component, view, R.layout.item_robot_cus_header);
  }
}
