/*
 * Declares the view handles and the bill variable for the item_bill row layout, plus static
 * factories that inflate or bind that layout. Overloads without a component pass DataBindingUtil's
 * default component on. The others call ViewDataBinding with R.layout.item_bill and cast the
 * result to this type. The bill field is set by the concrete binding's setter and read on each
 * rebind.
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

import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.net.BillEntity;

public abstract class ItemBillBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final TextView title;

  /**
   * Holds the row's data. Null is accepted, and it leads to null texts and color 0 on the next
   * bind.
   */
  protected BillEntity bill;

  /**
   * Subclasses pass views in this order: root, image, creation time, title.
   */
  protected ItemBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView img, TextView createdAt, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.img = img;
    this.createdAt = createdAt;
    this.title = title;
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemBillBinding>inflateInternal(inflater, R.layout.item_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must place getRoot() itself.
    return ViewDataBinding.<ItemBillBinding>inflateInternal(inflater, R.layout.item_bill, null, false, component);
  }

  public static ItemBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_bill.
    return (ItemBillBinding)bind(component, view, R.layout.item_bill);
  }
}
