/*
 * Builds the popup_pic_condition binding by mapping the inflated tree into a four-slot array. Slot
 * 0 is the root StateLayout, and slots 1 to 3 are the close image, list and sure text. No
 * variables or observed fields are declared, so the only state is mDirtyFlags, which invalidateAll
 * sets, hasPendingBindings reads and executeBindings clears under this object's lock.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalvoro.pic_repair.R;

public class PopupPicConditionBindingImpl extends PopupPicConditionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the three ids take 1 to 3 and mapBindings is called
        // with a size of 4.
        sViewsWithIds.put(R.id.v_close, 1);
        sViewsWithIds.put(R.id.v_list, 2);
        sViewsWithIds.put(R.id.v_sure, 3);
    }

    public PopupPicConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupPicConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at bindings[0] goes in third position, as stateLayout, while the id-bearing
        // views keep their slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.dalvoro.pic_repair.widget.CusListView) bindings[2]
            , (com.drake.statelayout.StateLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // stateLayout is the root, so its tag is cleared once mapping has read it, and setRootTag
        // then stores this binding on that same view.
        this.stateLayout.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer, narrowing the flags to 0x1 and scheduling the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views are bound, so a pass only clears the flag, and hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
