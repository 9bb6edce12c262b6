/*
 * Builds the sign-in popup's binding by mapping fourteen view slots into the parent's fields. It
 * sets no data on them, so executeBindings only clears the dirty flag that invalidateAll set. Slot
 * 0 is the outer root, found by its tag. Slots 1 to 13 come from the id table below, where the day
 * cells occupy 3 to 9 in day order.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.pic_repair.R;

public class PopupSignInBindingImpl extends PopupSignInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The slots run in layout order. For example, v_day_fifth is put at 7, so the fifth day
        // cell is bindings[7], two after first at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.u_sign_layout, 1);
        sViewsWithIds.put(R.id.v_sign_day, 2);
        sViewsWithIds.put(R.id.v_day_first, 3);
        sViewsWithIds.put(R.id.v_day_second, 4);
        sViewsWithIds.put(R.id.v_day_third, 5);
        sViewsWithIds.put(R.id.v_day_fourth, 6);
        sViewsWithIds.put(R.id.v_day_fifth, 7);
        sViewsWithIds.put(R.id.v_day_sixth, 8);
        sViewsWithIds.put(R.id.v_day_seventh, 9);
        sViewsWithIds.put(R.id.v_sign_normal, 10);
        sViewsWithIds.put(R.id.v_ad_sign, 11);
        sViewsWithIds.put(R.id.v_ad_txt, 12);
        sViewsWithIds.put(R.id.v_close, 13);
    }

    /**
     * All bits are set until invalidateAll narrows the value to 0x1, so a pending bind is reported
     * from the start.
     */
    private long mDirtyFlags = -1L;

    public PopupSignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover the root at 0 plus the thirteen ids at 1 to 13. A smaller count
        // would leave bindings[13] outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    private PopupSignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slot numbers jump.
        // dayFifth receives bindings[7] while dayFirst receives bindings[3], and rootLayout takes
        // bindings[0].
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.dalvoro.pic_repair.widget.SignInView) bindings[7]
            , (com.dalvoro.pic_repair.widget.SignInView) bindings[3]
            , (com.dalvoro.pic_repair.widget.SignInView) bindings[6]
            , (com.dalvoro.pic_repair.widget.SignInView) bindings[4]
            , (com.dalvoro.pic_repair.widget.SignInView) bindings[9]
            , (com.dalvoro.pic_repair.widget.SignInView) bindings[8]
            , (com.dalvoro.pic_repair.widget.SignInView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // The root was found by its binding tag. Clearing the tag once it is mapped means it no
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
        // The layout has no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only clears the flag, so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
