/*
 * Holds the one exposed view of the item_feedback_add layout. It also offers static entry points
 * that either inflate that layout or attach to a view already inflated from it. Every entry point
 * ends in ViewDataBinding's bind or inflateInternal with R.layout.item_feedback_add. The overloads
 * without a component argument first look up DataBindingUtil's default component and pass it
 * along.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.dalvoro.pic_repair.R;

public abstract class ItemFeedbackAddBinding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout addShapeLayout;

  protected ItemFeedbackAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeFrameLayout addShapeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addShapeLayout = addShapeLayout;
  }

  @NonNull
  public static ItemFeedbackAddBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFeedbackAddBinding bindWithComponent(View view, Object component) {
    // The cast assumes the view was inflated from item_feedback_add, because the layout id passed
    // here selects which binding type the base class builds.
    return (ItemFeedbackAddBinding)bind(component, view, R.layout.item_feedback_add);
  }

  public static ItemFeedbackAddBinding inflateWithGroup(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ItemFeedbackAddBinding)inflateInternal(inflater, R.layout.item_feedback_add, root, attachToRoot, component);
  }

  public static ItemFeedbackAddBinding inflateWithComponent(LayoutInflater inflater, Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return (ItemFeedbackAddBinding)inflateInternal(inflater, R.layout.item_feedback_add, null, false, component);
  }

  @NonNull
  public static ItemFeedbackAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedbackAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
