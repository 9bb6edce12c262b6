/*
 * Writes one OptionEntity into the condition image row. Its imgUrl is loaded into the image view
 * and its select flag drives the selection indicator. setOption stores the option, listens to it,
 * sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings updates both
 * views when either bit is set.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.baselib.widget.RectangleImageView;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.net.OptionEntity;

import bindingadapter.BindingAdapters;

public class ItemConditionImgBindingImpl extends ItemConditionImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RectangleImageView imageView;
    @NonNull
    private final View selectedIndicator;
    /**
     * Starts all ones and is narrowed to 0x2 by the constructor's invalidateAll, so the first pass
     * always runs.
     */
    private long dirtyFlags = -1L;

    static {
        // No view is located by id alone; all three slots of the bindings array come from tagged
        // views.
        sViewsWithIds = null;
    }

    public ItemConditionImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemConditionImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[0]
        );
        this.imageView = (RectangleImageView) bindings[1];
        // Tags are cleared once mapBindings has matched the views to their slots.
        this.imageView.setTag(null);
        this.selectedIndicator = (View) bindings[2];
        this.selectedIndicator.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates any data that use {@link #option}.
     */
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
        // Id 12 is the only variable this layout takes; other ids return false.
        if (12 == variableId) {
            setOption((OptionEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOption(@Nullable OptionEntity option) {
        // Slot 0 is the single local field declared to super. Re-registering drops the listener on
        // a previously set option.
        updateRegistration(0, option);
        this.option = option;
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
                return onEntityChanged((OptionEntity) object, fieldId);
        }
        return false;
    }

    private boolean onEntityChanged(OptionEntity entity, int fieldId) {
        // Only a full-object change marks the row dirty. Single-property notifications return
        // false and refresh neither the image nor the indicator.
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
        OptionEntity entity = this.option;
        String androidxDatabindingViewDataBindingSafeUnboxEntityImgUrl1 = null;
        boolean entitySelect = false;

        // Example: after setOption the flags are 0x1, and 0x1 & 0x3 is non-zero, so the URL and
        // select flag are read. With a null option the URL stays null and select stays false, and
        // both are still passed on.
        if ((dirtyFlags & 0x3L) != 0) {


            if (entity != null) {
                // read entity.imgUrl
                androidxDatabindingViewDataBindingSafeUnboxEntityImgUrl1 = entity.getImgUrl();
                // read entity.select
                entitySelect = entity.isSelect();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The ic_header_place drawable is resolved through AppCompatResources against the
            // image view's context on every pass, then handed to loadImage with the URL.
            BindingAdapters.loadImage(this.imageView, androidxDatabindingViewDataBindingSafeUnboxEntityImgUrl1, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_header_place));
            BindingAdapters.setSelectedMark(this.selectedIndicator, entitySelect);
        }
    }
    /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): invalidateAll
        flag mapping end*/
}
