/*
 * Concrete bill binding: mapBindings fills a four-slot array, and the private constructor casts
 * those entries into the parent's fields. Slot 0 holds the root ConstraintLayout and slots 1 to 3
 * hold the ids from viewIdMap. No layout variables exist, so executeBindings just clears the dirty
 * flag.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.pic_repair.R;

public class ActivityBillBindingImpl extends ActivityBillBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Slot order does not follow field order: v_refresh takes slot 2 and v_list slot 3, which is
     * why the constructor passes objects[3] before objects[2].
     */
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.v_bar, 1);
        viewIdMap.put(R.id.v_refresh, 2);
        viewIdMap.put(R.id.v_list, 3);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, so a pending binding is reported before the first pass.
     */
    private long dirtyFlags = -1L;

    public ActivityBillBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1l;
        }
        requestRebind();
    }

    private ActivityBillBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (com.hjq.bar.TitleBar) objects[1],
                (androidx.recyclerview.widget.RecyclerView) objects[3],
                (com.drake.brv.PageRefreshLayout) objects[2]
        );
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // Flags the binding dirty and schedules a pass, which here only resets the flag.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
