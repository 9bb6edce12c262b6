/*
 * Concrete binding for fragment_role, which binds no data. It locates the views, hands them to the
 * base constructor and keeps only the dirty bookkeeping that ViewDataBinding relies on.
 * executeBindings therefore only clears the flags, and setVariable stores nothing.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvoro.pic_repair.R;

public class FragmentRoleBindingImpl extends FragmentRoleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // All six child views are found by id into slots 1 to 6. Slot 0 is the root, so
        // mapBindings gets seven slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_state, 1);
        sViewsWithIds.put(R.id.v_bar, 2);
        sViewsWithIds.put(R.id.u_name, 3);
        sViewsWithIds.put(R.id.v_create_role, 4);
        sViewsWithIds.put(R.id.v_pager, 5);
        sViewsWithIds.put(R.id.v_list, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentRoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots in parameter order: 3 name, 2 bar, 4 create-role layout, 6 list, 5
        // pager, 1 state; the 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dalvoro.pic_repair.widget.FlingListView) bindings[6]
            , (com.drake.brv.PageRefreshLayout) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The scheduled pass only resets mDirtyFlags, after which hasPendingBindings reports
        // false.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used; it just records that a pass is pending.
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
        // Nothing is stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change can arrive here.
        return false;
    }

    /**
     * Although declared last, this field is initialized before the constructor body runs, so
     * invalidateAll's 0x1 replaces this all-ones value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
