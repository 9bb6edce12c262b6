/*
 * Puts the condition entity's label into the label text view through BindingAdapters.bindText.
 * Unlike the chat rows, it registers no observable slot, so only setEntity (bit 0x1) or
 * invalidateAll (bit 0x2) schedule a rebind. executeBindings clears the bits under the instance
 * lock, reads the label and writes it. The child list and the root layout are exposed or held but
 * not written by the pass.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.net.ChatCusRobotConditionEntity;

import bindingadapter.BindingAdapters;

public class ItemRobotCusConditionBindingImpl extends ItemRobotCusConditionBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Root view from slot 0, kept privately because the base class exposes only the label and the
     * list.
     */
    @NonNull
    private final ShapeConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The child list is found by id at slot 2; the root at 0 and the label at 1 come from
        // their tags.
        sViewsWithIds.put(R.id.v_list_child, 2);
    }

    public ItemRobotCusConditionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemRobotCusConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observed object, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2]);
        rootLayout = (ShapeConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        labelText.setTag(null);

        setRootTag(root);

        // Sets the flags to 0x2 so the first pass writes the label, or null if no entity has been
        // set.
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
        // Accepts only variable id 6 and returns false for any other id.
        if (6 == variableId) {
            setEntity((ChatCusRobotConditionEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable ChatCusRobotConditionEntity Entity) {
        // The entity is stored without a change listener, so property changes inside it stay
        // invisible until setEntity or invalidateAll runs again.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is registered, so no field notification can arrive here and false is always
        // returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset share one lock, so a concurrent setEntity re-sets its bit for
            // a later pass rather than being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatCusRobotConditionEntity Entity = mEntity;
        String entityLabel = null;
        // Either bit in 0x3 triggers the read. With a null entity the label stays null and is
        // still passed to bindText below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Entity != null) {
                    // read Entity.label
                    entityLabel = Entity.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindText(this.labelText, entityLabel);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): Entity
//   flag 1 (0x2L): invalidateAll
