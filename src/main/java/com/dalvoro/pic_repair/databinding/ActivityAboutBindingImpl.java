/*
 * Concrete about binding: mapBindings scans the inflated tree into a six-slot array, and the
 * private constructor passes those views to the parent. Slot 0 holds the root LinearLayout and
 * slots 1 to 5 hold the views listed in viewIdMap. The layout has no variables, so a binding pass
 * only clears the dirty flag that invalidateAll sets.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.pic_repair.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps resource ids to array slots; for example R.id.v_name maps to slot 3, which the
     * constructor casts to the name TextView.
     */
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.v_bar, 1);
        viewIdMap.put(R.id.v_name_layout, 2);
        viewIdMap.put(R.id.v_name, 3);
        viewIdMap.put(R.id.v_version_layout, 4);
        viewIdMap.put(R.id.v_version, 5);
    }

    private final LinearLayout rootLayout;
    /**
     * All bits are set, so hasPendingBindings reports true until the first executeBindings clears
     * them.
     */
    private long dirtyFlags = -1L;

    public ActivityAboutBindingImpl(DataBindingComponent component, View view) {
        // Six is the array size: the root plus the five mapped views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includedLayouts, viewIdMap));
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

    private ActivityAboutBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (com.hjq.bar.TitleBar) objects[1],
                (android.widget.TextView) objects[3],
                (com.hjq.shape.layout.ShapeFrameLayout) objects[2],
                (android.widget.TextView) objects[5],
                (com.hjq.shape.layout.ShapeFrameLayout) objects[4]
        );
        rootLayout = (android.widget.LinearLayout) objects[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later look it up from the
        // view.
        setRootTag(view);
        // Marks the binding dirty and schedules a pass, which here only resets the flag.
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
