/*
 * Base binding for the left voice chat item layout, holding the bound DbChatEntity. It exposes the
 * header image, the root ConstraintLayout and a FrameLayout voice container. The static factories
 * either bind an existing view to the layout or inflate it, optionally into a parent. Overloads
 * without a component use DataBindingUtil's default one, and every returned ViewDataBinding is
 * cast to this type.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.baselib.widget.RectangleImageView;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.db.DbChatEntity;

public abstract class ItemChatVoiceLeftBinding extends ViewDataBinding {
  /**
   * Only the subclass setter assigns this field, and it remains null until an entity is bound.
   */
  protected DbChatEntity mChatEntity;

  public final RectangleImageView headerImg;

  public final ConstraintLayout rootLayout;

  public final FrameLayout voiceContainer;

  protected ItemChatVoiceLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RectangleImageView headerImg, ConstraintLayout rootLayout, FrameLayout voiceContainer) {
    // The local field count sizes the listener slots; the subclass passes 1 for its single entity
    // slot.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImg = headerImg;
    this.rootLayout = rootLayout;
    // voiceContainer is exposed here so callers can reach it, and the subclass also toggles its
    // visibility during binding.
    this.voiceContainer = voiceContainer;
  }

  public static ItemChatVoiceLeftBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChatVoiceLeftBinding bindWithComponent(View view,
      Object bindingComponent) {
    // Builds the binding over an existing tree, choosing the binding class by the layout id.
    return (ItemChatVoiceLeftBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_chat_voice_left);
  }

  public static ItemChatVoiceLeftBinding inflateWithGroup(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only informs
    // layout params.
    return (ItemChatVoiceLeftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_voice_left,
        root, attachToRoot, bindingComponent);
  }

  public static ItemChatVoiceLeftBinding inflateStandalone(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates a detached tree; the caller is responsible for adding the root view to a parent.
    return (ItemChatVoiceLeftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_voice_left, null,
        false, bindingComponent);
  }

  @NonNull
  public static ItemChatVoiceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatVoiceLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateStandalone(inflater, DataBindingUtil.getDefaultComponent());
  }
}
