/*
 * Shows a goods type's bottom image in one RectangleImageView, and unlike the switch variant it
 * never reads the top URL. setGoodsType raises bit 0x1 and requests a rebind. executeBindings
 * swaps the flags for zero under the lock and, when bit 0x1 or the refresh bit 0x2 is set, loads
 * the bottom URL through BindingAdapters.loadImage with the ic_pic_place placeholder.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvoro.pic_repair.R;

import bindingadapter.BindingAdapters;

public class ItemIndexNoAnimBindingImpl extends ItemIndexNoAnimBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemIndexNoAnimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root view is the image at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludedLayouts, sViewsWithIds));
    }
    private ItemIndexNoAnimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalvoro.baselib.widget.RectangleImageView) bindings[0]
            );
        // Clears the marker tag mapBindings used to find the root view.
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, so the first pass runs even without a goods type.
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
        // 12 is the BR id of the bound item variable
        if (12 == variableId) {
            // A value under id 12 that is not a GoodsTypeEntity fails this cast.
            setGoodsType((com.dalvoro.pic_repair.entity.net.GoodsTypeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodsType(@Nullable com.dalvoro.pic_repair.entity.net.GoodsTypeEntity GoodsType) {
        // Stored before the lock is taken; only the flag update is synchronized.
        this.goodsType = GoodsType;
        synchronized(this) {
            // ORed in, so a pending 0x2 refresh is kept.
            mDirtyFlags |= 0x1L;
        }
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
            // Zeroing under the lock means a setGoodsType during this pass raises a fresh bit and
            // causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String goodsTypeBottomUrl = null;
        com.dalvoro.pic_repair.entity.net.GoodsTypeEntity goodsType = this.goodsType;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no goods type the URL stays null, yet loadImage still runs below with the
                // placeholder.
                if (goodsType != null) {
                    // read goodsType.bottomUrl
                    goodsTypeBottomUrl = goodsType.getBottomUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder is fetched again from the image view's context on every pass.
            BindingAdapters.loadImage(this.image, goodsTypeBottomUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), R.drawable.ic_pic_place));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsType
        flag 1 (0x2L): null
    flag mapping end*/
}
