/*
 * Builds the language binding by mapping the two views of its layout into an array and passing
 * them to ActivityLanguageBinding. viewIdMap gives v_bar slot 1 and v_list slot 2, and mapBindings
 * puts the root in slot 0. mDirtyFlags, guarded by synchronized (this), is set by invalidateAll,
 * tested by hasPendingBindings and cleared by executeBindings; setVariable and onFieldChange never
 * touch it.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalvoro.pic_repair.R;

public class ActivityLanguageBindingImpl extends ActivityLanguageBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.v_bar, 1);
        viewIdMap.put(R.id.v_list, 2);
    }

    private final android.view.View rootLayout;
    /**
     * All bits set keeps everything pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityLanguageBindingImpl(DataBindingComponent component, View view) {
        // 3 slots: root, v_bar and v_list; a new id in viewIdMap needs this count raised to cover
        // its index.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includedLayouts, viewIdMap));
    }

    private ActivityLanguageBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0,
                (com.hjq.bar.TitleBar) objects[1],
                (androidx.recyclerview.widget.RecyclerView) objects[2]
        );
        // Slot 0 is the root; clearing its tag and then calling setRootTag leaves this binding as
        // the root's data-binding tag.
        rootLayout = (android.view.View) objects[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing is bound from variables here, so a pass only resets the flags.
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
