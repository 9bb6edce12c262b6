/*
 * Declares the abstract binding for the item_chat_gift layout, whose only exposed view is the root
 * ShapeLinearLayout. It has a GiftEntity slot and static bind and inflate overloads for that
 * layout. The overloads without a component pass DataBindingUtil's default component, and the
 * concrete subclass does the binding.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.GiftEntity;

@SuppressWarnings("unchecked")
public abstract class ItemChatGiftBinding extends ViewDataBinding {
  protected ItemChatGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public final ShapeLinearLayout rootLayout;
  /**
   * Holds the bound gift, which is null until set. The subclass reads it to set the root's
   * selected state.
   */
  protected GiftEntity mGift;

  @NonNull
  public static ItemChatGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemChatGiftBinding)inflateInternal(inflater, R.layout.item_chat_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemChatGiftBinding)inflateInternal(inflater, R.layout.item_chat_gift, null, false, component);
  }

  @NonNull
  public static ItemChatGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from item_chat_gift.
    return (ItemChatGiftBinding)bind(component, view, R.layout.item_chat_gift);
  }

  @NonNull
  public static ItemChatGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
