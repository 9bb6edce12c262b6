/*
 * Shows one OptionEntity as a label and a description, and marks the row selected when the option
 * is selected. setOption stores and observes the option and sets bit 0x1. invalidateAll sets bit
 * 0x2. executeBindings clears the bits under the lock, then writes the label text, the description
 * text and the selected state of the description and the root.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.pic_repair.entity.net.OptionEntity;

import bindingadapter.BindingAdapters;

import viewadapter.ViewBindingAdapter;

public class ItemConditionMoreTxtBindingImpl extends ItemConditionMoreTxtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // All three bindings slots come from tagged views; none is located by id only.
        sViewsWithIds = null;
    }

    @NonNull
    private final TextView labelView;
    @NonNull
    private final TextView descriptionView;

    /**
     * All ones at first. The constructor's invalidateAll leaves 0x2, so the first executeBindings
     * fills the views.
     */
    private long dirtyFlags = -1L;

    public ItemConditionMoreTxtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemConditionMoreTxtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
        );
        // The two text views are held here because the super call only takes the root. Their tags
        // are cleared after mapBindings has matched them.
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        this.descriptionView = (TextView) bindings[2];
        this.descriptionView.setTag(null);
        this.root.setTag(null);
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
        // Only id 12 is handled; any other id returns false.
        if (12 == variableId) {
            setOption((OptionEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOption(@Nullable OptionEntity option) {
        // Slot 0 matches the single observed field passed to super. Setting a new option
        // unregisters the old one's listener.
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
        // Only the whole-object id marks the row dirty. Other field ids return false and do not
        // refresh label, description or selection.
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
        String androidxDatabindingViewDataBindingSafeUnboxEntityDescription2 = null;

        // Example: setOption leaves 0x1, and 0x1 & 0x3 = 1, so label, select and description are
        // read. A null option yields null texts and false, which still reach the adapters.
        if ((dirtyFlags & 0x3L) != 0) {


            if (entity != null) {
                // read entity.label
                androidxDatabindingViewDataBindingSafeUnboxEntityLabel1 = entity.getLabel();
                // read entity.select
                entitySelect = entity.isSelect();
                // read entity.description
                androidxDatabindingViewDataBindingSafeUnboxEntityDescription2 = entity.getDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setText(this.labelView, androidxDatabindingViewDataBindingSafeUnboxEntityLabel1);
            // The selected state goes to the description and to the root but not to the label,
            // whose text is the only thing set on it.
            ViewBindingAdapter.setSelected(this.descriptionView, entitySelect);
            BindingAdapters.setText(this.descriptionView, androidxDatabindingViewDataBindingSafeUnboxEntityDescription2);
            ViewBindingAdapter.setSelected(this.root, entitySelect);
        }
    }
	/* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): invalidateAll
        flag mapping end*/
}
