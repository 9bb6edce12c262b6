/*
 * Binds one selectable condition row to a ConditionSelectEntity by copying its select label and
 * type label into two text views. setEntity stores the entity, registers it in observable slot 0
 * and sets dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings takes both bits under
 * the lock and rewrites both labels when either bit is present. The entity is read only inside
 * executeBindings, so a change becomes visible after the requested pass runs.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bindingadapter.BindingAdapters;

public class ItemSelectConditionBindingImpl extends ItemSelectConditionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView selectLabelView;
    private final com.hjq.shape.view.ShapeTextView typeLabelView;
    public ItemSelectConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots: 0 is the root layout, 1 the select label and 2 the type label. All
        // are located through binding tags, since no id table is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the entity.
        super(bindingComponent, root, 1
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[0]
            );
        // ui init
        this.selectLabelView = (android.widget.TextView) bindings[1];
        this.selectLabelView.setTag(null);
        this.typeLabelView = (com.hjq.shape.view.ShapeTextView) bindings[2];
        this.typeLabelView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so both labels are written once at creation; with no
        // entity they receive null.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 12 is the id of the bound entity variable
        if (12 == variableId) {
            setEntity((com.dalvoro.pic_repair.entity.ConditionSelectEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.dalvoro.pic_repair.entity.ConditionSelectEntity Entity) {
        // Slot 0 matches case 0 in onFieldChange, which is how the entity's notices reach
        // onEntityChanged.
        updateRegistration(0, Entity);
        this.entity = Entity;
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
                return onEntityChanged((com.dalvoro.pic_repair.entity.ConditionSelectEntity) object, fieldId);
        }
        return false;
    }
    private boolean onEntityChanged(com.dalvoro.pic_repair.entity.ConditionSelectEntity Entity, int fieldId) {
        // field id 0 means that all properties changed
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a concurrent setEntity set fresh bits that schedule
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String entityTypeLabel = null;
        java.lang.String entitySelectLabel = null;
        com.dalvoro.pic_repair.entity.ConditionSelectEntity entity = this.entity;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so both labels are rebound even
        // though the entity bit is clear.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.typeLabel
                    entityTypeLabel = entity.getTypeLabel();
                    // read entity.selectLabel
                    entitySelectLabel = entity.getSelectLabel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both labels are written together; a null entity passes null to each.
            BindingAdapters.setText(this.selectLabelView, entitySelectLabel);
            BindingAdapters.setText(this.typeLabelView, entityTypeLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
