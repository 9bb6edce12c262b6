/*
 * Declares the abstract binding for the item_chat layout, holding the six views the layout exposes
 * and a ChatRobotEntity slot. Its static bind and inflate overloads create or attach a binding for
 * that layout, and the overloads without a component pass DataBindingUtil's default component. The
 * concrete subclass fills the fields and does the binding.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.baselib.widget.RectangleImageView;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.net.ChatRobotEntity;

@SuppressWarnings("unchecked")
public abstract class ItemChatBinding extends ViewDataBinding {
  /**
   * Each view argument is stored in the field of the same name. The subclass decides which mapped
   * view slot feeds each argument.
   */
  protected ItemChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, TextView nameText, TextView timeText, TextView deleteText,
      RectangleImageView avatarImage, ConstraintLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.deleteText = deleteText;
    this.avatarImage = avatarImage;
    this.itemLayout = itemLayout;
  }

  @NonNull
  public final RectangleImageView avatarImage;
  @NonNull
  public final TextView deleteText;
  @NonNull
  public final ConstraintLayout itemLayout;
  @NonNull
  public final TextView messageText;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView timeText;
  /**
   * Holds the bound entity, which is null until a value is set. The base declares no setter for
   * it, so through this type it is set with setVariable.
   */
  protected ChatRobotEntity mChatRobot;

  @NonNull
  public static ItemChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated. The layout id tells the library which binding
    // to build, and the cast expects the view to come from item_chat.
    return (ItemChatBinding)bind(component, view, R.layout.item_chat);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemChatBinding)inflateInternal(inflater, R.layout.item_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return (ItemChatBinding)inflateInternal(inflater, R.layout.item_chat, null, false, component);
  }
}
