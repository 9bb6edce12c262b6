/*
 * Exposes the label and value text views of the widget_pay_info layout together with one nullable
 * Boolean variable, mEnabled, whose setter the concrete class must supply. Static bind and inflate
 * overloads resolve to ViewDataBinding's bind or inflateInternal with this layout's id. They use
 * DataBindingUtil's default component when none is passed and a null, unattached root when no
 * parent is given.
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

public abstract class WidgetPayInfoBinding extends ViewDataBinding {
  /**
   * Nullable and protected, so it is written through the setEnabled implementation rather than by
   * callers.
   */
  @Nullable
  protected Boolean mEnabled;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  /**
   * Label comes before value in the argument order.
   */
  protected WidgetPayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.valueView = valueView;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @NonNull
  public static WidgetPayInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetPayInfoBinding bind(@NonNull View view, Object component) {
    return (WidgetPayInfoBinding)bind(component, view, R.layout.widget_pay_info);
  }

  @NonNull
  public static WidgetPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetPayInfoBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static WidgetPayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only because widget_pay_info maps to this binding type.
    return (WidgetPayInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_pay_info, root,
        attachToRoot, component);
  }
}
