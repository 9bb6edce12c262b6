/*
 * Fills the left-hand chat row by passing the entity's message text through
 * BindingAdapters.bindLeftMessageText into the row's text view. setEntity, or a whole-object
 * change notification from the registered entity, sets dirty bit 0x1, and invalidateAll sets 0x2;
 * either one leads to a scheduled rebind. executeBindings then takes and clears the bits under the
 * instance lock and pushes the text. The header image is only looked up by id and is never written
 * here.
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

public class ItemChatLeftBindingImpl extends ItemChatLeftBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final TextView mboundView1;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the header image is found by id, and it lands in slot 2. mapBindings fills slots 0
        // and 1 (root and message text) from the views' tags instead.
        sViewsWithIds.put(R.id.v_header_img, 2);
    }

    public ItemChatLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemChatLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, the one setEntity registers the entity into.
        super(bindingComponent, root, 1, (RectangleImageView) bindings[2], (ConstraintLayout) bindings[0]);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the text even if no entity is ever set;
        // in that case the adapter receives null.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is handled; any other id returns false, telling the caller that this
        // layout has no such variable.
        if (6 == variableId) {
            setEntity((DbChatEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable DbChatEntity Entity) {
        // Registering at slot 0 routes the entity's later notifications to onFieldChange with
        // localFieldId 0. It also replaces the listener on any entity that was set before.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
    /**
     * Returning true makes the base class request a rebind. A notification for a single property
     * returns false, so the text is left as it is.
     */
    private boolean onEntityChanged(DbChatEntity Entity, int fieldId) {
        // field id 0 means the whole entity changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setEntity that lands mid-pass sets
            // its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DbChatEntity Entity = mEntity;
        String entityMsgContent = null;
        // Mask 0x3 accepts either bit. Flags are 0x2 right after construction and include 0x1
        // after setEntity, so both cases reach the read and the adapter call.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Entity != null) {
                    // read Entity.msgContent
                    entityMsgContent = Entity.getMsgContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindLeftMessageText(this.mboundView1, entityMsgContent);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): Entity
//   flag 1 (0x2L): invalidateAll
