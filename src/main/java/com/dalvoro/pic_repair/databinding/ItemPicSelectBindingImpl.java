/*
 * Binds a PicEntity layout variable to a single RectangleImageView by loading the entity's Uri
 * with a placeholder drawable. Setting the variable or calling invalidateAll raises a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object's lock and, if either bit is set, reads the Uri and hands it to
 * BindingAdapters.loadImageUri. The constructor ends with invalidateAll so the first pass binds
 * even when no entity has been set.
 */
package com.dalvoro.pic_repair.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.baselib.widget.RectangleImageView;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.PicEntity;

import bindingadapter.BindingAdapters;

public class ItemPicSelectBindingImpl extends ItemPicSelectBinding {

    /**
     * There are no included layouts and no id-only views, so the one image view is found through
     * its binding tag in slot 0 of a one-element array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemPicSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of size 1 whose slot 0 is the
        // image view, which the private constructor casts to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemPicSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.dalvoro.baselib.widget.RectangleImageView) bindings[0]
        );
        // Clears the binding tag that mapBindings used to locate the view; setRootTag then marks
        // the root as owned by this binding.
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 0x2 means a full rebind, and executeBindings only
            // tests the 0x3 mask, so it covers any bits that were pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the BR id of the layout variable
        if (12 == variableId) {
            setPicEntity((PicEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPicEntity(@Nullable PicEntity PicEntity) {
        this.mPicEntity = PicEntity;
        synchronized(this) {
            // Bit 0x1 marks the entity as changed. notifyPropertyChanged informs observers of this
            // binding, and requestRebind schedules executeBindings.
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
            // The snapshot and clear happen under the same lock the setters use, so a flag raised
            // during this pass survives into the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.net.Uri picEntityUri = null;
        PicEntity picEntity = mPicEntity;

        // Either bit triggers the load. Example: a fresh binding holds 0x2, setPicEntity adds 0x1
        // to give 0x3, 0x3 & 0x3 is non-zero, and the image loads once.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the Uri stays null, and loadImageUri still receives the
                // placeholder.
                if (picEntity != null) {
                    // read picEntity.getUri()
                    picEntityUri = picEntity.getUri();
                }


            // read BindingAdapters.loadImageUri(imageView, picEntityUri, placeholder)
            RectangleImageView imageViewResolution = this.imageView;
            Drawable imageViewResolutionImageViewAndroidDrawableDrawableIcHeaderPlace = null;
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_header_place)
            Context imageViewResolutionContext = imageViewResolution.getContext();
            // The placeholder is resolved on every pass from the view's own context through
            // AppCompatResources, which also handles vector drawables on older API levels.
            imageViewResolutionImageViewAndroidDrawableDrawableIcHeaderPlace = AppCompatResources.getDrawable(imageViewResolutionContext, R.drawable.ic_header_place);
            BindingAdapters.loadImageUri(imageViewResolution, picEntityUri, imageViewResolutionImageViewAndroidDrawableDrawableIcHeaderPlace);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): picEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
