/*
 * Abstract binding for the robot condition label layout: a single TextView and a ConditionEntity
 * variable. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_robot_condition_txt. The bind overloads cast the library's binding for an existing
 * view, using DataBindingUtil's default component when none is given. The subclass assigns
 * mCondition and observes it for changes.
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

import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.net.ChatCusRobotConditionEntity;

public abstract class ItemRobotConditionTxtBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  /**
   * Set by the subclass setter, which also registers it as observed local field 0; it may be null.
   */
  protected ChatCusRobotConditionEntity.ConditionEntity mCondition;

  protected ItemRobotConditionTxtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText) {
    // The subclass passes 1 here, for its one observed condition field.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

  @NonNull
  public static ItemRobotConditionTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRobotConditionTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<ItemRobotConditionTxtBinding>inflateInternal(inflater, R.layout.item_robot_condition_txt, null, false, component);
  }

  @NonNull
  public static ItemRobotConditionTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRobotConditionTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRobotConditionTxtBinding>inflateInternal(inflater, R.layout.item_robot_condition_txt, root, attachToRoot, component);
  }

  public static ItemRobotConditionTxtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRobotConditionTxtBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRobotConditionTxtBinding)bind(component, view, R.layout.item_robot_condition_txt);
  }
}
