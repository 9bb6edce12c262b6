/*
 * Abstract binding for the rank title layout. It exposes the guideline, the title text and the
 * root ConstraintLayout, and it declares no layout variable. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_rank_title. Both bind overloads cast the
 * binding the library creates for an existing view, and the forms without a component use
 * DataBindingUtil's default component. The subclass maps the views out of its binding array in its
 * constructor.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.pic_repair.R;

public abstract class ItemRankTitleBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected ItemRankTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextView titleText, ConstraintLayout rootLayout) {
    // The subclass passes 0 here because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemRankTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned root where it is
    // needed.
    return ViewDataBinding.<ItemRankTitleBinding>inflateInternal(inflater, R.layout.item_rank_title, null, false, component);
  }

  @NonNull
  public static ItemRankTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankTitleBinding>inflateInternal(inflater, R.layout.item_rank_title, root, attachToRoot, component);
  }

  public static ItemRankTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRankTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's static bind, which creates the binding for this layout id around
    // the given view.
    return (ItemRankTitleBinding)bind(component, view, R.layout.item_rank_title);
  }
}
