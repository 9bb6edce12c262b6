/*
 * Exposes the list and progress bar of the view_pic_select layout as typed fields and builds
 * instances by inflating that layout or by binding an existing view. The overloads chain into two
 * four-argument forms, supplying DataBindingUtil's default component when none is given and a
 * null, unattached root for the parent-less inflate.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.widget.CusListView;

public abstract class ViewPicSelectBinding extends ViewDataBinding {
  @NonNull
  public final CusListView vList;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Callers pass the list first and the progress bar second, matching the bindings slots 1 and 2
   * that the concrete class reads.
   */
  protected ViewPicSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CusListView listView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vList = listView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ViewPicSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewPicSelectBinding bind(@NonNull View view, Object component) {
    return (ViewPicSelectBinding)bind(component, view, R.layout.view_pic_select);
  }

  @NonNull
  public static ViewPicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPicSelectBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ViewPicSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.view_pic_select and returns the binding the library built
    // for it, so the cast is valid only for that layout.
    return (ViewPicSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_pic_select, root,
        attachToRoot, component);
  }
}
