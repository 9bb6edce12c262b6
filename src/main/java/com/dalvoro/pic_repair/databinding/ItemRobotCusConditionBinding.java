/*
 * Gives typed access to the item_robot_cus_condition layout's label text and child list, plus the
 * condition entity it displays. The inflate overloads all lead to ViewDataBinding.inflateInternal
 * with that layout id, and the bind overloads wrap a view already inflated from it. Overloads
 * without a component argument pass DataBindingUtil's default component, so the instance returned
 * is the library-created subclass.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.net.ChatCusRobotConditionEntity;

public abstract class ItemRobotCusConditionBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  /**
   * Nothing in the binding pass fills this list; callers must attach its adapter and data
   * themselves.
   */
  @NonNull
  public final RecyclerView childList;

  /**
   * Entity last set through the subclass's setEntity, read during each binding pass. It is null
   * until set.
   */
  protected ChatCusRobotConditionEntity mEntity;

  protected ItemRobotCusConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelText, RecyclerView childList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.childList = childList;
  }

  @NonNull
  public static ItemRobotCusConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRobotCusConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRobotCusConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRobotCusConditionBinding>inflateInternal(inflater, R.layout.item_robot_cus_condition, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRobotCusConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent is used, so the root's XML layout params are not resolved
    // against any container.
    return ViewDataBinding.<ItemRobotCusConditionBinding>inflateInternal(inflater, R.layout.item_robot_cus_condition, null, false, component);
  }

  public static ItemRobotCusConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRobotCusConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_robot_cus_condition.
    return (ItemRobotCusConditionBinding)bind(component, view, R.layout.item_robot_cus_condition);
  }
}
