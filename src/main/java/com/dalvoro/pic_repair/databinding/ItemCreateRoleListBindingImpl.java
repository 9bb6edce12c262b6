/*
 * Fills a role list row from a ChatRobotEntity. It loads littleImg into the avatar and shows the
 * name. The audit text is set and tinted with auditColor, and the audit-fail view is shown or
 * hidden by auditFail. setRobot stores and observes the robot and sets bit 0x1. invalidateAll sets
 * bit 0x2. executeBindings takes and clears the bits under the lock and writes all five bound
 * views when either is set.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.baselib.widget.RectangleImageView;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.net.ChatRobotEntity;

import bindingadapter.BindingAdapters;

import viewadapter.ViewBindingAdapter;

public class ItemCreateRoleListBindingImpl extends ItemCreateRoleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The more icon is the only view located by id. Its value 5 is its slot in the six-entry
        // bindings array; slots 0 to 4 come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_more, 5);
    }

    /**
     * All ones first, then 0x2 after the constructor's invalidateAll, so the first pass always
     * fills the row.
     */
    private long dirtyFlags = -1L;

    public ItemCreateRoleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemCreateRoleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RectangleImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Tags are cleared only on the five views mapBindings matched by tag; moreIcon was found
        // by id and is left alone.
        this.avatarView.setTag(null);
        this.rootLayout.setTag(null);
        this.auditFailView.setTag(null);
        this.auditStrView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 12 is the only variable; any other returns false.
        if (12 == variableId) {
            setRobot((ChatRobotEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRobot(@Nullable ChatRobotEntity robot) {
        // Slot 0 is the single observed field declared to super. Re-registering detaches the
        // listener from a previously set robot.
        updateRegistration(0, robot);
        this.robot = robot;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onEntityChanged((ChatRobotEntity) object, fieldId);
        }
        return false;
    }

    private boolean onEntityChanged(ChatRobotEntity entity, int fieldId) {
        // Only a whole-object change marks the row dirty. Other field ids return false and do not
        // refresh the row.
        if (fieldId == com.dalvoro.pic_repair.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChatRobotEntity entity = this.robot;
        boolean entityAuditFail = false;
        int entityAuditColor = 0;
        java.lang.String entityName = null;
        java.lang.String entityAuditStr = null;
        java.lang.String entityLittleImg = null;

        // Example: setRobot leaves 0x1, and 0x1 & 0x3 = 1, so all five values are read. A null
        // robot leaves false, 0 and null strings, which are still written.
        if ((dirtyFlags & 0x3L) != 0) {


            if (entity != null) {
                // read entity.auditFail
                entityAuditFail = entity.getAuditFail();
                // read entity.name
                entityName = entity.getName();
                // read entity.littleImg
                entityLittleImg = entity.getLittleImg();
                // read entity.auditColor
                entityAuditColor = entity.getAuditColor();
                // read entity.auditStr
                entityAuditStr = entity.getAuditStr();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null third argument is passed here, unlike the condition image row, which passes a
            // drawable.
            BindingAdapters.loadImage(this.avatarView, entityLittleImg, null);
            ViewBindingAdapter.setVisible(this.auditFailView, entityAuditFail);
            // Color is applied before the text on the same audit view; visibility of the fail view
            // follows auditFail alone.
            BindingAdapters.setTextColor(this.auditStrView, entityAuditColor);
            BindingAdapters.setText(this.auditStrView, entityAuditStr);
            BindingAdapters.setText(this.nameView, entityName);
        }
    }
	/* flag mapping
        flag 0 (0x1L): robot
        flag 1 (0x2L): invalidateAll
        flag mapping end*/
}
