/*
 * Binds a nullable Boolean "enabled" variable onto two TextViews, passing the unboxed value to
 * ViewBindingAdapter.setEnabled for both. setEnabled and invalidateAll record what changed as bits
 * in mDirtyFlags under the object lock and then request a rebind. executeBindings later takes and
 * clears those bits, and reapplies the value whenever either bit is set.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewadapter.ViewBindingAdapter;

public class WidgetPayInfoBindingImpl extends WidgetPayInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means the enabled variable changed and bit 0x2 means a full invalidation; the
     * constructor's invalidateAll call overwrites the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public WidgetPayInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings collects two views: index 0 becomes valueView and index 1 becomes labelView
        // in the private constructor below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }

    private WidgetPayInfoBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (TextView) bindings[1]
                , (TextView) bindings[0]
        );
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(roots);
        // Forces a first binding pass, so both views get an enabled state (false while the
        // variable is still null) before any setEnabled call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR; a pending 0x1 bit is dropped, but 0x2 is inside the
            // 0x3 mask too, so the value is still applied.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 is the same id setEnabled passes to notifyPropertyChanged; any other id changes
        // nothing and reports false.
        if (11 == variableId) {
            setEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized (this) {
            // OR keeps an already pending 0x2 invalidation bit alongside the new one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setEnabled arriving during this pass sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean Enabled = mEnabled;
        boolean safeUnboxEnabled = false;
        // Mask 0x3 covers both dirty bits; after setEnabled alone the flags are 0x1 and 0x1 & 0x3
        // is nonzero, so the views update.
        if ((dirtyFlags & 0x3L) != 0) {
            // a null value counts as false
            safeUnboxEnabled = safeUnbox(Enabled);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setEnabled(this.labelView, safeUnboxEnabled);
            ViewBindingAdapter.setEnabled(this.valueView, safeUnboxEnabled);
        }
    }
}
