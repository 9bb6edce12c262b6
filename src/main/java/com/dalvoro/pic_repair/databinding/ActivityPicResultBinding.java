/*
 * Holds references to the result screen's again, save and share layouts, title bar, photo view and
 * state view. It also provides factories for binding or inflating R.layout.activity_pic_result.
 * Factories without a component argument use DataBindingUtil.getDefaultComponent(), and each
 * WithComponent factory casts the library's result to this type.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.lxj.xpopup.photoview.PhotoView;
import com.dalvoro.pic_repair.R;

public abstract class ActivityPicResultBinding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout vAgain;

  @NonNull
  public final TitleBar vBar;

  @NonNull
  public final PhotoView vImg;

  @NonNull
  public final ShapeFrameLayout vSave;

  @NonNull
  public final ShapeFrameLayout vShare;

  @NonNull
  public final View stateView;

  /**
   * The parameter names differ from the fields: againLayout goes to vAgain, saveLayout to vSave,
   * shareLayout to vShare and photoView to vImg. So the subclass's argument order decides the
   * mapping.
   */
  protected ActivityPicResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeFrameLayout againLayout, TitleBar titleBar, PhotoView photoView,
      ShapeFrameLayout saveLayout, ShapeFrameLayout shareLayout, View stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAgain = againLayout;
    this.vBar = titleBar;
    this.vImg = photoView;
    this.vSave = saveLayout;
    this.vShare = shareLayout;
    this.stateView = stateView;
  }

  @NonNull
  public static ActivityPicResultBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPicResultBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding class the library builds for view.
    return (ActivityPicResultBinding)bind(bindingComponent, view, R.layout.activity_pic_result);
  }

  @NonNull
  public static ActivityPicResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPicResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponentNoParent (inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPicResultBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityPicResultBinding)inflateInternal(inflater, R.layout.activity_pic_result, root, attachToRoot, bindingComponent);
  }

  public static ActivityPicResultBinding inflateWithComponentNoParent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the root detached, without parent layout
    // params.
    return (ActivityPicResultBinding)inflateInternal(inflater, R.layout.activity_pic_result, null, false, bindingComponent);
  }
}
