/*
 * Builds the app update popup binding from an inflated view tree and fills in the update control's
 * text. Six views are located by id through the sViewsWithIds table, and the root and the update
 * text through binding tags. All eight land in one array that the constructor hands to the base
 * class. There are no variables, so the only dirty bit is the full-invalidation bit 0x1, and
 * executeBindings uses it to write the title_update_action string into vUpdate.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.pic_repair.R;

import bindingadapter.BindingAdapters;

public class PopupAppUpdateBindingImpl extends PopupAppUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; slots 0 and 1 are left for
        // the tagged root and update text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.u_header, 2);
        sViewsWithIds.put(R.id.u_txt_header, 3);
        sViewsWithIds.put(R.id.u_scroll, 4);
        sViewsWithIds.put(R.id.v_txt, 5);
        sViewsWithIds.put(R.id.v_progress, 6);
        sViewsWithIds.put(R.id.v_close, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    public PopupAppUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 the update text, and 2 to 7 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopupAppUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // ui init
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the two views located by tag have their tags cleared.
        this.rootLayout.setTag(null);
        this.vUpdate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is the only bit; setting it makes the next pass rewrite the update text.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared: nothing is stored, and true is returned whatever the id.
        boolean variableSet = true;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The string is read from the view's resources on each pass rather than cached in the
            // binding.
            BindingAdapters.setText(this.vUpdate, this.vUpdate.getResources().getString(R.string.title_update_action));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
