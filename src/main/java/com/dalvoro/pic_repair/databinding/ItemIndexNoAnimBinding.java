/*
 * Declares the binding for the item_index_no_anim layout: a single RectangleImageView and a
 * goods-type variable for a subclass to render. Each static factory creates or attaches
 * R.layout.item_index_no_anim through ViewDataBinding, using DataBindingUtil's default component
 * unless one is passed.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.baselib.widget.RectangleImageView;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.net.GoodsTypeEntity;

public abstract class ItemIndexNoAnimBinding extends ViewDataBinding {
  // variables
  @Nullable
  protected GoodsTypeEntity goodsType;

  // views
  @NonNull
  public final RectangleImageView image;

  /**
   * Stores the view the subclass casts from slot 0.
   */
  protected ItemIndexNoAnimBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount,
      @NonNull RectangleImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ItemIndexNoAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndexNoAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent and does not attach it.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndexNoAnimBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndexNoAnimBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false leave the view detached and without parent layout params.
    return (ItemIndexNoAnimBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_index_no_anim, null, false, bindingComponent);
  }

  public static ItemIndexNoAnimBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding to build for the given view.
    return (ItemIndexNoAnimBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_index_no_anim);
  }

  public static ItemIndexNoAnimBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the view is added to root; with false, root only lends layout params.
    return (ItemIndexNoAnimBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_index_no_anim, root, attachToRoot, bindingComponent);
  }
}
