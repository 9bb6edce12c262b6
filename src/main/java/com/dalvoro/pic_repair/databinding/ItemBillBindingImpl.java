/*
 * Fills an item_bill row from a BillEntity. setBill stores the entity, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then reads the gold text, gold color, creation time and title
 * in one pass and writes them to three text views. invalidateAll uses bit 0x2. Both bits fall
 * under mask 0x3, so any pending change rewrites every bound view.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvoro.pic_repair.R;

import bindingadapter.BindingAdapters;

public class ItemBillBindingImpl extends ItemBillBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image has no data expression and is found by id in slot 4. Slots 0 to 3 (root,
        // title, creation time, gold text) are located by binding tags, five slots in all.
        sViewsWithIds.put(R.id.v_img, 4);
    }
    /**
     * The gold text is bound but not exposed by the base class, so it is kept here.
     */
    @NonNull
    private final android.widget.TextView goldText;

    public ItemBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's order, and the 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.goldText = (android.widget.TextView) bindings[3];
        this.goldText.setTag(null);
        this.rootLayout.setTag(null);
        this.createdAt.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value and any partial bits.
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
        // Id 12 routes to setBill. Other ids return false, and a wrongly typed object fails at the
        // cast.
        if (12 == variableId) {
            setBill((com.dalvoro.pic_repair.entity.net.BillEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The base class declares no setBill, so callers need this concrete type or setVariable with
     * id 12.
     */
    public void setBill(@Nullable com.dalvoro.pic_repair.entity.net.BillEntity bill) {
        this.bill = bill;
        synchronized(this) {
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
            // Taking and zeroing the flags under the lock keeps changes made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvoro.pic_repair.entity.net.BillEntity bill = this.bill;
        int goldColor = 0;
        java.lang.String billGoldStr = null;
        java.lang.String billCreatedAt = null;
        java.lang.String billTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bill, goldColor stays 0 and the three strings stay null, and these
                // defaults are still written below.
                if (bill != null) {
                    // read bill.goldStr
                    billGoldStr = bill.getGoldStr();
                    // read bill.createdAt
                    billCreatedAt = bill.getCreatedAt();
                    // read bill.title
                    billTitle = bill.getTitle();
                    // read bill.goldColor
                    goldColor = bill.getGoldColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Color and text both come from the bill, so a row reused for another bill has both
            // replaced.
            BindingAdapters.setTextColor(this.goldText, goldColor);
            BindingAdapters.setText(this.goldText, billGoldStr);
            BindingAdapters.setText(this.createdAt, billCreatedAt);
            BindingAdapters.setText(this.title, billTitle);
        }
    }

    /**
     * The all-ones start value is replaced with 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
