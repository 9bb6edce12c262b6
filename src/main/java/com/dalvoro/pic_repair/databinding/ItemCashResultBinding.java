/*
 * Declares view handles for the item_cash_result layout (status badge, root, title, time and
 * amount texts) and an mCashResult variable, plus static factories that inflate or bind the
 * layout. Overloads without a component pass DataBindingUtil's default component along. The others
 * call ViewDataBinding with R.layout.item_cash_result and cast to this type. A subclass fills the
 * final fields through the protected constructor.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.net.CashResultEntity;

public abstract class ItemCashResultBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView statusBadge;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView amountText;

  /**
   * This class declares no setter for this field.
   */
  protected CashResultEntity mCashResult;

  /**
   * Subclasses pass views in this order: badge, root, title, time, amount.
   */
  protected ItemCashResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView statusBadge, ConstraintLayout root, TextView titleText, TextView timeText,
      TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBadge = statusBadge;
    this.root = root;
    this.titleText = titleText;
    this.timeText = timeText;
    this.amountText = amountText;
  }

  @NonNull
  public static ItemCashResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCashResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCashResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCashResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCashResultBinding>inflateInternal(inflater, R.layout.item_cash_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must place getRoot() itself.
    return ViewDataBinding.<ItemCashResultBinding>inflateInternal(inflater, R.layout.item_cash_result, null, false, component);
  }

  public static ItemCashResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_cash_result.
    return (ItemCashResultBinding)bind(component, view, R.layout.item_cash_result);
  }
}
