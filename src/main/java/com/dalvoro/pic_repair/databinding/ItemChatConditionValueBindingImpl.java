/*
 * Implements the item_chat_condition_value binding, which writes the bound ConditionSelectEntity's
 * type label and select label into two text views. setConditionSelect observes the entity as field
 * 0, stores it, sets dirty bit 0 and requests a rebind. A change that the entity reports with
 * field id 0 sets the same bit through onFieldChange. executeBindings reads and clears the flags
 * under the instance lock, then reads both labels and sets them.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bindingadapter.BindingAdapters;

public class ItemChatConditionValueBindingImpl extends ItemChatConditionValueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemChatConditionValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: slot 0 is the root rootLayout, and slots 1 and 2 are the labels.
        // There are no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChatConditionValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes typeLabel and slot 2 becomes selectLabel. So the argument order here, not
        // the field order, decides which text view shows which label.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            );
        this.selectLabel.setTag(null);
        this.typeLabel.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone means bind everything. The constructor calls this, which overwrites
                // the all-ones starting flags.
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
            setConditionSelect((com.dalvoro.pic_repair.entity.ConditionSelectEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConditionSelect(@Nullable com.dalvoro.pic_repair.entity.ConditionSelectEntity ConditionSelect) {
        // Registering before storing moves observation from the old entity to the new one.
        updateRegistration(0, ConditionSelect);
        this.mConditionSelect = ConditionSelect;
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
                return onChangeConditionSelect((com.dalvoro.pic_repair.entity.ConditionSelectEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConditionSelect(com.dalvoro.pic_repair.entity.ConditionSelectEntity ConditionSelect, int fieldId) {
        // Only id 0 counts. Any other id returns false and causes no rebind.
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
        com.dalvoro.pic_repair.entity.ConditionSelectEntity conditionSelect = mConditionSelect;
        java.lang.String conditionSelectSelectLabel = null;
        java.lang.String conditionSelectTypeLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves both labels null, so both text views get null text.
                if (conditionSelect != null) {
                    // read conditionSelect.selectLabel
                    conditionSelectSelectLabel = conditionSelect.getSelectLabel();
                    // read conditionSelect.typeLabel
                    conditionSelectTypeLabel = conditionSelect.getTypeLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setText(this.typeLabel, conditionSelectTypeLabel);
            BindingAdapters.setText(this.selectLabel, conditionSelectSelectLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conditionSelect
        flag 1 (0x2L): null
    flag mapping end*/
}
