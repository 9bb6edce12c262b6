/*
 * Holds typed references to the image and text views of the view_mine_item layout and offers
 * static ways to get an instance, either by inflating that layout or by binding a view already
 * inflated from it. Every shorter overload funnels into one of two four-argument forms, using
 * DataBindingUtil's default component when none is given and, for inflation without a parent, a
 * null root with attachToRoot false.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.pic_repair.R;

public abstract class ViewMineItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  protected ViewMineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static ViewMineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewMineItemBinding bind(@NonNull View view, Object component) {
    // Passing the layout id lets the library pick the binding class registered for that layout;
    // the cast narrows the general result to this type.
    return (ViewMineItemBinding)bind(component, view, R.layout.view_mine_item);
  }

  @NonNull
  public static ViewMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMineItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // With no parent the inflated view comes back detached, and the caller must add its root to a
    // container.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ViewMineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (ViewMineItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_mine_item, root,
        attachToRoot, component);
  }
}
