/*
 * Connects the popup_common layout's views to PopupCommonBinding. mapBindings fills five slots:
 * slot 0 holds the root, and viewIdMap sends the four ids to slots 1 to 4. All five are passed up,
 * so the root itself becomes the superclass's rootLayout field rather than a field of this class.
 * No variables are bound. invalidateAll sets the dirty flag, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalvoro.pic_repair.R;

public class PopupCommonBindingImpl extends PopupCommonBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Slot for each id. For example, R.id.v_content maps to 2, so objects[2] becomes contentText.
     * The root needs no entry because it always lands in slot 0.
     */
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.v_title, 1);
        viewIdMap.put(R.id.v_content, 2);
        viewIdMap.put(R.id.v_sure, 3);
        viewIdMap.put(R.id.v_cancel, 4);
    }

    /**
     * All bits set keeps everything pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PopupCommonBindingImpl(DataBindingComponent component, View view) {
        // Five slots: the root plus the four mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includedLayouts, viewIdMap));
    }

    private PopupCommonBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0,
                (android.view.View) objects[0],
                (android.widget.TextView) objects[1],
                (android.widget.TextView) objects[2],
                (android.widget.TextView) objects[3],
                (android.widget.TextView) objects[4]
        );
        // Stores this binding on the root view so later bind lookups on it return this instance.
        setRootTag(view);
        // Called last so the scheduled pass sees every field set. hasPendingBindings is true until
        // that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, so any nonzero value means pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing it, as no variable fields exist.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so this callback never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and reset under one lock, so a concurrent invalidateAll is either handled now
            // or stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing is bound from variables here, so a pass only resets the flags.
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
