package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.net.ChatRobotEntity;

/**
 * Base type for item_chat_robot. It holds the action and status buttons, avatar, texts and root,
 * plus the current ChatRobotEntity.
 */
@SuppressWarnings("unchecked")
public abstract class ItemChatRobotBinding extends ViewDataBinding {
  /**
   * The views are taken in this parameter order, which differs from the field order. Subclasses
   * must keep it.
   */
  protected ItemChatRobotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView actionButton, TextView nameText, ImageView avatarImage, TextView timeText,
      ShapeTextView statusButton, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.timeText = timeText;
    this.statusButton = statusButton;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public final ShapeTextView actionButton;
  @NonNull
  public final ImageView avatarImage;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final ShapeTextView statusButton;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView timeText;
  /**
   * This is set through setChatRobot and may be null.
   */
  protected ChatRobotEntity mChatRobot;

  /**
   * Here, unlike the other item bases shown, the setter is declared on the base type. Callers can
   * set the entity without casting to the subclass.
   */
  public abstract void setChatRobot(@Nullable ChatRobotEntity ChatRobot);

  @Nullable
  public ChatRobotEntity getChatRobot() {
    return mChatRobot;
  }

  @NonNull
  public static ItemChatRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemChatRobotBinding)inflateInternal(inflater, R.layout.item_chat_robot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatRobotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatRobotBinding)bind(component, view, R.layout.item_chat_robot);
  }

  @NonNull
  public static ItemChatRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached (null parent, attachToRoot false). No parent layout params are applied.
    return (ItemChatRobotBinding)inflateInternal(inflater, R.layout.item_chat_robot, null, false, component);
  }

  @NonNull
  public static ItemChatRobotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
