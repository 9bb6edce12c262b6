/*
 * Binds a DbChatEntity's message content into the left text item's message view, which is the only
 * view this binding writes. setChatEntity, or a field-0 change on the entity, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings copies and clears the bits
 * under the lock, then reads and applies the content when either bit is set. The header image is
 * found by id rather than by tag and is not written here.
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

public class ItemChatTxtLeftBindingImpl extends ItemChatTxtLeftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The header image has no binding expression, so it is located by its id and placed in slot 2
    // of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_header_img, 2);
  }
  // views
  @NonNull
  private final TextView msgText;

  public ItemChatTxtLeftBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The three slots are: 0 the root layout, 1 the message text, and 2 the header image from the
    // id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemChatTxtLeftBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (RectangleImageView) bindings[2]
        , (ConstraintLayout) bindings[0]
        );
    this.msgText = (TextView) bindings[1];
    this.msgText.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // A full first pass is requested so the message view is written even before any entity is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 replaces any pending bits, and that bit alone passes the 0x3 test in
        // executeBindings.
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
    // Variable id 12 is the only one handled; any other id returns false without touching the
    // bits.
    if (12 == variableId) {
      setChatEntity((DbChatEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setChatEntity(@Nullable DbChatEntity ChatEntity) {
    // The listener in slot 0 moves to the new entity before it is stored, so changes on the
    // previous entity no longer trigger rebinds.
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
      // Only field id 0 marks the message dirty; other ids return false and cause no rebind.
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
        // Zeroing inside the lock lets a change made during this pass set a new bit for the next
        // pass instead of being wiped out.
        mDirtyFlags = 0;
    }
    java.lang.String chatEntityMsgContent = null;
    DbChatEntity chatEntity = mChatEntity;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null entity leaves the content null, and that null is still handed to the adapter.
      if (chatEntity != null) {
        // read chatEntity.msgContent
        chatEntityMsgContent = chatEntity.getMsgContent();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The left text item uses setMessageText, while the right text item binds the same field
      // with setText.
      BindingAdapters.setMessageText(this.msgText, chatEntityMsgContent);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): chatEntity
      flag 1 (0x2L): null
  flag mapping end*/
}
