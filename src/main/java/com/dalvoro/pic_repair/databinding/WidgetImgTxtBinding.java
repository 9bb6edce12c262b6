/*
 * Holds typed references to the image and text views of the widget_img_txt layout and provides
 * static factories that either inflate that layout or bind a view inflated from it. Shorter
 * overloads pass DataBindingUtil's default component and, without a parent, a null root with
 * attachToRoot false. All paths therefore end in ViewDataBinding's bind or inflateInternal with
 * this layout's id.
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

public abstract class WidgetImgTxtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * The image view comes first and the text view second, matching bindings slots 0 and 1 in the
   * concrete class.
   */
  protected WidgetImgTxtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static WidgetImgTxtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetImgTxtBinding bind(@NonNull View view, Object component) {
    return (WidgetImgTxtBinding)bind(component, view, R.layout.widget_img_txt);
  }

  @NonNull
  public static WidgetImgTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetImgTxtBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Without a parent the inflated view stays detached, and the caller must add its root to a
    // container.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static WidgetImgTxtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetImgTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (WidgetImgTxtBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_img_txt, root,
        attachToRoot, component);
  }
}
