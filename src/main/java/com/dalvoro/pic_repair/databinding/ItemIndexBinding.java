/*
 * Declares the binding for the item_index layout: a HorizontalRecyclerView exposed as list and a
 * goods variable for a subclass to render. Every static factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_index, and the
 * overloads without a component supply DataBindingUtil's default.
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
import com.dalvoro.pic_repair.entity.net.GoodsEntity;
import com.dalvoro.pic_repair.widget.HorizontalRecyclerView;

public abstract class ItemIndexBinding extends ViewDataBinding {
  // variables
  @Nullable
  protected GoodsEntity goods;

  // views
  @NonNull
  public final HorizontalRecyclerView list;

  /**
   * Receives the list from the subclass; the constructor only stores the reference.
   */
  protected ItemIndexBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount,
      @NonNull HorizontalRecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static ItemIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndexBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndexBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, so the view is built detached and without parent layout
    // params.
    return (ItemIndexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_index, null, false, bindingComponent);
  }

  public static ItemIndexBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding ViewDataBinding builds for the given view.
    return (ItemIndexBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_index);
  }

  public static ItemIndexBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemIndexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_index, root, attachToRoot, bindingComponent);
  }
}
