/*
 * Turns the selected and pressed flags into visibility of the record's views. Setting a flag,
 * directly or through setVariable, stores it, ORs its dirty bit into mDirtyFlags, notifies
 * listeners and requests a rebind. executeBindings later snapshots and clears the flags under the
 * instance lock, then updates only the views whose inputs changed. invalidateAll sets the
 * full-rebind bit, which both masks include, so every bound view is refreshed.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.widget.DotProgressBar;

import viewadapter.ViewBindingAdapter;

public class ViewTouchRecordBindingImpl extends ViewTouchRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The id table adds the tv_title view as slot 5, so mapBindings is asked for 6 slots,
        // indexes 0 to 5.
        sViewsWithIds.put(R.id.tv_title, 5);
    }

    // 0x1: selected changed, 0x2: pressed changed, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ViewTouchRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ViewTouchRecordBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (DotProgressBar) bindings[2]
            );
        this.titleView.setTag(null);
        this.timeView.setTag(null);
        this.vPressLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.progressView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // 19 is the id setSelected reports and 10 the one setPressed reports. Unknown ids return
        // false so the caller learns this binding has no such variable, and a non-Boolean value
        // fails the cast.
        if (19 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (10 == variableId) {
            setPressed((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            // OR keeps any bit already set, so a pressed change made before the next rebind is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setPressed(@Nullable Boolean Pressed) {
        this.pressed = Pressed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a setter that runs during the rebind sets a
        // fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selected = this.selected;
        Boolean pressed = this.pressed;
        boolean selectedValue = false;
        boolean pressedValue = false;
        boolean notPressed = false;

        // 0x5 covers a selected change or a full rebind. Example: after only setPressed the flags
        // are 0x2, so 0x2 & 0x5 is 0 and timeView is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            selectedValue = safeUnbox(selected);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            pressedValue = safeUnbox(pressed);
            // notPressed is the inverse of pressedValue; a null pressed reads as false through
            // safeUnbox, which gives notPressed true.
            notPressed = safeUnbox(Boolean.valueOf(!pressedValue));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With pressed true the title gets true and the press layout and progress view get
            // false; with false or null the values swap.
            ViewBindingAdapter.setVisible(this.titleView, pressedValue);
            ViewBindingAdapter.setVisible(this.vPressLayout, notPressed);
            ViewBindingAdapter.setVisible(this.progressView, notPressed);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setVisible(this.timeView, selectedValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
