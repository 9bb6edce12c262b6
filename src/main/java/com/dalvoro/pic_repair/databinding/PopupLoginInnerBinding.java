/*
 * Gives final, typed handles to the twelve views of popup_login_inner that a subclass passes in.
 * These are two ConstraintLayout groups, EditText inputs for phone and code, a verify-code text,
 * login texts, an agreement check image and text, a close image and a ShapeConstraintLayout
 * container. Static inflate overloads create the tree through ViewDataBinding.inflateInternal, and
 * bind overloads wrap an existing one. Both use the popup_login_inner id and
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.dalvoro.pic_repair.R;

public abstract class PopupLoginInnerBinding extends ViewDataBinding {
  public final TextView loginView;

  public final ImageView vAgreeCheck;

  public final TextView vAgreement;

  public final ConstraintLayout allLoginLayout;

  public final ImageView vClose;

  public final EditText codeEdit;

  public final EditText phoneEdit;

  public final TextView vLoginPhone;

  public final TextView vLoginWx;

  /**
   * This container is a child view; the layout's root is not among these fields.
   */
  public final ShapeConstraintLayout container;

  public final ConstraintLayout phoneLoginLayout;

  public final TextView vVerifyCode;

  /**
   * Order matters: codeEdit comes before phoneEdit and phoneLoginText before wxLoginText. Because
   * each pair shares a type, swapping them in a call would compile but wire the wrong views.
   */
  protected PopupLoginInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loginView, ImageView agreeCheckView, TextView agreementText,
      ConstraintLayout allLoginLayout, ImageView closeView, EditText codeEdit,
      EditText phoneEdit, TextView phoneLoginText, TextView wxLoginText,
      ShapeConstraintLayout container, ConstraintLayout phoneLoginLayout,
      TextView verifyCodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginView = loginView;
    this.vAgreeCheck = agreeCheckView;
    this.vAgreement = agreementText;
    this.allLoginLayout = allLoginLayout;
    this.vClose = closeView;
    this.codeEdit = codeEdit;
    this.phoneEdit = phoneEdit;
    this.vLoginPhone = phoneLoginText;
    this.vLoginWx = wxLoginText;
    this.container = container;
    this.phoneLoginLayout = phoneLoginLayout;
    this.vVerifyCode = verifyCodeText;
  }

  @NonNull
  public static PopupLoginInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PopupLoginInnerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot true adds the tree under root; false keeps it detached, with root used only for
    // layout parameters.
    return ViewDataBinding.<PopupLoginInnerBinding>inflateInternal(inflater, R.layout.popup_login_inner, root, attachToRoot, component);
  }

  @NonNull
  public static PopupLoginInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopupLoginInnerBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the returned tree is detached and its root has no parent-derived layout
    // parameters.
    return ViewDataBinding.<PopupLoginInnerBinding>inflateInternal(inflater, R.layout.popup_login_inner, null, false, component);
  }

  public static PopupLoginInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PopupLoginInnerBinding bind(View view, Object component) {
    // The cast expects view to be the root of a popup_loginInner tree inflated from
    // popup_login_inner.
    return (PopupLoginInnerBinding)bind(component, view, R.layout.popup_login_inner);
  }
}
