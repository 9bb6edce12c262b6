/*
 * Abstract binding for the rank row layout: it holds public handles to six views and the
 * GiftRankEntity variable that a subclass fills in. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_rank_content. The bind overloads cast
 * whatever binding the library returns for an existing view. The forms without a component pass
 * DataBindingUtil's default component, and the concrete subclass supplies the views from its
 * binding array.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.baselib.widget.RectangleImageView;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.net.GiftRankEntity;

public abstract class ItemRankContentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final RectangleImageView headerImage;

  @NonNull
  public final ConstraintLayout bgLayout;

  @NonNull
  public final ImageView rankImage;

  /**
   * Written by the subclass setter. Null is allowed and makes the bound views show default values.
   */
  protected GiftRankEntity mRankEntity;

  protected ItemRankContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, Guideline guideline2, TextView nickNameText,
      RectangleImageView headerImage, ConstraintLayout bgLayout, ImageView rankImage) {
    // _localFieldCount is the number of observable fields the subclass tracks; the rank subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.nickNameText = nickNameText;
    this.headerImage = headerImage;
    this.bgLayout = bgLayout;
    this.rankImage = rankImage;
  }

  @NonNull
  public static ItemRankContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root view is not added to any view
    // group.
    return ViewDataBinding.<ItemRankContentBinding>inflateInternal(inflater, R.layout.item_rank_content, null, false, component);
  }

  @NonNull
  public static ItemRankContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankContentBinding>inflateInternal(inflater, R.layout.item_rank_content, root, attachToRoot, component);
  }

  public static ItemRankContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRankContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's static bind, which uses the layout id to create the matching
    // binding around the given view.
    return (ItemRankContentBinding)bind(component, view, R.layout.item_rank_content);
  }
}
