/*
 * Binds one ConditionEntity to a picture condition row by copying its label into the label text;
 * the child list gets no binding. setCondition stores the value, sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings clears both bits under the lock and
 * writes the label when either bit is set. Changes inside the condition object are not watched.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.View;

import com.dalvoro.pic_repair.R;

import bindingadapter.BindingAdapters;

public class ItemPicConditionBindingImpl extends ItemPicConditionBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // v_list_child fills slot 2 of the three-slot array and becomes listView, which is neither
        // bound nor has its tag reset.
        sViewsWithIds.put(R.id.v_list_child, 2);
    }
    /**
     * The root is bound here but not declared on the base type.
     */
    private final com.hjq.shape.layout.ShapeConstraintLayout rootLayout;

    public ItemPicConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPicConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // The first pass runs with no condition, so the label starts out as null text.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setCondition((com.dalvoro.pic_repair.entity.net.ConditionEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCondition(com.dalvoro.pic_repair.entity.net.ConditionEntity Condition) {
        // Nothing is registered, so to show a changed label the caller must call setCondition
        // again or invalidateAll.
        this.mCondition = Condition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no slot is ever registered.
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
        com.dalvoro.pic_repair.entity.net.ConditionEntity condition = mCondition;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null condition leaves the label null.
                if (condition != null) {
                    // read condition.label
                    conditionLabel = condition.getLabel();
                }
        }
        // Example: invalidateAll gives 0x2, and 0x2 & 0x3 is nonzero, so the label is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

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
