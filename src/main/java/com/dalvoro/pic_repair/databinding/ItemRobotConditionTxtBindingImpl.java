/*
 * Binds a ConditionEntity to one label TextView, setting its text and its selected state.
 * setCondition registers the entity as observed local field 0. A whole-object change notification
 * from the entity then raises the dirty bit through onFieldChange and onConditionChanged, and the
 * library schedules a rebind. executeBindings snapshots and clears the flags under lock, and
 * applies label and selection together whenever either bit is set.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.pic_repair.entity.net.ChatCusRobotConditionEntity;

import bindingadapter.BindingAdapters;

import viewadapter.ViewBindingAdapter;

public class ItemRobotConditionTxtBindingImpl extends ItemRobotConditionTxtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no id-only views: the lone TextView is the root and is found by its tag in
        // slot 0.
        sViewsWithIds = null;
    }

    public ItemRobotConditionTxtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemRobotConditionTxtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observer slot that updateRegistration uses with id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the BR id of the layout variable
        if (12 == variableId) {
            setCondition((ChatCusRobotConditionEntity.ConditionEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCondition(@Nullable ChatCusRobotConditionEntity.ConditionEntity condition) {
        // Registration comes before storing. It drops the listener on any previous condition and
        // attaches one to the new object, or attaches none when the argument is null.
        updateRegistration(0, condition);
        this.mCondition = condition;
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
                // Only local field 0 exists. Any other id returns false and triggers no rebind.
                return onConditionChanged((ChatCusRobotConditionEntity.ConditionEntity) object, fieldId);
        }
        return false;
    }
    private boolean onConditionChanged(ChatCusRobotConditionEntity.ConditionEntity Condition, int fieldId) {
        // field id 0 means that all properties of the condition changed
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Notifications for a single property arrive with a non-zero field id and end here, so
        // they do not refresh the label.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String conditionLabel = null;
        com.dalvoro.pic_repair.entity.net.ChatCusRobotConditionEntity.ConditionEntity condition = mCondition;
        boolean conditionIsSelect = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null condition leaves the label null and the selection false.
                if (condition != null) {
                    // read condition.getLabel()
                    conditionLabel = condition.getLabel();
                    // read condition.isSelect()
                    conditionIsSelect = condition.isSelect();
                }
        }
        // Example: the entity reports a full change and onConditionChanged sets 0x1. The next pass
        // sees that 0x1 & 0x3 is non-zero and re-reads both label and selection.
        if ((dirtyFlags & 0x3L) != 0) {

            // read ViewBindingAdapter.setSelected(labelText, condition.isSelect())
            ViewBindingAdapter.setSelected(this.labelText, conditionIsSelect);
            // read BindingAdapters.setText(labelText, condition.getLabel())
            BindingAdapters.setText(this.labelText, conditionLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): condition
        flag 1 (0x2L): null
    flag mapping end*/
}
