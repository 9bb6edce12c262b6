/*
 * Declares the binding for the item_index_header layout: a Banner, four ImgTxtView cells and a
 * header-list variable for subclasses. The constructor only stores the view references a subclass
 * hands in, in the order banner, then item1 to item4. Static factories create or attach
 * R.layout.item_index_header through ViewDataBinding, with a given component or DataBindingUtil's
 * default.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.net.IndexHeaderListEntity;
import com.dalvoro.pic_repair.widget.ImgTxtView;
import com.youth.banner.Banner;

public abstract class ItemIndexHeaderBinding extends ViewDataBinding {
  // variables
  @Nullable
  protected IndexHeaderListEntity headerList;

  // views
  @NonNull
  public final Banner banner;
  @NonNull
  public final ImgTxtView item1;
  @NonNull
  public final ImgTxtView item2;
  @NonNull
  public final ImgTxtView item3;
  @NonNull
  public final ImgTxtView item4;

  /**
   * The parameter order must match the order in which the subclass casts its binding slots.
   */
  protected ItemIndexHeaderBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount,
      @NonNull Banner banner, @NonNull ImgTxtView item1, @NonNull ImgTxtView item2,
      @NonNull ImgTxtView item3, @NonNull ImgTxtView item4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
  }

  @NonNull
  public static ItemIndexHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndexHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent and does not attach it.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndexHeaderBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndexHeaderBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes null and false, so the view is detached and has no parent layout params.
    return (ItemIndexHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_index_header, null, false, bindingComponent);
  }

  public static ItemIndexHeaderBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding to build for the view.
    return (ItemIndexHeaderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_index_header);
  }

  public static ItemIndexHeaderBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the view is not added.
    return (ItemIndexHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_index_header, root, attachToRoot, bindingComponent);
  }
}
