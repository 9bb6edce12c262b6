/*
 * Holds final references to the image, texts, TyperTextView and LinearLayout container of
 * popup_pic_generate. It offers static methods that inflate that layout or bind to a view already
 * inflated from it. All four inflate overloads reach ViewDataBinding.inflateInternal with the
 * popup_pic_generate id, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanks.htextview.typer.TyperTextView;
import com.dalvoro.pic_repair.R;

public abstract class PopupPicGenerateBinding extends ViewDataBinding {
  public final ImageView vImg;

  public final TextView vLater;

  public final LinearLayout container;

  public final TextView statusText;

  public final TextView hintText;

  public final TyperTextView typerText;

  /**
   * The second argument, named titleText, is stored in vLater. The three TextView arguments share
   * a type, so a reordered call would still compile yet bind the wrong views.
   */
  protected PopupPicGenerateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleText, LinearLayout container, TextView statusText,
      TextView hintText, TyperTextView typerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vImg = iconView;
    this.vLater = titleText;
    this.container = container;
    this.statusText = statusText;
    this.hintText = hintText;
    this.typerText = typerText;
  }

  @NonNull
  public static PopupPicGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form: with attachToRoot true the tree is added to root, otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PopupPicGenerateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PopupPicGenerateBinding>inflateInternal(inflater, R.layout.popup_pic_generate, root, attachToRoot, component);
  }

  @NonNull
  public static PopupPicGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopupPicGenerateBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent means the root gets no layout parameters from a parent until it is added to
    // one.
    return ViewDataBinding.<PopupPicGenerateBinding>inflateInternal(inflater, R.layout.popup_pic_generate, null, false, component);
  }

  public static PopupPicGenerateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PopupPicGenerateBinding bind(View view, Object component) {
    // Casts the binding found or created for view under the popup_pic_generate id, so view is
    // expected to come from that layout.
    return (PopupPicGenerateBinding)bind(component, view, R.layout.popup_pic_generate);
  }
}
