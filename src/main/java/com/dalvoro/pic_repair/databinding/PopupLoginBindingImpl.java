/*
 * Creates the popup_login binding. mapBindings walks the inflated tree into an eight-slot array,
 * with the root at slot 0 and the seven id-bearing views at slots 1 to 7, and the constructor
 * casts those slots into the parent's fields. No variables or observed fields exist, so the
 * binding's life is a single dirty flag that invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalvoro.pic_repair.R;

public class PopupLoginBindingImpl extends PopupLoginBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow these entries, not the parent constructor's parameter order: google
        // login is slot 3 while face login is slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.u_login, 1);
        sViewsWithIds.put(R.id.u_login_title, 2);
        sViewsWithIds.put(R.id.v_login_google, 3);
        sViewsWithIds.put(R.id.v_login_face, 4);
        sViewsWithIds.put(R.id.v_login_x, 5);
        sViewsWithIds.put(R.id.v_private, 6);
        sViewsWithIds.put(R.id.v_service, 7);
    }

    public PopupLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopupLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not slot order; faceLoginView takes bindings[4] and
        // googleLoginView takes bindings[3], so renumbering an id above must be mirrored here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // container is the root, so clearing its tag and calling setRootTag both act on the same
        // view, leaving this binding stored on it.
        this.container.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 after the all-ones initializer has run and schedules the first
        // binding pass.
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
        // Uses the same lock as invalidateAll, so a pass and an invalidation cannot interleave
        // their writes to the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
