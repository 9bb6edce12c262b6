/*
 * Declares the picture and remove views plus the picture variable for the item_feedback_img
 * layout. Static entry points inflate the layout or bind a view already inflated from it. The
 * subclass assigns mPicEntity in its setter and reads its uri when rebinding. When no component is
 * given, the static methods use DataBindingUtil's default component, then pass
 * R.layout.item_feedback_img to ViewDataBinding's bind or inflateInternal.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.baselib.widget.RectangleImageView;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.FeedbackPicEntity;

public abstract class ItemFeedbackImgBinding extends ViewDataBinding {
  @NonNull
  public final RectangleImageView picImg;

  @NonNull
  public final ImageView removeImg;

  /**
   * This is the picture shown in picImg and may be null. When it is null, the subclass binds a
   * null uri with a placeholder drawable.
   */
  protected FeedbackPicEntity mPicEntity;

  /**
   * picImg and removeImg arrive in that order, taken from slots 1 and 2 of the subclass's bindings
   * array.
   */
  protected ItemFeedbackImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RectangleImageView picImg, ImageView removeImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picImg = picImg;
    this.removeImg = removeImg;
  }

  @NonNull
  public static ItemFeedbackImgBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFeedbackImgBinding bindWithComponent(View view, Object component) {
    return (ItemFeedbackImgBinding)bind(component, view, R.layout.item_feedback_img);
  }

  public static ItemFeedbackImgBinding inflateWithGroup(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated root is added to the given parent. With false, the
    // parent is used only to resolve layout params.
    return (ItemFeedbackImgBinding)inflateInternal(inflater, R.layout.item_feedback_img, root, attachToRoot, component);
  }

  public static ItemFeedbackImgBinding inflateWithComponent(LayoutInflater inflater,
      Object component) {
    return (ItemFeedbackImgBinding)inflateInternal(inflater, R.layout.item_feedback_img, null, false, component);
  }

  @NonNull
  public static ItemFeedbackImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedbackImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
