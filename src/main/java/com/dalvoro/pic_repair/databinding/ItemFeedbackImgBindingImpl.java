/*
 * Binds one picture entity to the item_feedback_img layout. setPicEntity stores the entity, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings clears
 * the flags under the lock, reads the entity's uri and passes it to bindImageUri together with a
 * placeholder drawable. The remove view is only located by id and exposed; nothing here writes to
 * it.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.pic_repair.R;

import bindingadapter.BindingAdapters;

public class ItemFeedbackImgBindingImpl extends ItemFeedbackImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the remove view found by id; slot 1 is the picture and slot 0 is the root
        // frame.
        sViewsWithIds.put(R.id.v_remove, 2);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeFrameLayout mboundView0;

    public ItemFeedbackImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalvoro.baselib.widget.RectangleImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (com.hjq.shape.layout.ShapeFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the picture view have their tags cleared; the remove view, found by
        // id, is left as is.
        this.picImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Only id 12 is accepted. Its value is cast to FeedbackPicEntity, so a value of another
        // type under that id throws ClassCastException.
        if (12 == variableId) {
            setPicEntity((com.dalvoro.pic_repair.entity.FeedbackPicEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPicEntity(@Nullable com.dalvoro.pic_repair.entity.FeedbackPicEntity PicEntity) {
        this.mPicEntity = PicEntity;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending 0x2 from invalidateAll is preserved.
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock lets a setPicEntity that arrives mid-pass set a
            // new bit and be rebound afterwards.
            mDirtyFlags = 0;
        }
        android.net.Uri picEntityUri = null;
        com.dalvoro.pic_repair.entity.FeedbackPicEntity picEntity = mPicEntity;

        // Either bit triggers the read; a null entity leaves picEntityUri null, and that null is
        // still passed on.
        if ((dirtyFlags & 0x3L) != 0) {



                if (picEntity != null) {
                    picEntityUri = picEntity.getUri();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder drawable is resolved from the picture view's context on every rebind
            // and passed along with the uri, which may be null.
            BindingAdapters.bindImageUri(this.picImg, picEntityUri, androidx.appcompat.content.res.AppCompatResources.getDrawable(picImg.getContext(), R.drawable.ic_header_place));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): picEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
