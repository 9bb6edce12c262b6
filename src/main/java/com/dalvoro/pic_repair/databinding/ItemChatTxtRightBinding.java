/*
 * Base binding for the right text chat item layout, keeping the bound DbChatEntity and exposing
 * the header image and root ConstraintLayout to callers. The static methods either attach a
 * binding to an existing view or inflate the layout by its id. Overloads without a component fall
 * back to DataBindingUtil's default component. Each result comes back as a ViewDataBinding and is
 * cast to this type.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.baselib.widget.RectangleImageView;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.db.DbChatEntity;

public abstract class ItemChatTxtRightBinding extends ViewDataBinding {
  /**
   * Set by the subclass setter; it is null until an entity has been bound.
   */
  protected DbChatEntity mChatEntity;

  public final RectangleImageView headerImg;

  public final ConstraintLayout rootLayout;

  protected ItemChatTxtRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RectangleImageView headerImg, ConstraintLayout rootLayout) {
    // The local field count tells the base class how many observable slots the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImg = headerImg;
    this.rootLayout = rootLayout;
  }

  public static ItemChatTxtRightBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChatTxtRightBinding bindWithComponent(View view,
      Object bindingComponent) {
    // Wraps an existing view tree; the layout id selects which binding class is built over it.
    return (ItemChatTxtRightBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_chat_txt_right);
  }

  public static ItemChatTxtRightBinding inflateWithGroup(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root. Otherwise root only supplies
    // layout params.
    return (ItemChatTxtRightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_txt_right, root,
        attachToRoot, bindingComponent);
  }

  public static ItemChatTxtRightBinding inflateStandalone(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // somewhere itself.
    return (ItemChatTxtRightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_txt_right, null,
        false, bindingComponent);
  }

  @NonNull
  public static ItemChatTxtRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that uses the default binding component.
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatTxtRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateStandalone(inflater, DataBindingUtil.getDefaultComponent());
  }
}
