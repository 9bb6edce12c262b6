/*
 * Declares the money text and root layout handles and the CashEntity variable for the
 * item_cash_gold layout, with static factories that inflate or bind it. Calls without a component
 * use DataBindingUtil's default component. They end in ViewDataBinding with
 * R.layout.item_cash_gold and a cast to this type. The concrete binding fills the fields and
 * watches the entity.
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
import com.dalvoro.pic_repair.entity.net.CashInfoEntity;

public abstract class ItemCashGoldBinding extends ViewDataBinding {
  @NonNull
  public final TextView moneyText;

  /**
   * Holds the same view as getRoot(), typed as ShapeConstraintLayout, because the concrete binding
   * passes slot 0 here.
   */
  @NonNull
  public final ShapeConstraintLayout root;

  /**
   * Null is accepted; the concrete binding then writes null texts and an unselected root.
   */
  protected CashInfoEntity.CashEntity cashEntity;

  protected ItemCashGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moneyText, ShapeConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyText = moneyText;
    this.root = root;
  }

  @NonNull
  public static ItemCashGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCashGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCashGoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCashGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemCashGoldBinding>inflateInternal(inflater, R.layout.item_cash_gold, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCashGoldBinding>inflateInternal(inflater, R.layout.item_cash_gold, null, false, component);
  }

  public static ItemCashGoldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_cash_gold.
    return (ItemCashGoldBinding)bind(component, view, R.layout.item_cash_gold);
  }
}
