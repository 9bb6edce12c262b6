/*
 * Binds one observable gold info entity to the item_gold_category layout. setGoldInfo registers
 * the entity as local field 0, stores it, sets dirty bit 0x1 and requests a rebind. When the
 * entity later reports a change with field id 0, onFieldChange passes it to onEntityChanged, which
 * sets the same bit. executeBindings snapshots and clears the flags under the lock, reads the
 * entity's getters and writes background, text, visible and selected values to the views. The 0x2
 * bit from invalidateAll leads to the same full rebind.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapter.BindingAdapters;

import viewadapter.ViewBindingAdapter;

public class ItemGoldCategoryBindingImpl extends ItemGoldCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; every slot in the bindings array is filled without an id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * mboundView1, 2 and 5 are written by executeBindings but are not exposed as public fields.
     */
    @NonNull
    private final android.view.View mboundView5;

    public ItemGoldCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGoldCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that setGoldInfo registers at
        // index 0.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.moneyText.setTag(null);
        this.nameText.setTag(null);
        // All six mapped views have their tags cleared once located.
        this.rootLayout.setTag(null);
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
        if (12 == variableId) {
            setGoldInfo((com.dalvoro.pic_repair.entity.net.GoldInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoldInfo(@Nullable com.dalvoro.pic_repair.entity.net.GoldInfoEntity GoldInfo) {
        // Registering in slot 0 replaces whatever entity held that slot before, so change
        // notifications come only from the current entity.
        updateRegistration(0, GoldInfo);
        this.mGoldInfo = GoldInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id reports that nothing changed.
        switch (localFieldId) {
            case 0 :
                return onEntityChanged((com.dalvoro.pic_repair.entity.net.GoldInfoEntity) object, fieldId);
        }
        return false;
    }
    private boolean onEntityChanged(com.dalvoro.pic_repair.entity.net.GoldInfoEntity Entity, int fieldId) {
        // Any field id other than 0 returns false, so property-level notifications from the entity
        // do not lead to a rebind here.
        switch (fieldId) {
            // field id 0 means the whole entity changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class that a rebind is needed.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean entitySelect = false;
        java.lang.String entityUsageHint = null;
        boolean entityIsRecommended = false;
        java.lang.String entityMoneyStr = null;
        java.lang.String entityName = null;
        boolean textSelect = false;

        // Copying and then zeroing under the lock means a change that arrives mid-pass sets a new
        // bit and is rebound afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvoro.pic_repair.entity.net.GoldInfoEntity goldInfo = mGoldInfo;
        int entityNameBg = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (goldInfo != null) {
                    entityNameBg = goldInfo.getNameBg();
                    // isRecommended returns a number that is compared with 1. For example, 1
                    // yields true, while 0 or 2 yield false.
                    entityIsRecommended = goldInfo.isRecommended() == 1;
                    entitySelect = goldInfo.isSelect();
                    // textSelect repeats the isSelect call and drives the money and name views,
                    // while entitySelect drives view 5; both end up with the same value.
                    textSelect = goldInfo.isSelect();
                    entityUsageHint = goldInfo.getUsageHint();
                    entityName = goldInfo.getName();
                    entityMoneyStr = goldInfo.getMoneyStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null goldInfo, the defaults are written: background 0, null text, false for
            // visible and false for selected.
            ViewBindingAdapter.bindBackground(this.mboundView1, entityNameBg);
            BindingAdapters.bindText(this.mboundView1, entityUsageHint);
            ViewBindingAdapter.bindVisible(this.mboundView2, entityIsRecommended);
            ViewBindingAdapter.bindSelected(this.mboundView5, entitySelect);
            ViewBindingAdapter.bindSelected(this.moneyText, textSelect);
            BindingAdapters.bindText(this.moneyText, entityMoneyStr);
            ViewBindingAdapter.bindSelected(this.nameText, textSelect);
            BindingAdapters.bindText(this.nameText, entityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): GoldInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
