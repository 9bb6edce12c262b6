/*
 * Concrete binding for the VIP title layout: it maps the root ImageView and the title TextView and
 * holds no data variables. Its dirty-flag bookkeeping only lets hasPendingBindings report an
 * outstanding invalidation until executeBindings runs. executeBindings just clears the flags,
 * because nothing is bound to these views. setVariable accepts any id and stores nothing.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WidgetVipTitleBindingImpl extends WidgetVipTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ImageView mboundView0;
    /**
     * Starts as -1 so hasPendingBindings reports true; the constructor's invalidateAll then sets
     * it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public WidgetVipTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings collects two views: index 0 is the root ImageView and index 1 is the title
        // TextView.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private WidgetVipTitleBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ImageView) bindings[0];
        // Tags on both mapped views are cleared once mapping is done, as in the generated bindings
        // in this package.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single dirty bit is 0x1; there is no variable to track, so this only marks a
                // pass as pending.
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
        // Reports true for every variableId while ignoring the value, so callers never see a
        // rejected variable here.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; afterwards hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
