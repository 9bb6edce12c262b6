/*
 * Declares the typed views of the view_touch_record layout plus two nullable Boolean variables,
 * selected and pressed. Their setters are left to the concrete class so that it can mark them
 * dirty and schedule a rebind. The static bind and inflate overloads funnel into two four-argument
 * forms that use DataBindingUtil's default component when none is given and a null, unattached
 * root for parent-less inflation.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.widget.DotProgressBar;

public abstract class ViewTouchRecordBinding extends ViewDataBinding {
  /**
   * Null is allowed; the concrete binding reads null as false when it applies visibility.
   */
  @Nullable
  protected Boolean selected;

  @Nullable
  protected Boolean pressed;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final FrameLayout vPressLayout;

  @NonNull
  public final FrameLayout rightLayout;

  @NonNull
  public final DotProgressBar progressView;

  /**
   * The leftLayout argument is stored as vPressLayout. Arguments follow the order title, time,
   * status, left, right, progress.
   */
  protected ViewTouchRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView timeView, TextView statusView, FrameLayout leftLayout,
      FrameLayout rightLayout, DotProgressBar progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.timeView = timeView;
    this.statusView = statusView;
    this.vPressLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.progressView = progressView;
  }

  /**
   * Implementations store the value and request a rebind. Assigning the protected field directly
   * would skip the dirty bit, so the views would not update.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setPressed(@Nullable Boolean pressed);

  @NonNull
  public static ViewTouchRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewTouchRecordBinding bind(@NonNull View view, Object component) {
    return (ViewTouchRecordBinding)bind(component, view, R.layout.view_touch_record);
  }

  @NonNull
  public static ViewTouchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTouchRecordBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ViewTouchRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTouchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // The cast is valid only because view_touch_record maps to this binding type.
    return (ViewTouchRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_record, root,
        attachToRoot, component);
  }
}
