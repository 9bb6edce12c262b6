/*
 * Exposes the title bar, list and refresh layout of the pay-list screen as final fields, and
 * offers static factories that either bind an existing view or inflate R.layout.activity_pay_list.
 * Each factory without a component argument delegates to its WithComponent twin with
 * DataBindingUtil.getDefaultComponent(). The result of the library's bind or inflateInternal is
 * then cast to this type, so the layout must resolve to a subclass such as
 * ActivityPayListBindingImpl.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;
import com.dalvoro.pic_repair.R;

public abstract class ActivityPayListBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar vBar;

  @NonNull
  public final RecyclerView vList;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  /**
   * The subclass passes the views in already located. The order is title bar, list, refresh
   * layout, and the subclass's call must match it.
   */
  protected ActivityPayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, RecyclerView recyclerView, PageRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBar = titleBar;
    this.vList = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityPayListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPayListBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding class to build for view.
    return (ActivityPayListBinding)bind(bindingComponent, view, R.layout.activity_pay_list);
  }

  @NonNull
  public static ActivityPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponentNoParent (inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPayListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityPayListBinding)inflateInternal(inflater, R.layout.activity_pay_list, root, attachToRoot, bindingComponent);
  }

  public static ActivityPayListBinding inflateWithComponentNoParent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the new root detached, so the caller must add
    // it to a container itself.
    return (ActivityPayListBinding)inflateInternal(inflater, R.layout.activity_pay_list, null, false, bindingComponent);
  }
}
