/*
 * Builds the help popup's binding by mapping three view slots: the root shape layout at 0, vClose
 * at 1 and vOk at 2. The layout has no variables or observed fields. setVariable, onFieldChange
 * and executeBindings therefore only keep the dirty-flag state that hasPendingBindings reports.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.pic_repair.R;

public class PopupPicHelpBindingImpl extends PopupPicHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 and 2 come from these ids. Slot 0, the root, is not listed and is found through
        // its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_close, 1);
        sViewsWithIds.put(R.id.v_ok, 2);
    }

    /**
     * Held here because the parent class has no field for the root container.
     */
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;

    /**
     * All bits are set until invalidateAll runs, so a pending bind is reported from construction
     * onward.
     */
    private long mDirtyFlags = -1L;

    public PopupPicHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 must equal the highest slot index plus one; otherwise bindings[2] would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    private PopupPicHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        // The root was found by its binding tag. Clearing the tag after mapping means it no longer
        // marks the view as a binding target.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bit 0x1 and requests a rebind, so one executeBindings pass follows construction.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables in this layout, so every id is reported as set and nothing is
        // kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only clears the flag, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
