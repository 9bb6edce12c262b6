/*
 * Builds the privacy popup's binding by mapping four view slots into the parent's fields: the root
 * layout at 0, content at 1, agree at 2 and cancel at 3. No variables or observed fields exist.
 * After the constructor's invalidateAll, each rebind pass only clears mDirtyFlags, which
 * hasPendingBindings reads under the same lock.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.pic_repair.R;

public class PopupPrivateBindingImpl extends PopupPrivateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: v_agree resolves to slot 2, and the constructor passes bindings[2] as the
        // parent's agreeText, which becomes vAgree. The root is absent here because it is found by
        // its tag.
        sViewsWithIds.put(R.id.v_content, 1);
        sViewsWithIds.put(R.id.v_agree, 2);
        sViewsWithIds.put(R.id.v_cancel, 3);
    }

    /**
     * All bits are set until invalidateAll narrows the value to 0x1, so a pending bind is reported
     * from the start.
     */
    private long mDirtyFlags = -1L;

    public PopupPrivateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, numbered 0 to 3, matching the highest index used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    private PopupPrivateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor: agree, cancel, content, root. That is why
        // slots 2, 3, 1 and 0 appear in that sequence.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[0]
            );
        // The root was located by its binding tag. Clearing the tag once it is mapped means it no
        // longer marks the view as a binding target.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so one executeBindings pass follows construction.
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
        // Any id is reported as set, because the layout defines no variables to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, since there is nothing to bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
