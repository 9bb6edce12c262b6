/*
 * Gives typed access to the text view, ImgTxtView and ShapeFrameLayout of the view_sign_in layout,
 * and creates instances either by inflating that layout or by binding a view already inflated from
 * it. Each shorter bind or inflate overload delegates to a longer one. DataBindingUtil's default
 * component fills a missing component argument, and a null root with attachToRoot false is used
 * when no parent is given.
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

import com.hjq.shape.layout.ShapeFrameLayout;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.widget.ImgTxtView;

public abstract class ViewSignInBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final ImgTxtView imgTxtView;

  @NonNull
  public final ShapeFrameLayout shapeFrame;

  /**
   * The three views arrive in the order text, ImgTxtView, frame; the concrete class takes them
   * from bindings slots 1, 0 and 2.
   */
  protected ViewSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, ImgTxtView imgTxtView, ShapeFrameLayout shapeFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.imgTxtView = imgTxtView;
    this.shapeFrame = shapeFrame;
  }

  @NonNull
  public static ViewSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSignInBinding bind(@NonNull View view, Object component) {
    return (ViewSignInBinding)bind(component, view, R.layout.view_sign_in);
  }

  @NonNull
  public static ViewSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSignInBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ViewSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id selects which binding the library builds, and the cast holds only for
    // view_sign_in.
    return (ViewSignInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_sign_in, root,
        attachToRoot, component);
  }
}
