/*
 * Declares the binding for the activity_chat_room layout. It holds public final references to the
 * title bar, a friend container and its count text, the input view, the chat list and a paging
 * refresh layout. It has no data variables. Static inflate and bind overloads create or attach an
 * instance, and the shorter forms pass DataBindingUtil's default component.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.widget.ChatInputView;
import com.dalvoro.pic_repair.widget.chat.ChatListView;

public abstract class ActivityChatRoomBinding extends ViewDataBinding {
  public final TitleBar vBar;

  public final FrameLayout vChatFriend;

  public final TextView friendNumText;

  public final ChatInputView inputView;

  public final ChatListView vList;

  public final PageRefreshLayout pageRefreshLayout;

  /**
   * Parameter names differ from several fields (titleBar becomes vBar, friendLayout becomes
   * vChatFriend, chatList becomes vList), so match them by position.
   */
  protected ActivityChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, FrameLayout friendLayout, TextView friendNumText, ChatInputView inputView,
      ChatListView chatList, PageRefreshLayout pageRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBar = titleBar;
    this.vChatFriend = friendLayout;
    this.friendNumText = friendNumText;
    this.inputView = inputView;
    this.vList = chatList;
    this.pageRefreshLayout = pageRefreshLayout;
  }

  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument form; with attachToRoot true, the view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChatRoomBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates activity_chat_room and returns the binding created for it.
    return ViewDataBinding.<ActivityChatRoomBinding>inflateInternal(inflater, R.layout.activity_chat_room, root, attachToRoot, component);
  }

  public static ActivityChatRoomBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<ActivityChatRoomBinding>inflateInternal(inflater, R.layout.activity_chat_room, null, false, component);
  }

  public static ActivityChatRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChatRoomBinding bind(View view, Object component) {
    // The cast assumes the view comes from the activity_chat_room layout.
    return (ActivityChatRoomBinding)bind(component, view, R.layout.activity_chat_room);
  }
}
