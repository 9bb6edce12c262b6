/*
 * Implements the item_chat_gift binding, which only drives the root layout's selected state from
 * the bound gift's isSelect flag. setGift observes the gift as field 0, stores it and sets dirty
 * bit 0. A field-0 change reported by the gift sets the same bit through onFieldChange.
 * executeBindings reads and clears the flags under the lock and then applies the flag.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import viewadapter.ViewBindingAdapter;

public class ItemChatGiftBindingImpl extends ItemChatGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemChatGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot, and the whole layout is the root rootLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemChatGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setGift((com.dalvoro.pic_repair.entity.GiftEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGift(@Nullable com.dalvoro.pic_repair.entity.GiftEntity Gift) {
        // Registering first moves observation from the old gift to the new one, so a later change
        // reported by the new gift rebinds the row.
        updateRegistration(0, Gift);
        this.mGift = Gift;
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
                return onChangeGift((com.dalvoro.pic_repair.entity.GiftEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGift(com.dalvoro.pic_repair.entity.GiftEntity Gift, int fieldId) {
        // Only field id 0 marks the gift dirty. Any other id returns false and causes no rebind.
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
            mDirtyFlags = 0;
        }
        com.dalvoro.pic_repair.entity.GiftEntity gift = mGift;
        boolean giftIsSelect = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null gift leaves giftIsSelect false, so the root is set unselected.
                if (gift != null) {
                    // read gift.isSelect
                    giftIsSelect = gift.isSelect();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs when either bit of 0x3 is set. After construction and one setGift the
            // flags are 0x3, and after a pass they are 0, so hasPendingBindings returns false.
            ViewBindingAdapter.setSelected(this.rootLayout, giftIsSelect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gift
        flag 1 (0x2L): null
    flag mapping end*/
}
