/*
 * Gives typed access to the views of the item_chat_left layout and to the chat entity shown in it.
 * Static factories either inflate that layout or wrap a view already inflated from it. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with the same layout id, and each bind
 * overload ends in the base bind with that id, so the data binding library creates the concrete
 * subclass instance. Overloads without a component argument use DataBindingUtil's default
 * component.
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

public abstract class ItemChatLeftBinding extends ViewDataBinding {
  @NonNull
  public final RectangleImageView headerImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Entity most recently passed to the subclass's setEntity. It stays null until one is set, and
   * the subclass reads it each time bindings run.
   */
  protected DbChatEntity mEntity;

  protected ItemChatLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RectangleImageView headerImage, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatLeftBinding>inflateInternal(inflater, R.layout.item_chat_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root whose XML layout params are not
    // resolved against any container. Use the parent-taking overload when the row goes into a
    // ViewGroup.
    return ViewDataBinding.<ItemChatLeftBinding>inflateInternal(inflater, R.layout.item_chat_left, null, false, component);
  }

  public static ItemChatLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChatLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_chat_left; a view from another layout would
    // not yield this binding type.
    return (ItemChatLeftBinding)bind(component, view, R.layout.item_chat_left);
  }
}
