/*
 * Binds a DbChatEntity to the left voice chat item, which can show either text or voice. Four
 * entity values drive five views. The voice-type flag sets both the bubble side and the voice
 * container's visibility. The loading flag drives the dots view, the playing flag drives the voice
 * icon, and the content goes to the message text. Entity replacement or a field-0 change sets 0x1,
 * invalidateAll sets 0x2, and executeBindings clears the bits under the lock before writing all
 * five views in one pass.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.baselib.widget.DotsLoadingView;
import com.dalvoro.baselib.widget.RectangleImageView;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.db.DbChatEntity;

import bindingadapter.BindingAdapters;

import viewadapter.ViewBindingAdapter;

public class ItemChatVoiceLeftBindingImpl extends ItemChatVoiceLeftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The header image has no expression, so it is found by id and stored in slot 6.
    sViewsWithIds.put(R.id.v_header_img, 6);
  }
  // views
  @NonNull
  private final LinearLayout bubbleLayout;
  @NonNull
  private final DotsLoadingView loadingView;
  @NonNull
  private final TextView msgText;
  @NonNull
  private final AppCompatImageView voiceIcon;

  public ItemChatVoiceLeftBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The seven slots are: 0 root, 1 bubble, 2 loading dots, 3 message text, 4 voice container, 5
    // voice icon, and 6 header image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemChatVoiceLeftBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The slot order passed here must match the base constructor's parameter order: header image,
    // root layout, then voice container.
    super(bindingComponent, root, 1
        , (RectangleImageView) bindings[6]
        , (ConstraintLayout) bindings[0]
        , (FrameLayout) bindings[4]
        );
    this.bubbleLayout = (LinearLayout) bindings[1];
    this.bubbleLayout.setTag(null);
    this.loadingView = (DotsLoadingView) bindings[2];
    this.loadingView.setTag(null);
    this.msgText = (TextView) bindings[3];
    this.msgText.setTag(null);
    this.voiceIcon = (AppCompatImageView) bindings[5];
    this.voiceIcon.setTag(null);
    this.rootLayout.setTag(null);
    this.voiceContainer.setTag(null);
    setRootTag(root);
    // The first pass writes all five views even before an entity is set, leaving every flag false
    // and the content null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 discards earlier bits; that bit alone passes the 0x3 test below.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 12 is the only one accepted; other ids return false.
    if (12 == variableId) {
      setChatEntity((DbChatEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setChatEntity(@Nullable DbChatEntity ChatEntity) {
    // The slot 0 listener is moved to the new entity first, so changes to the old entity stop
    // causing rebinds.
    updateRegistration(0, ChatEntity);
    this.mChatEntity = ChatEntity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onEntityChanged((DbChatEntity) object, fieldId);
    }
    return false;
  }

  private boolean onEntityChanged(DbChatEntity Entity, int fieldId) {
    switch (fieldId) {
      // Only field id 0 sets the dirty bit. Changes under other ids leave the views unchanged
      // until the next entity set or full invalidation.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Bits that arrive after this copy survive the reset and schedule another pass.
        mDirtyFlags = 0;
    }
    DbChatEntity chatEntity = mChatEntity;
    java.lang.String chatEntityMsgContent = null;
    boolean chatEntityIsVoiceType = false;
    boolean chatEntityIsVoicePlaying = false;
    boolean chatEntityVoiceItemIsLoading = false;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null entity, all three booleans stay false and the content stays null, and the
      // views are still bound with those values.
      if (chatEntity != null) {
        // read chatEntity.msgContent
        chatEntityMsgContent = chatEntity.getMsgContent();
        // read chatEntity.isVoiceType
        chatEntityIsVoiceType = chatEntity.isVoiceType();
        // read chatEntity.isVoicePlaying
        chatEntityIsVoicePlaying = chatEntity.isVoicePlaying();
        // read chatEntity.voiceItemIsLoading
        chatEntityVoiceItemIsLoading = chatEntity.getVoiceItemIsLoading();
      }
    }
    // All five views are rewritten together, so a change to any one entity value refreshes the
    // whole item.
    if ((dirtyFlags & 0x3L) != 0) {

      // The same voice-type value is used twice: here for the bubble side and again for the voice
      // container's visibility.
      ViewBindingAdapter.setBubbleSide(this.bubbleLayout, chatEntityIsVoiceType);
      BindingAdapters.setLoading(this.loadingView, chatEntityVoiceItemIsLoading);
      BindingAdapters.setMessageText(this.msgText, chatEntityMsgContent);
      // The playing flag is passed along with a constant false as the third argument.
      BindingAdapters.setVoiceIcon(this.voiceIcon, chatEntityIsVoicePlaying, false);
      ViewBindingAdapter.setVisibleIf(this.voiceContainer, chatEntityIsVoiceType);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): chatEntity
      flag 1 (0x2L): null
  flag mapping end*/
}
