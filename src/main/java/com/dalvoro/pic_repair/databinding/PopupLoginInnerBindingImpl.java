/*
 * Builds the popup_login_inner binding by mapping the inflated tree into a thirteen-slot array.
 * Slot 0 is the root LinearLayout, kept privately, and slots 1 to 12 are the views registered by
 * id below. The constructor casts each slot into the parent's fields, clears the root tag, links
 * the root to this binding and marks it dirty. With no variables or observed fields, later work is
 * limited to a dirty flag that invalidateAll sets, hasPendingBindings reads and executeBindings
 * clears.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalvoro.pic_repair.R;

public class PopupLoginInnerBindingImpl extends PopupLoginInnerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers are the array positions used in the constructor below; the count 13
        // in mapBindings is these twelve plus the root slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_main, 1);
        sViewsWithIds.put(R.id.u_login, 2);
        sViewsWithIds.put(R.id.v_all_login, 3);
        sViewsWithIds.put(R.id.v_login_wx, 4);
        sViewsWithIds.put(R.id.v_login_phone, 5);
        sViewsWithIds.put(R.id.v_agree_check, 6);
        sViewsWithIds.put(R.id.v_agreement, 7);
        sViewsWithIds.put(R.id.v_phone_login, 8);
        sViewsWithIds.put(R.id.v_edit_phone, 9);
        sViewsWithIds.put(R.id.v_edit_code, 10);
        sViewsWithIds.put(R.id.v_verify_code, 11);
        sViewsWithIds.put(R.id.v_close, 12);
    }
    /**
     * The root is held here because none of the parent's fields points at it.
     */
    private final android.widget.LinearLayout mboundView0;

    public PopupLoginInnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PopupLoginInnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for instance codeEdit
        // takes slot 10 (v_edit_code) and phoneEdit takes slot 9 (v_edit_phone), so an id
        // renumbered above must be updated here too.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once mapping is done; setRootTag then stores this binding on
        // the root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after the all-ones initializer, which runs right after super, and leaves the flags
        // at 0x1 with a rebind requested.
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
        // True from construction until executeBindings has run, and again after each
        // invalidateAll.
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
        // Nothing is bound, so a pass only clears the flag under the same lock that invalidateAll
        // uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
