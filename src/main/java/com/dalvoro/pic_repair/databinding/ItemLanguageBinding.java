/*
 * Declares the binding for the item_language layout: a ShapeLinearLayout root holding a flag
 * ImageView and a name TextView, plus the mEntity language variable for a subclass. The
 * constructor takes the views in the order root, flag, name and keeps them in final public fields.
 * Static factories inflate or bind R.layout.item_language through ViewDataBinding, with
 * DataBindingUtil's default component unless one is given.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.LanguageEntity;

public abstract class ItemLanguageBinding extends ViewDataBinding {
  // variables
  @Nullable
  protected LanguageEntity mEntity;

  // views
  @NonNull
  public final ImageView flagIcon;
  @NonNull
  public final ShapeLinearLayout languageRoot;
  @NonNull
  public final TextView nameText;

  /**
   * The parameter order must match the order in which a subclass casts its binding slots.
   */
  protected ItemLanguageBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount,
      @NonNull ShapeLinearLayout languageRoot, @NonNull ImageView flagIcon,
      @NonNull TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageRoot = languageRoot;
    this.flagIcon = flagIcon;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to inflateWithGroup with the default component.
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent and does not attach it.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLanguageBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes null and false, so the view is detached and has no parent layout params.
    return (ItemLanguageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_language, null, false, bindingComponent);
  }

  public static ItemLanguageBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding to build for the view.
    return (ItemLanguageBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_language);
  }

  public static ItemLanguageBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return (ItemLanguageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_language, root, attachToRoot, bindingComponent);
  }
}
