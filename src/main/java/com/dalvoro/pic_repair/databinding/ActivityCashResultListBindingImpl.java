/*
 * Concrete binding for the cash result list: mapBindings fills four slots, and the private
 * constructor casts them into the parent's fields. Slot 0 holds the root ConstraintLayout and
 * slots 1 to 3 hold the viewIdMap ids. There are no layout variables, so each pass only resets the
 * dirty flag.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.pic_repair.R;

public class ActivityCashResultListBindingImpl extends ActivityCashResultListBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * v_refresh takes slot 2 and v_list slot 3, so the constructor passes objects[3] as the list
     * ahead of objects[2] as the refresh layout.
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
     * Starts at -1, so hasPendingBindings is true until the first pass clears it.
     */
    private long dirtyFlags = -1L;

    public ActivityCashResultListBindingImpl(DataBindingComponent component,
                                             View view) {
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

    private ActivityCashResultListBindingImpl(DataBindingComponent component,
                                              View view, Object[] objects) {
        super(component, view, 0, (com.hjq.bar.TitleBar) objects[1],
                (androidx.recyclerview.widget.RecyclerView) objects[3],
                (com.drake.brv.PageRefreshLayout) objects[2]
        );
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and schedules a pass, which only clears the flag again.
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
