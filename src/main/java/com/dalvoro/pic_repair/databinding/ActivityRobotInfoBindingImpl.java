/*
 * Fills the robot info screen from a ChatRobotEntity, sending its image address, name and story to
 * an avatar image and two text views. setRobotInfo, or setVariable with BR.robotInfo, stores the
 * entity, sets a dirty bit and requests a rebind. executeBindings later takes and clears the flags
 * under the lock. If a relevant bit was set, it reads the three fields and passes them to
 * BindingAdapters. Four id-matched views go to the base class; the three bound views are kept
 * privately here.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalvoro.pic_repair.BR;
import com.dalvoro.pic_repair.R;
import bindingadapter.BindingAdapters;

public class ActivityRobotInfoBindingImpl extends ActivityRobotInfoBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slots 1 to 3 are taken by the three bound views tagged in the layout, so the id-matched
        // views start at 4.
        viewIdMap.put(R.id.v_status, 4);
        viewIdMap.put(R.id.v_bar, 5);
        viewIdMap.put(R.id.v_start_chat, 6);
        viewIdMap.put(R.id.v_state_layout, 7);
    }

    private final android.view.View rootLayout;
    private final android.widget.ImageView avatarImage;
    private final android.widget.TextView nameText;
    private final android.widget.TextView storyText;
    /**
     * All bits set keeps everything pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityRobotInfoBindingImpl(DataBindingComponent component, View view) {
        // 8 slots: the root, three bound views and four id views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, includedLayouts, viewIdMap));
    }

    private ActivityRobotInfoBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0,
                (android.view.View) objects[4],
                (com.hjq.bar.TitleBar) objects[5],
                (android.widget.TextView) objects[6],
                (com.drake.statelayout.StateLayout) objects[7]
        );
        rootLayout = (android.view.View) objects[0];
        rootLayout.setTag(null);
        // These views are found by their binding tags, not through viewIdMap. Clearing each tag
        // after capture leaves them as plain views.
        avatarImage = (android.widget.ImageView) objects[1];
        avatarImage.setTag(null);
        nameText = (android.widget.TextView) objects[2];
        nameText.setTag(null);
        storyText = (android.widget.TextView) objects[3];
        storyText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh bit. It falls inside the 0x3 mask checked in
            // executeBindings, so all three views are updated even if robotInfo was never set.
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
        // Only BR.robotInfo is accepted; any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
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
        // The flag is set under the lock, so it cannot be lost to a concurrent executeBindings
        // that is clearing the flags.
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
        com.dalvoro.pic_repair.entity.net.ChatRobotEntity robotInfo = mRobotInfo;
        java.lang.String robotInfoImgUrl = null;
        java.lang.String robotInfoName = null;
        java.lang.String robotInfoStory = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null entity, all three values stay null and are still passed on. The
                // placeholder drawable is passed for the image as well.
                if (robotInfo != null) {
                    robotInfoImgUrl = robotInfo.getImgUrl();
                    robotInfoName = robotInfo.getName();
                    robotInfoStory = robotInfo.getStory();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder is fetched from resources on every pass through AppCompatResources,
            // using the image view's own context.
            BindingAdapters.loadImage(this.avatarImage, robotInfoImgUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_pic_place));
            BindingAdapters.setText(this.nameText, robotInfoName);
            BindingAdapters.setText(this.storyText, robotInfoStory);
        }
    }
    /* flag mapping
        flag 0 (0x1L): robotInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
