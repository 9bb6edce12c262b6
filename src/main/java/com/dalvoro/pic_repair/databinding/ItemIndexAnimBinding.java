/*
 * Declares the binding for the item_index_anim layout: its single SwitchImageView and a goods-type
 * variable that a concrete subclass renders. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_index_anim, and the
 * overloads without a component pass DataBindingUtil's default one.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.net.GoodsTypeEntity;
import com.dalvoro.pic_repair.widget.SwitchImageView;

public abstract class ItemIndexAnimBinding extends ViewDataBinding {
  // variables
  @Nullable
  protected GoodsTypeEntity goodsType;

  // views
  @NonNull
  public final SwitchImageView switchImage;

  /**
   * _localFieldCount is handed straight to ViewDataBinding as the number of observed local fields.
   */
  protected ItemIndexAnimBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount,
      @NonNull SwitchImageView switchImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchImage = switchImage;
  }

  @NonNull
  public static ItemIndexAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndexAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so it gets no layout params from a parent and is not
    // attached.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndexAnimBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndexAnimBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemIndexAnimBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_index_anim, null, false, bindingComponent);
  }

  public static ItemIndexAnimBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id passed here tells ViewDataBinding which binding to build for the view, so the
    // view should come from item_index_anim.
    return (ItemIndexAnimBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_index_anim);
  }

  public static ItemIndexAnimBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return (ItemIndexAnimBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_index_anim, root, attachToRoot, bindingComponent);
  }
}
