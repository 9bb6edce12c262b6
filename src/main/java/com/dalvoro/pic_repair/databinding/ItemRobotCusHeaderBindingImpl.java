/*
 * Switches the header between an uploaded image and an add placeholder, based on the entity's
 * hasUri flag. setEntity, or a whole-object notification from the registered entity, sets dirty
 * bit 0x1, and invalidateAll sets 0x2. executeBindings then snapshots and clears the bits under
 * the lock. It reads hasUri and uri once, shows the header image when hasUri is true, loads uri
 * into it, and shows the add image only when hasUri is false. The name views and the container are
 * mapped but left untouched.
 */
package com.dalvoro.pic_repair.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewadapter.ViewBindingAdapter;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.dalvoro.baselib.widget.RectangleImageView;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.net.ChatHeaderEntity;

import bindingadapter.BindingAdapters;

public class ItemRobotCusHeaderBindingImpl extends ItemRobotCusHeaderBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Root of the layout at slot 0, held privately because the base class does not expose it.
     */
    @NonNull
    private final LinearLayout linearRoot;
    /**
     * Image slot 2, held privately and driven by hasUri and uri in each pass.
     */
    @NonNull
    private final RectangleImageView headerImage;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_header_add, 3);
        sViewsWithIds.put(R.id.u_name, 4);
        // Ids resolve slots 3, 4 and 5. Slots 0, 1 and 2 (root, add image and header image) are
        // matched by tag, and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.v_edit_name, 5);
    }

    public ItemRobotCusHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A bindings array of 6 covers the root plus the five child views that are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemRobotCusHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In the base class, slots 1, 4, 5 and 3 become addImage, nameText, nameEdit and
        // rootLayout; local field count 1 reserves the slot setEntity observes.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (TextView) bindings[4], (EditText) bindings[5], (ShapeConstraintLayout) bindings[3]);
        this.linearRoot = (LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.headerImage = (RectangleImageView) bindings[2];
        this.headerImage.setTag(null);
        this.addImage.setTag(null);

        setRootTag(root);

        // The first pass runs with flags 0x2. With no entity, the header image gets false,
        // loadImage gets a null uri, and the add image gets true.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the only one routed to setEntity; other ids return false.
        if (6 == variableId) {
            setEntity((ChatHeaderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable ChatHeaderEntity Entity) {
        // Observes the new entity in slot 0 and drops any earlier one, so its notifications come
        // back through onFieldChange.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEntityChanged((ChatHeaderEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 dirties the entity bit and returns true. A notification naming a single
     * property such as the uri returns false and triggers no pass.
     */
    private boolean onEntityChanged(ChatHeaderEntity Entity, int fieldId) {
        // field id 0 means the whole entity changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under one lock, so an update made during the pass re-sets
            // a bit and schedules the next pass.
            mDirtyFlags = 0;
        }
        Uri entityUri = null;
        boolean entityHasUri = false;
        boolean entityHasUriNot = false;
        ChatHeaderEntity Entity = mEntity;
        // The values are derived only when bit 0x1 or 0x2 is set. Their defaults (null uri, hasUri
        // false) stand in for a null entity.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Entity != null) {
                    // read Entity.hasUri
                    entityHasUri = Entity.getHasUri();
                    // read Entity.uri
                    entityUri = Entity.getUri();
                }


                // read !Entity.hasUri
                entityHasUriNot = !entityHasUri;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is set before loadImage, and both receive the same snapshot of the
            // entity.
            ViewBindingAdapter.setVisible(this.headerImage, entityHasUri);
            BindingAdapters.loadImage(this.headerImage, entityUri, null);
            ViewBindingAdapter.setVisible(this.addImage, entityHasUriNot);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): Entity
//   flag 1 (0x2L): invalidateAll
