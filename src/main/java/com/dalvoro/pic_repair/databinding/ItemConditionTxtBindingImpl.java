/*
 * Shows one OptionEntity in a single TextView: the label becomes its text and the select flag its
 * selected state. setOption stores and observes the option and sets bit 0x1. invalidateAll sets
 * bit 0x2. executeBindings takes and clears the bits under the lock and writes the view when
 * either is set.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.pic_repair.entity.net.OptionEntity;

import bindingadapter.BindingAdapters;

import viewadapter.ViewBindingAdapter;

public class ItemConditionTxtBindingImpl extends ItemConditionTxtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Starts all ones; the constructor's invalidateAll narrows it to 0x2, so the first pass writes
     * the view.
     */
    private long dirtyFlags = -1L;

    public ItemConditionTxtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A bindings array of one entry is enough, since the root TextView is the only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemConditionTxtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[0]
        );
        // Only labelView's tag is cleared because it is also the root, so there is no separate
        // root field.
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 12 is the only one accepted; others return false.
        if (12 == variableId) {
            setOption((OptionEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOption(@Nullable OptionEntity option) {
        // Slot 0 is the one local field declared to super. A new option replaces the listener on
        // the old one.
        updateRegistration(0, option);
        this.option = option;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onEntityChanged((OptionEntity) object, fieldId);
        }
        return false;
    }

    private boolean onEntityChanged(OptionEntity entity, int fieldId) {
        // A whole-object change marks the view dirty. A single-property notification returns false
        // and leaves the text and selection unchanged.
        if (fieldId == com.dalvoro.pic_repair.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OptionEntity entity = this.option;
        String androidxDatabindingViewDataBindingSafeUnboxEntityLabel1 = null;
        boolean entitySelect = false;

        // Example: after setOption the flags are 0x1, and 0x1 & 0x3 is non-zero, so label and
        // select are read. A null option leaves null and false, which are still applied.
        if ((dirtyFlags & 0x3L) != 0) {


            if (entity != null) {
                // read entity.label
                androidxDatabindingViewDataBindingSafeUnboxEntityLabel1 = entity.getLabel();
                // read entity.select
                entitySelect = entity.isSelect();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Selection is applied before the text; both go to the same root TextView.
            ViewBindingAdapter.setSelected(this.labelView, entitySelect);
            BindingAdapters.setText(this.labelView, androidxDatabindingViewDataBindingSafeUnboxEntityLabel1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): invalidateAll
        flag mapping end*/
}
