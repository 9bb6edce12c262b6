/*
 * Declares typed handles for the fragment_role layout's views, plus static entry points that
 * inflate that layout or bind an existing view to it. Each overload without a component passes
 * DataBindingUtil's default component to its matching overload. Those overloads call
 * ViewDataBinding with R.layout.fragment_role and return this type. The subclass in
 * FragmentRoleBindingImpl fills the final fields through the protected constructor.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.brv.PageRefreshLayout;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.widget.FlingListView;

public abstract class FragmentRoleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bar;

  @NonNull
  public final LinearLayout vCreateRole;

  @NonNull
  public final FlingListView vList;

  @NonNull
  public final PageRefreshLayout pager;

  @NonNull
  public final View state;

  @NonNull
  public final TextView name;

  /**
   * Parameter order differs from field order: name comes first, and createRole lands in
   * vCreateRole. Subclasses must pass views in this parameter order.
   */
  protected FragmentRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, FrameLayout bar, LinearLayout createRole, FlingListView list,
      PageRefreshLayout pager, View state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.vCreateRole = createRole;
    this.vList = list;
    this.pager = pager;
    this.state = state;
    this.name = name;
  }

  @NonNull
  public static FragmentRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoleBinding>inflateInternal(inflater, R.layout.fragment_role, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add getRoot() to a view tree itself.
    return ViewDataBinding.<FragmentRoleBinding>inflateInternal(inflater, R.layout.fragment_role, null, false, component);
  }

  public static FragmentRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_role.
    return (FragmentRoleBinding)bind(component, view, R.layout.fragment_role);
  }
}
