/*
 * Binds a DbChatEntity's message content into the right text item's message view with
 * BindingAdapters.setText. A new entity or an entity field-0 change sets bit 0x1, and
 * invalidateAll sets bit 0x2; both request a rebind. executeBindings snapshots and clears those
 * bits under the lock, then writes the content when the 0x3 mask matches. The header image comes
 * from the id map and receives no value here.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.baselib.widget.RectangleImageView;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.db.DbChatEntity;

import bindingadapter.BindingAdapters;

public class ItemChatTxtRightBindingImpl extends ItemChatTxtRightBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The header image is only looked up by id, landing in slot 2 of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_header_img, 2);
  }
  // views
  @NonNull
  private final TextView msgText;

  public ItemChatTxtRightBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slots are 0 for the root, 1 for the message text and 2 for the header image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemChatTxtRightBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (RectangleImageView) bindings[2]
        , (ConstraintLayout) bindings[0]
        );
    this.msgText = (TextView) bindings[1];
    this.msgText.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starts with a full pass so the message view is set even if setChatEntity is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 overwrites any earlier bits; on its own it is enough to pass the 0x3 check.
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
    // Accepts only variable id 12; any other id reports false.
    if (12 == variableId) {
      setChatEntity((DbChatEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setChatEntity(@Nullable DbChatEntity ChatEntity) {
    // The registration in slot 0 is swapped before the field changes, so only the current entity
    // can mark this binding dirty.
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
      // Field id 0 is the only change id that sets the dirty bit; the others return false.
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
        // Bits set by another thread after this copy survive the reset and trigger another pass.
        mDirtyFlags = 0;
    }
    java.lang.String chatEntityMsgContent = null;
    DbChatEntity chatEntity = mChatEntity;

    if ((dirtyFlags & 0x3L) != 0) {
      // For a null entity the content stays null and the view is bound with null.
      if (chatEntity != null) {
        // read chatEntity.msgContent
        chatEntityMsgContent = chatEntity.getMsgContent();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Uses setText here, while the left text item binds the same field through setMessageText.
      BindingAdapters.setText(this.msgText, chatEntityMsgContent);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): chatEntity
      flag 1 (0x2L): null
  flag mapping end*/
}
