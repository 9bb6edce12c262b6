/*
 * Base binding for the left text chat item layout, holding the bound DbChatEntity and the two
 * views exposed to callers: the header image and the root ConstraintLayout. Each static factory
 * either binds an existing view or inflates the layout by its resource id. The overloads without a
 * component pass DataBindingUtil's default one. The library hands back a ViewDataBinding, so every
 * result is cast to this type.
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

public abstract class ItemChatTxtLeftBinding extends ViewDataBinding {
  /**
   * Only the subclass setter writes this field, and it stays null until an entity is set.
   */
  protected DbChatEntity mChatEntity;

  public final RectangleImageView headerImg;

  public final ConstraintLayout rootLayout;

  protected ItemChatTxtLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RectangleImageView headerImg, ConstraintLayout rootLayout) {
    // _localFieldCount sizes the per-field listener slots that the subclass fills through
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImg = headerImg;
    this.rootLayout = rootLayout;
  }

  public static ItemChatTxtLeftBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChatTxtLeftBinding bindWithComponent(View view,
      Object bindingComponent) {
    // Builds the binding over an already inflated view tree, using the layout id to pick the
    // binding class.
    return (ItemChatTxtLeftBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_chat_txt_left);
  }

  public static ItemChatTxtLeftBinding inflateWithGroup(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The root and attachToRoot arguments follow LayoutInflater rules: with attachToRoot true, the
    // new tree is added to root.
    return (ItemChatTxtLeftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_txt_left, root,
        attachToRoot, bindingComponent);
  }

  public static ItemChatTxtLeftBinding inflateStandalone(LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent with attachToRoot false gives a detached tree whose root gets no layout params
    // from a parent.
    return (ItemChatTxtLeftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_txt_left, null,
        false, bindingComponent);
  }

  @NonNull
  public static ItemChatTxtLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatTxtLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateStandalone(inflater, DataBindingUtil.getDefaultComponent());
  }
}
