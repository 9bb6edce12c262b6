/*
 * Declares the view fields and the feedback variable for the item_feedback layout. It also has
 * static entry points that inflate that layout or bind a view already inflated from it. The
 * concrete subclass fills the six view fields through this constructor and assigns mFeedback in
 * its setter. The getters of that entity then decide what the image and text views show. Entry
 * points without a component argument use DataBindingUtil's default component before reaching bind
 * or inflateInternal.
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

import com.dalvoro.baselib.widget.RectangleImageView;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.FeedbackEntity;

public abstract class ItemFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView answerImg;

  @NonNull
  public final ImageView askImg;

  @NonNull
  public final RectangleImageView img1;

  @NonNull
  public final RectangleImageView img2;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView contentText;

  /**
   * This is the current feedback item and may be null. The subclass's setter assigns it and marks
   * the binding dirty in the same call.
   */
  protected FeedbackEntity mFeedback;

  /**
   * The subclass maps these arguments from fixed slots of its bindings array in this order.
   * Swapping two arguments of the same type would still compile but would show data in the wrong
   * view.
   */
  protected ItemFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView answerImg, ImageView askImg, RectangleImageView img1, RectangleImageView img2,
      TextView answerText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerImg = answerImg;
    this.askImg = askImg;
    this.img1 = img1;
    this.img2 = img2;
    this.answerText = answerText;
    this.contentText = contentText;
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFeedbackBinding bindWithComponent(View view, Object component) {
    return (ItemFeedbackBinding)bind(component, view, R.layout.item_feedback);
  }

  public static ItemFeedbackBinding inflateWithGroup(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ItemFeedbackBinding)inflateInternal(inflater, R.layout.item_feedback, root, attachToRoot, component);
  }

  public static ItemFeedbackBinding inflateWithComponent(LayoutInflater inflater, Object component) {
    // With no parent, the inflater cannot resolve the root element's layout params against a
    // container, and the view is returned detached.
    return (ItemFeedbackBinding)inflateInternal(inflater, R.layout.item_feedback, null, false, component);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
