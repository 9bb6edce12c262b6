/*
 * Connects the item_index_header views to their base binding without binding any data. mapBindings
 * finds the ConstraintLayout root by tag and the banner and the four cells by id through
 * sViewsWithIds. executeBindings only clears the dirty flags, so these views are filled by whoever
 * holds the public fields. setHeaderList only stores the reference for later reads.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvoro.pic_repair.R;

public class ItemIndexHeaderBindingImpl extends ItemIndexHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the five views that carry ids to slots 1 to 5, matching the casts in the
        // constructor; slot 0 is the tag-found root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_banner, 1);
        sViewsWithIds.put(R.id.v_item1, 2);
        sViewsWithIds.put(R.id.v_item2, 3);
        sViewsWithIds.put(R.id.v_item3, 4);
        sViewsWithIds.put(R.id.v_item4, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemIndexHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
    }
    private ItemIndexHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (com.dalvoro.pic_repair.widget.ImgTxtView) bindings[2]
            , (com.dalvoro.pic_repair.widget.ImgTxtView) bindings[3]
            , (com.dalvoro.pic_repair.widget.ImgTxtView) bindings[4]
            , (com.dalvoro.pic_repair.widget.ImgTxtView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root had a binding tag to clear; the id-mapped views are left as they are.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Still schedules a pass, so hasPendingBindings turns false once executeBindings has run.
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
        // 12 is the BR id of the bound item variable
        if (12 == variableId) {
            // Id 12 is taken and reported as set, though the value is only stored.
            setHeaderList((com.dalvoro.pic_repair.entity.net.IndexHeaderListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderList(@Nullable com.dalvoro.pic_repair.entity.net.IndexHeaderListEntity HeaderList) {
        // Raises no flag and requests no rebind; the value is kept only for later reads.
        this.headerList = HeaderList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here; clearing the flags under the lock only marks the binding as
            // up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
