/*
 * Declares the views and a history variable for the item_history layout. It also has static entry
 * points that inflate that layout or bind a view already inflated from it. The constructor only
 * stores the four views passed in. Each entry point uses DataBindingUtil's default component when
 * none is given, calls ViewDataBinding's bind or inflateInternal with R.layout.item_history and
 * casts the result to this type.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.baselib.widget.RectangleImageView;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.net.HistoryEntity;

public abstract class ItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RectangleImageView thumbImg;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  protected HistoryEntity history;

  /**
   * The views are stored exactly as given, so the caller must pass them in the order root layout,
   * thumbnail, title, time.
   */
  protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RectangleImageView thumbImg, TextView titleText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.thumbImg = thumbImg;
    this.titleText = titleText;
    this.timeText = timeText;
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHistoryBinding bindWithComponent(View view, Object component) {
    // The cast assumes the view was inflated from item_history.
    return (ItemHistoryBinding)bind(component, view, R.layout.item_history);
  }

  public static ItemHistoryBinding inflateWithGroup(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With a parent and attachToRoot false, the inflater still applies the root element's layout
    // params for that parent's type.
    return (ItemHistoryBinding)inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
  }

  public static ItemHistoryBinding inflateWithComponent(LayoutInflater inflater, Object component) {
    return (ItemHistoryBinding)inflateInternal(inflater, R.layout.item_history, null, false, component);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must add the returned root view to a
    // container.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
