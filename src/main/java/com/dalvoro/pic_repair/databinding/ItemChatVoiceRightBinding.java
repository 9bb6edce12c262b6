/*
 * Base binding for the right voice chat item layout. It stores the bound DbChatEntity in a field
 * named chatEntity and exposes four views: the voice icon, header image, root ConstraintLayout and
 * bubble LinearLayout. The static methods either bind an existing view for this layout id or
 * inflate the layout, with or without a parent. Overloads without a component use
 * DataBindingUtil's default one, and each ViewDataBinding result is cast to this type.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.baselib.widget.RectangleImageView;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.db.DbChatEntity;

public abstract class ItemChatVoiceRightBinding extends ViewDataBinding {
  /**
   * Unlike the other item bindings, this field is named chatEntity, so subclasses must refer to it
   * by that name.
   */
  protected DbChatEntity chatEntity;

  /**
   * The voice icon and bubble layout are public here, so callers can reach them directly.
   */
  public final AppCompatImageView voiceIcon;

  public final RectangleImageView headerImg;

  public final ConstraintLayout rootLayout;

  public final LinearLayout bubbleLayout;

  protected ItemChatVoiceRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView voiceIcon, RectangleImageView headerImg, ConstraintLayout rootLayout,
      LinearLayout bubbleLayout) {
    // The local field count sizes the observable listener slots that a subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceIcon = voiceIcon;
    this.headerImg = headerImg;
    this.rootLayout = rootLayout;
    this.bubbleLayout = bubbleLayout;
  }

  public static ItemChatVoiceRightBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChatVoiceRightBinding bindWithComponent(View view,
      Object bindingComponent) {
    // Wraps an existing view tree; the layout id decides which binding class is constructed.
    return (ItemChatVoiceRightBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_chat_voice_right);
  }

  public static ItemChatVoiceRightBinding inflateWithGroup(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot true the new tree is added to root; otherwise root only supplies layout
    // params.
    return (ItemChatVoiceRightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_voice_right,
        root, attachToRoot, bindingComponent);
  }

  public static ItemChatVoiceRightBinding inflateStandalone(LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent and no attaching give a detached tree that the caller must place itself.
    return (ItemChatVoiceRightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_voice_right,
        null, false, bindingComponent);
  }

  @NonNull
  public static ItemChatVoiceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies the default binding component.
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatVoiceRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateStandalone(inflater, DataBindingUtil.getDefaultComponent());
  }
}
