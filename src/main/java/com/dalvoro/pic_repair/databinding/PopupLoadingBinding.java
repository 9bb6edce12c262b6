/*
 * Exposes the loading spinner, title text and root ShapeLinearLayout of popup_loading as final
 * fields and supplies static methods that produce the binding. The inflate overloads run the
 * layout through ViewDataBinding.inflateInternal. The bind overloads attach to a view tree already
 * inflated from popup_loading. The variants without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.lxj.xpopup.widget.LoadingView;
import com.dalvoro.pic_repair.R;

public abstract class PopupLoadingBinding extends ViewDataBinding {
  public final LoadingView loadingView;

  public final TextView titleText;

  /**
   * Unlike the other two fields, this one is the layout's root view itself rather than a child
   * found by id.
   */
  public final ShapeLinearLayout container;

  protected PopupLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingView loadingView, TextView titleText, ShapeLinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.titleText = titleText;
    this.container = container;
  }

  @NonNull
  public static PopupLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PopupLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the result is added under root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<PopupLoadingBinding>inflateInternal(inflater, R.layout.popup_loading, root, attachToRoot, component);
  }

  @NonNull
  public static PopupLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopupLoadingBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the returned tree is detached and its root has no parent-derived
    // layout parameters until it is added somewhere.
    return ViewDataBinding.<PopupLoadingBinding>inflateInternal(inflater, R.layout.popup_loading, null, false, component);
  }

  public static PopupLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PopupLoadingBinding bind(View view, Object component) {
    // The cast assumes view is the root of a popup_loading tree; the layout id tells the lookup
    // which binding to create.
    return (PopupLoadingBinding)bind(component, view, R.layout.popup_loading);
  }
}
