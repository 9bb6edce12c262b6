/*
 * Builds the chat input bar's binding from an array of top-level views rather than a single root.
 * It maps seven slots across those views and uses the first one as the binding's root. Only the
 * send text and the progress bar are found by id. The other five views are found by their binding
 * tags, which the constructor then clears. No variables exist, so rebinding only clears
 * mDirtyFlags.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.pic_repair.R;

public class ViewChatInputBindingImpl extends ViewChatInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only slots 5 and 6 come from ids. Slots 0 to 4 are found by layout binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_send_txt, 5);
        sViewsWithIds.put(R.id.v_loading_progress, 6);
    }

    /**
     * All bits are set until invalidateAll narrows the value to 0x1, so a pending bind is reported
     * from the start.
     */
    private long mDirtyFlags = -1L;

    /**
     * Unlike the single-root bindings, the roots array lets mapBindings search every top-level
     * view for the seven slots.
     */
    public ViewChatInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    private ViewChatInputBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] becomes the binding's root, so the array must not be empty. The speak icon comes
        // from slot 0, while the edit text comes from slot 1.
        super(bindingComponent, root[0], 0
            , (com.dalvoro.pic_repair.widget.chat.ChatInputEditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (com.dalvoro.pic_repair.widget.TouchRecordView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[0]
            );
        // These five views were found by their binding tags. Clearing each tag once it is mapped
        // means it no longer marks the view as a binding target.
        this.vEditMsg.setTag(null);
        this.attachIcon.setTag(null);
        this.touchRecord.setTag(null);
        this.vSend.setTag(null);
        this.vSpeak.setTag(null);
        // The overload taking an array records this binding on each of the top-level views.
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
        // There are no variables in this layout, so every id is reported as set and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only clears the flag, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
