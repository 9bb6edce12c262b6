/*
 * Concrete binding for popup_gold_less: it maps the inflated tree into an array, hands the three
 * id-bearing views to the parent constructor and keeps the root ShapeLinearLayout for itself. The
 * layout declares no variables or observed fields, so the only binding state is a dirty flag.
 * invalidateAll sets that flag and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalvoro.pic_repair.R;

public class PopupGoldLessBindingImpl extends PopupGoldLessBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_close, 1);
        sViewsWithIds.put(R.id.v_des, 2);
        sViewsWithIds.put(R.id.v_recharge, 3);
    }
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;

    public PopupGoldLessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupGoldLessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        // Clears the root's tag once mapping has read it; setRootTag then ties this binding to the
        // root view so later lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer below runs right after the super call, so this replaces the
        // all-ones start value with the single bit 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes and reads of mDirtyFlags happen under this object's lock, so a call from another
        // thread sees a settled value.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is bound, so a pass only marks the binding clean, and hasPendingBindings returns
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
