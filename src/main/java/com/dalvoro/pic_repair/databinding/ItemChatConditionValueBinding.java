/*
 * Declares the abstract binding for the item_chat_condition_value layout, holding two label views,
 * the root ShapeConstraintLayout and a ConditionSelectEntity slot. Its static bind and inflate
 * overloads create or attach a binding for that layout, and the overloads without a component pass
 * DataBindingUtil's default component. The concrete subclass assigns the views and does the
 * binding.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.ConditionSelectEntity;

@SuppressWarnings("unchecked")
public abstract class ItemChatConditionValueBinding extends ViewDataBinding {
  /**
   * Each view argument is stored in the field of the same name.
   */
  protected ItemChatConditionValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView typeLabel, TextView selectLabel,
      ShapeConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeLabel = typeLabel;
    this.selectLabel = selectLabel;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public final TextView selectLabel;
  @NonNull
  public final TextView typeLabel;
  @NonNull
  public final ShapeConstraintLayout rootLayout;
  /**
   * Holds the bound entity, which is null until set. The subclass writes it and reads it when
   * binding.
   */
  protected ConditionSelectEntity mConditionSelect;

  @NonNull
  public static ItemChatConditionValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatConditionValueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view, and the cast expects a view inflated from
    // item_chat_condition_value.
    return (ItemChatConditionValueBinding)bind(component, view, R.layout.item_chat_condition_value);
  }

  @NonNull
  public static ItemChatConditionValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatConditionValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemChatConditionValueBinding)inflateInternal(inflater, R.layout.item_chat_condition_value, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatConditionValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller places the returned root itself.
    return (ItemChatConditionValueBinding)inflateInternal(inflater, R.layout.item_chat_condition_value, null, false, component);
  }

  @NonNull
  public static ItemChatConditionValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
