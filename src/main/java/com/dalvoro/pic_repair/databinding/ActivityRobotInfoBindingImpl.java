package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalvoro.pic_repair.BR;
import com.dalvoro.pic_repair.R;

public class ActivityRobotInfoBindingImpl extends ActivityRobotInfoBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.v_status, 1);
        viewIdMap.put(R.id.v_bar, 2);
        viewIdMap.put(R.id.v_start_chat, 3);
        viewIdMap.put(R.id.v_state_layout, 4);
    }

    private final android.view.View rootLayout;
    /**
     * All bits set keeps everything pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityRobotInfoBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includedLayouts, viewIdMap));
    }

    private ActivityRobotInfoBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0,
                (android.view.View) objects[1],
                (com.hjq.bar.TitleBar) objects[2],
                (android.widget.TextView) objects[3],
                (com.drake.statelayout.StateLayout) objects[4]
        );
        rootLayout = (android.view.View) objects[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.robotInfo == variableId) {
            setRobotInfo((com.dalvoro.pic_repair.entity.net.ChatRobotEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRobotInfo(@Nullable com.dalvoro.pic_repair.entity.net.ChatRobotEntity RobotInfo) {
        this.mRobotInfo = RobotInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.robotInfo);
        super.requestRebind();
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
        flag 0 (0x1L): robotInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
