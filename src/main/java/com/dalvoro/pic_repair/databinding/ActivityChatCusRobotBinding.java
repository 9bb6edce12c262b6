/*
 * Declares the binding for the activity_chat_cus_robot layout. It holds public final references to
 * the layout's views and four nullable variables whose setters a subclass implements, so that each
 * write can mark the binding dirty and rebind. A second set of accessor names reads the same
 * fields and routes every write through those abstract setters. Static inflate and bind overloads
 * create an instance or attach one to an existing view, and the shorter forms supply
 * DataBindingUtil's default component.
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
import com.hjq.shape.view.ShapeEditText;
import com.dalvoro.baselib.widget.RectangleImageView;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.widget.CusEditView;
import com.dalvoro.pic_repair.widget.HorizontalRecyclerView;

public abstract class ActivityChatCusRobotBinding extends ViewDataBinding {
  public final ImageView chatGoIcon;

  public final TextView genderLabel;

  public final TextView nameLabel;

  public final TextView promptTitle;

  public final TextView storyTitle;

  public final TitleBar vBar;

  public final ShapeEditText vEditName;

  public final CusEditView vEditPrompt;

  public final CusEditView vEditStory;

  public final LinearLayout vGenderBoyLayout;

  public final LinearLayout vGenderGirlLayout;

  public final LinearLayout vGenderOtherLayout;

  public final HorizontalRecyclerView vList;

  public final RectangleImageView vPicLayout;

  public final ImageView vSmartGenerate;

  public final TextView vStartChat;

  public final StateLayout vStateLayout;

  /**
   * imageVisible, gender, storyCount and promptCount start as null and stay null until the
   * subclass setters assign them.
   */
  protected Boolean imageVisible;

  protected Integer gender;

  protected Integer storyCount;

  protected Integer promptCount;

  /**
   * The views are stored in the order they are passed. Several parameter names differ from their
   * fields (titleBar becomes vBar, recyclerList becomes vList, smartGenerateButton becomes
   * vSmartGenerate), so match them by position when changing this signature.
   */
  protected ActivityChatCusRobotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chatGoIcon, TextView genderLabel, TextView nameLabel, TextView promptTitle,
      TextView storyTitle, TitleBar titleBar, ShapeEditText nameEdit, CusEditView promptEdit,
      CusEditView storyEdit, LinearLayout boyLayout, LinearLayout girlLayout,
      LinearLayout otherLayout, HorizontalRecyclerView recyclerList, RectangleImageView picLayout,
      ImageView smartGenerateButton, TextView startChatButton, StateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatGoIcon = chatGoIcon;
    this.genderLabel = genderLabel;
    this.nameLabel = nameLabel;
    this.promptTitle = promptTitle;
    this.storyTitle = storyTitle;
    this.vBar = titleBar;
    this.vEditName = nameEdit;
    this.vEditPrompt = promptEdit;
    this.vEditStory = storyEdit;
    this.vGenderBoyLayout = boyLayout;
    this.vGenderGirlLayout = girlLayout;
    this.vGenderOtherLayout = otherLayout;
    this.vList = recyclerList;
    this.vPicLayout = picLayout;
    this.vSmartGenerate = smartGenerateButton;
    this.vStartChat = startChatButton;
    this.vStateLayout = stateLayout;
  }

  /**
   * The alias setters below delegate to these four methods, so whatever an implementation does
   * here also happens for setHasPic, setStoryLength and setPromptLength.
   */
  public abstract void setImageVisible(Boolean imageVisible);

  public abstract void setGender(Integer gender);

  public abstract void setStoryCount(Integer storyCount);

  public abstract void setPromptCount(Integer promptCount);

  /**
   * Returns the stored Integer as it is, including null; null is treated as 0 only where the
   * implementation unboxes it.
   */
  public Integer getGender() {
    return gender;
  }

  /**
   * hasPic, storyLength and promptLength are the names the screen uses for the variables above.
   */
  public Boolean getHasPic() {
    // Reads the same field that setImageVisible writes.
    return imageVisible;
  }

  public void setHasPic(Boolean hasPic) {
    // Goes through the abstract setter rather than the field, so the implementation's dirty bit
    // and rebind still take effect.
    setImageVisible(hasPic);
  }

  public Integer getStoryLength() {
    // Returns storyCount, which can be null.
    return storyCount;
  }

  public void setStoryLength(Integer storyLength) {
    // Delegates to setStoryCount, so the story counter text is refreshed.
    setStoryCount(storyLength);
  }

  public Integer getPromptLength() {
    // Returns promptCount, which can be null.
    return promptCount;
  }

  public void setPromptLength(Integer promptLength) {
    // Delegates to setPromptCount, so the prompt counter text is refreshed.
    setPromptCount(promptLength);
  }

  @NonNull
  public static ActivityChatCusRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatCusRobotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChatCusRobotBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates activity_chat_cus_robot and returns the binding created for it with the given
    // component.
    return ViewDataBinding.<ActivityChatCusRobotBinding>inflateInternal(inflater, R.layout.activity_chat_cus_robot, root, attachToRoot, component);
  }

  public static ActivityChatCusRobotBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attach set to false means the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityChatCusRobotBinding>inflateInternal(inflater, R.layout.activity_chat_cus_robot, null, false, component);
  }

  public static ActivityChatCusRobotBinding bind(@NonNull View view) {
    // Attaches a binding to a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChatCusRobotBinding bind(View view, Object component) {
    // The cast assumes the view comes from the activity_chat_cus_robot layout.
    return (ActivityChatCusRobotBinding)bind(component, view, R.layout.activity_chat_cus_robot);
  }
}
