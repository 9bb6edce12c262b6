/*
 * Renders a goods type in a SwitchImageView by passing its top and bottom image URLs to
 * BindingAdapters.loadSwitchImage. setGoodsType stores the value, raises bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock and, when either bit is set,
 * reads both URLs, leaving them null when no goods type is set. The constructor's invalidateAll
 * raises bit 0x2, so a first pass runs with null URLs before any value arrives.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.BindingAdapters;

public class ItemIndexAnimBindingImpl extends ItemIndexAnimBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemIndexAnimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root view itself is the SwitchImageView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludedLayouts, sViewsWithIds));
    }
    private ItemIndexAnimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalvoro.pic_repair.widget.SwitchImageView) bindings[0]
            );
        // Clears the marker tag mapBindings used to find the view.
        this.switchImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x2 is the refresh-all bit from the flag mapping.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts as pending, so this stays true until executeBindings zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the BR id of the bound item variable
        if (12 == variableId) {
            // A value under id 12 that is not a GoodsTypeEntity fails this cast with
            // ClassCastException.
            setGoodsType((com.dalvoro.pic_repair.entity.net.GoodsTypeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodsType(@Nullable com.dalvoro.pic_repair.entity.net.GoodsTypeEntity GoodsType) {
        this.goodsType = GoodsType;
        synchronized(this) {
            // ORed in, so a pending 0x2 refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells any property listener on this binding that variable 12 changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsTypeTopUrl = null;
        java.lang.String goodsTypeBottomUrl = null;
        // Read into a local once, so both URL reads use the same object even if setGoodsType runs
        // meanwhile.
        com.dalvoro.pic_repair.entity.net.GoodsTypeEntity goodsType = this.goodsType;

        if ((dirtyFlags & 0x3L) != 0) {



                if (goodsType != null) {
                    // read goodsType.topUrl
                    goodsTypeTopUrl = goodsType.getTopUrl();
                    // read goodsType.bottomUrl
                    goodsTypeBottomUrl = goodsType.getBottomUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both URLs go in one call; with no goods type both are null.
            BindingAdapters.loadSwitchImage(this.switchImage, goodsTypeTopUrl, goodsTypeBottomUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsType
        flag 1 (0x2L): null
    flag mapping end*/
}
