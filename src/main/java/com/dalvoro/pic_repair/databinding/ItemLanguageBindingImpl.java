/*
 * Binds one LanguageEntity to a language row: the entity's name goes to a text view and its check
 * value sets the flag icon's selected state. The entity is kept in dirty bit 0x1 and a full
 * refresh in bit 0x2. setEntity and change callbacks from the entity raise bit 0x1, invalidateAll
 * sets bit 0x2, and each path then asks for a rebind. executeBindings copies and clears the bits
 * and then pushes the values to the views. Each method touches the shared dirty bits only inside a
 * lock on this object.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.View;

import bindingadapter.BindingAdapters;

import viewadapter.ViewBindingAdapter;

public class ItemLanguageBindingImpl extends ItemLanguageBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The mapped array has three slots, and the private constructor reads them as root layout
        // (0), flag icon (1) and name text (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setEntity fills with updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.languageRoot.setTag(null);
        this.flagIcon.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Makes the first binding pass run even before any entity is set, so the row starts with a
        // null name and an unselected icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x2 already covers everything: executeBindings
                // tests 0x3, so this bit alone rebinds both views.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 12 is this row's only variable id; any other id returns false and sets nothing.
        if (12 == variableId) {
            setEntity((com.dalvoro.pic_repair.entity.LanguageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(com.dalvoro.pic_repair.entity.LanguageEntity Entity) {
        // Watching slot 0 routes property changes on this entity to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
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
                return onEntityChanged((com.dalvoro.pic_repair.entity.LanguageEntity) object, fieldId);
        }
        return false;
    }
    private boolean onEntityChanged(com.dalvoro.pic_repair.entity.LanguageEntity Entity, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the row dirty and returns true; any other field id returns
            // false and triggers no rebind.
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
            // Copying and zeroing under the lock means bits raised during this pass survive for
            // the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityName = null;
        com.dalvoro.pic_repair.entity.LanguageEntity entity = mEntity;
        boolean entityCheck = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the defaults stay, so the name text gets null and the icon is
                // deselected.
                if (entity != null) {
                    // read entity.name
                    entityName = entity.getName();
                    // read entity.check
                    entityCheck = entity.getCheck();
                }
        }
        // Example: after setEntity, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so both views
        // update.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setSelected(this.flagIcon, entityCheck);
            BindingAdapters.setText(this.nameText, entityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
