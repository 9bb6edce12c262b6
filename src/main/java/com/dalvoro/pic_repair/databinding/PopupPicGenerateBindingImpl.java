/*
 * Connects the views of the pic-generate popup to the fields of its parent binding and runs one
 * fixed binding step on vLater. The constructor maps six view slots, passes them to the parent
 * constructor, stores this binding on the root view and marks it dirty. After that, mDirtyFlags is
 * the only state. invalidateAll sets it, hasPendingBindings reads it, and executeBindings consumes
 * it, each under the instance lock.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.pic_repair.R;

import viewadapter.ViewBindingAdapter;

public class PopupPicGenerateBindingImpl extends PopupPicGenerateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only views that have an id are listed here, and slots 0 and 1 are found through their
        // layout binding tags instead. Each id resolves to a slot index, so v_typer lands in
        // bindings[4], which the private constructor casts to the typer text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_img, 2);
        sViewsWithIds.put(R.id.v_state, 3);
        sViewsWithIds.put(R.id.v_typer, 4);
        sViewsWithIds.put(R.id.v_title, 5);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1, so
     * hasPendingBindings reports true from the start.
     */
    private long mDirtyFlags = -1L;

    public PopupPicGenerateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is container, slot 1 is vLater, and slots 2 to 5 are the id views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    private PopupPicGenerateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not slot order. For example, the
        // image comes from slot 2 and the container from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.hanks.htextview.typer.TyperTextView) bindings[4]
            );
        // vLater and container were found by their binding tags rather than by id. Their tags are
        // cleared once they are mapped, so the tags no longer mark them as binding targets.
        this.vLater.setTag(null);
        this.container.setTag(null);
        // Stores this binding on the root view so the data binding library can return it for that
        // view later.
        setRootTag(root);
        // Sets the 0x1 flag and asks for a rebind, so executeBindings runs once after
        // construction.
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
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means an invalidateAll that arrives during
            // the adapter call sets the flag again and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The argument is always the constant false, so every pass that sees bit 0x1 repeats
            // the same call on vLater.
            ViewBindingAdapter.bindTextView(this.vLater, false);
        }
    }
}
