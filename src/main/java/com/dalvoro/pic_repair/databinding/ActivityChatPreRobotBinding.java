/*
 * Declares the binding for the activity_chat_pre_robot layout. It holds public final references to
 * a banner, title bar, check icon, start-chat container, state layout and content text, plus
 * agreed and promptText variables whose setters a subclass implements. Static inflate and bind
 * overloads create or attach an instance, and the shorter forms use DataBindingUtil's default
 * component.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.statelayout.StateLayout;
import com.hjq.bar.TitleBar;
import com.dalvoro.pic_repair.R;
import com.youth.banner.Banner;

public abstract class ActivityChatPreRobotBinding extends ViewDataBinding {
  public final Banner bannerView;

  public final TitleBar vBar;

  public final ImageView checkIcon;

  public final LinearLayout vStartChat;

  public final StateLayout stateLayout;

  public final TextView contentText;

  /**
   * agreed and promptText are nullable and stay null until their setters run; this class declares
   * no getters for them.
   */
  protected Boolean agreed;

  protected String promptText;

  /**
   * Some parameter names differ from their fields (titleBar becomes vBar, startChatLayout becomes
   * vStartChat), so match them by position.
   */
  protected ActivityChatPreRobotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerView, TitleBar titleBar, ImageView checkIcon, LinearLayout startChatLayout,
      StateLayout stateLayout, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.vBar = titleBar;
    this.checkIcon = checkIcon;
    this.vStartChat = startChatLayout;
    this.stateLayout = stateLayout;
    this.contentText = contentText;
  }

  public abstract void setAgreed(Boolean agreed);

  public abstract void setPromptText(String promptText);

  @NonNull
  public static ActivityChatPreRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatPreRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChatPreRobotBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates activity_chat_pre_robot and returns the binding created for it.
    return ViewDataBinding.<ActivityChatPreRobotBinding>inflateInternal(inflater, R.layout.activity_chat_pre_robot, root, attachToRoot, component);
  }

  public static ActivityChatPreRobotBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityChatPreRobotBinding>inflateInternal(inflater, R.layout.activity_chat_pre_robot, null, false, component);
  }

  public static ActivityChatPreRobotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChatPreRobotBinding bind(View view, Object component) {
    // The cast assumes the view comes from the activity_chat_pre_robot layout.
    return (ActivityChatPreRobotBinding)bind(component, view, R.layout.activity_chat_pre_robot);
  }
}
