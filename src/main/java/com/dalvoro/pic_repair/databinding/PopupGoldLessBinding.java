/*
 * Holds direct references to the close image, description text and recharge text of the
 * popup_gold_less layout, and offers static methods that build such a holder. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id. Each bind overload wraps a
 * view that already came from that layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class PopupGoldLessBinding extends ViewDataBinding {
  public final ImageView vClose;

  public final TextView desText;

  public final TextView vRecharge;

  /**
   * The view fields are final and set only here, so the holder can never be pointed at other views
   * later; the subclass passes them in after mapping the layout.
   */
  protected PopupGoldLessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeView, TextView desText, TextView rechargeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vClose = closeView;
    this.desText = desText;
    this.vRecharge = rechargeText;
  }

  @NonNull
  public static PopupGoldLessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument form: with attachToRoot true the new tree is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PopupGoldLessBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PopupGoldLessBinding>inflateInternal(inflater, R.layout.popup_gold_less, root, attachToRoot, component);
  }

  @NonNull
  public static PopupGoldLessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopupGoldLessBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the inflated tree comes back detached and its
    // root gets no layout parameters from a parent.
    return ViewDataBinding.<PopupGoldLessBinding>inflateInternal(inflater, R.layout.popup_gold_less, null, false, component);
  }

  public static PopupGoldLessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PopupGoldLessBinding bind(View view, Object component) {
    // Casts the binding that the lookup finds or creates for this view and layout id to this type.
    return (PopupGoldLessBinding)bind(component, view, R.layout.popup_gold_less);
  }
}
