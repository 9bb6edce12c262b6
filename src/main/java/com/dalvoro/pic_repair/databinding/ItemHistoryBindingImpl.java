/*
 * Binds one history record to a row of five views: a ConstraintLayout root, a thumbnail, two text
 * fields held by the base class, and a state text held here. setEntity or setVariable stores the
 * record, raises bit 0x1 and asks for a rebind. executeBindings later takes and clears the flags
 * under the lock, reads the record's fields and pushes them to the views through BindingAdapters.
 * invalidateAll, run once from the constructor, raises bit 0x2, so the first pass writes every
 * view even before any record arrives.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvoro.pic_repair.R;

import bindingadapter.BindingAdapters;

public class ItemHistoryBindingImpl extends ItemHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView stateView;

    public ItemHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the number of slots mapBindings fills, indices 0 to 4, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    private ItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dalvoro.baselib.widget.RectangleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.stateView = (android.widget.TextView) bindings[4];
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.stateView.setTag(null);
        this.rootLayout.setTag(null);
        this.thumbImg.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it the views would keep their layout defaults
        // until a record is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bit is dropped; 0x2 alone still passes
                // the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Any id other than 12 leaves the binding untouched and returns false, so the caller can
        // tell the variable was not taken.
        boolean variableSet = true;
        // 12 is the BR id of the bound item variable
        if (12 == variableId) {
            setEntity((com.dalvoro.pic_repair.entity.net.HistoryEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.dalvoro.pic_repair.entity.net.HistoryEntity Entity) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.history = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setEntity that lands during this pass
            // raises a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hisStr = null;
        com.dalvoro.pic_repair.entity.net.HistoryEntity entity = history;
        java.lang.String hisDate = null;
        int statInt = 0;
        java.lang.String picUrl = null;
        java.lang.String hisType = null;

        // The 0x3 mask covers the record bit and the refresh bit. With no record, every local
        // keeps its default and the views are still written: statInt stays 0 and the three texts
        // and the image URL stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.stateStr
                    hisStr = entity.getStateStr();
                    // read entity.createdAt
                    hisDate = entity.getCreatedAt();
                    // read entity.productTitle
                    hisType = entity.getProductTitle();
                    // read entity.inputImg
                    picUrl = entity.getInputImg();
                    // read entity.stateColor
                    statInt = entity.getStateColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setTextColor(this.stateView, statInt);
            BindingAdapters.setText(this.stateView, hisStr);
            // The placeholder drawable is fetched again from the thumbnail's context on every
            // pass.
            BindingAdapters.loadImage(this.thumbImg, picUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(thumbImg.getContext(), R.drawable.ic_header_place));
            BindingAdapters.setText(this.titleText, hisType);
            BindingAdapters.setText(this.timeText, hisDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
