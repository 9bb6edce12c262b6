/*
 * Gives typed, final access to the views of popup_login: title and login texts, three alternative
 * login texts, privacy and service texts, and the root ShapeConstraintLayout. A concrete subclass
 * supplies the views through the protected constructor. The static inflate and bind overloads
 * create or attach a binding for that layout, filling in DataBindingUtil.getDefaultComponent()
 * where no component is passed.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.dalvoro.pic_repair.R;

public abstract class PopupLoginBinding extends ViewDataBinding {
  public final TextView loginView;

  public final TextView loginTitle;

  public final TextView faceLoginView;

  public final TextView googleLoginView;

  public final TextView xLoginView;

  /**
   * This is the root of the layout rather than a child found by id.
   */
  public final ShapeConstraintLayout container;

  public final TextView privacyView;

  public final TextView vService;

  /**
   * Arguments are stored in field order, and the last one, serviceView, lands in vService. Every
   * view argument except container is a TextView, so a swapped pair in a call would still compile
   * but wire the wrong views.
   */
  protected PopupLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loginView, TextView loginTitle, TextView faceLoginView, TextView googleLoginView,
      TextView xLoginView, ShapeConstraintLayout container, TextView privacyView,
      TextView serviceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginView = loginView;
    this.loginTitle = loginTitle;
    this.faceLoginView = faceLoginView;
    this.googleLoginView = googleLoginView;
    this.xLoginView = xLoginView;
    this.container = container;
    this.privacyView = privacyView;
    this.vService = serviceView;
  }

  @NonNull
  public static PopupLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PopupLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot true adds the tree to root; false leaves it detached, with root used only for
    // layout parameters.
    return ViewDataBinding.<PopupLoginBinding>inflateInternal(inflater, R.layout.popup_login, root, attachToRoot, component);
  }

  @NonNull
  public static PopupLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopupLoginBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the result is a detached tree.
    return ViewDataBinding.<PopupLoginBinding>inflateInternal(inflater, R.layout.popup_login, null, false, component);
  }

  public static PopupLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PopupLoginBinding bind(View view, Object component) {
    // The layout id lets the lookup pick the binding for this view; the result is cast to this
    // type.
    return (PopupLoginBinding)bind(component, view, R.layout.popup_login);
  }
}
