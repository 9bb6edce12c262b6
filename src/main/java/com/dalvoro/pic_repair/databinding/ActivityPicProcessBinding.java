/*
 * Holds the title bar and the TyperTextView of the processing screen, and provides factories that
 * bind a view or inflate R.layout.activity_pic_process. Calls without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their WithComponent twin, and that twin casts the
 * library's result to this type.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hanks.htextview.typer.TyperTextView;
import com.hjq.bar.TitleBar;
import com.dalvoro.pic_repair.R;

public abstract class ActivityPicProcessBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar vBar;

  @NonNull
  public final TyperTextView typerText;

  /**
   * The views arrive already located, and the subclass must pass the title bar first and the text
   * view second.
   */
  protected ActivityPicProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, TyperTextView typerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBar = titleBar;
    this.typerText = typerText;
  }

  @NonNull
  public static ActivityPicProcessBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPicProcessBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding class the library builds for view.
    return (ActivityPicProcessBinding)bind(bindingComponent, view, R.layout.activity_pic_process);
  }

  @NonNull
  public static ActivityPicProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPicProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponentNoParent (inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPicProcessBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityPicProcessBinding)inflateInternal(inflater, R.layout.activity_pic_process, root, attachToRoot, bindingComponent);
  }

  public static ActivityPicProcessBinding inflateWithComponentNoParent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the root detached, leaving the caller to
    // attach it.
    return (ActivityPicProcessBinding)inflateInternal(inflater, R.layout.activity_pic_process, null, false, bindingComponent);
  }
}
