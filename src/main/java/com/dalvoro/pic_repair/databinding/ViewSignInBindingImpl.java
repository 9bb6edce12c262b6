/*
 * Concrete binding for view_sign_in that carries no variables, so it only maps its three views and
 * tracks whether a rebind is pending. mapBindings fills three slots with no id table, and the
 * constructor passes the views up and clears their tags. It then attaches itself to the roots and
 * schedules a first rebind through invalidateAll.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.dalvoro.pic_repair.widget.ImgTxtView;

public class ViewSignInBindingImpl extends ViewSignInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Any nonzero value means a rebind is pending; executeBindings resets it to 0 with nothing to
     * apply.
     */
    private long mDirtyFlags = -1L;

    public ViewSignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewSignInBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // ImgTxtView comes from slot 0, while the text view and the frame come from slots 1 and 2.
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[1]
            , (ImgTxtView) bindings[0]
            , (ShapeFrameLayout) bindings[2]
            );
        this.textView.setTag(null);
        this.imgTxtView.setTag(null);
        this.shapeFrame.setTag(null);
        setRootTag(roots);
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
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
