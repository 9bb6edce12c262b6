/*
 * Connects the result screen's views to ActivityPicResultBinding through a 7-slot array. Slot 0 is
 * the root ConstraintLayout, and slots 1 to 6 are found through the id table. With no bound
 * variables, the constructor's invalidateAll schedules one pass that only clears the dirty bits.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvoro.pic_repair.R;

public class ActivityPicResultBindingImpl extends ActivityPicResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers must match the casts in the private constructor; for example, slot 5
        // becomes vAgain and slot 2 becomes stateView.
        sViewsWithIds.put(R.id.v_img, 1);
        sViewsWithIds.put(R.id.v_state, 2);
        sViewsWithIds.put(R.id.v_bar, 3);
        sViewsWithIds.put(R.id.v_share, 4);
        sViewsWithIds.put(R.id.v_again, 5);
        sViewsWithIds.put(R.id.v_save, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPicResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPicResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[5]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (com.lxj.xpopup.photoview.PhotoView) bindings[1]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[6]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. Setting it makes hasPendingBindings true until
                // executeBindings clears it.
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
        boolean variableSet = true;
            // No variable is declared, so any id reports true and the value is ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass does nothing except reset the flags, which lets hasPendingBindings return
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
