/*
 * Shows an Integer as text in a single TextView inside a FrameLayout. setValue stores the number
 * and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings converts the stored
 * number to a string and writes it when either bit is present. The Integer is not observable, so
 * no slots are registered and onFieldChange never marks anything dirty.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bindingadapter.BindingAdapters;

public class ItemTestBindingImpl extends ItemTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    private final android.widget.TextView textView;
    public ItemTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: 0 is the FrameLayout root and 1 the TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            );
        // ui init
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // The first pass runs with a null value, so the text starts as 0.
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
        // 12 is the id of the bound value variable
        if (12 == variableId) {
            setValue((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setValue(@Nullable java.lang.Integer Value) {

        // There is no updateRegistration call here, because an Integer sends no change notices;
        // only a new setValue call refreshes the text.
        this.value = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots there is nothing to dispatch, so every notice returns false.
        switch (localFieldId) {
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
        // A local copy, so the conversion below sees one value even if setValue runs meanwhile.
        java.lang.Integer value = this.value;
        java.lang.String valueStringValueOf = null;

        // safeUnbox turns null into 0, so a null value shows as 0. For example, a value of 42
        // becomes the text 42.
        if ((dirtyFlags & 0x3L) != 0) {
                // read safeUnbox(value)

                    valueStringValueOf = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(value));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setText(this.textView, valueStringValueOf);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): null
    flag mapping end*/
}
