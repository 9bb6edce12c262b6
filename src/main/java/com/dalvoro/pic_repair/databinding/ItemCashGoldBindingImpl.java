/*
 * Shows one cash option from a CashEntity and keeps it current. setCashEntity registers the entity
 * as observed field 0, stores it, sets dirty bit 0x1 and requests a rebind. Later change notices
 * from the entity set the same bit through onFieldChange. executeBindings writes the cash count
 * text, the money text and the root's selected state. Bit 0x2 from invalidateAll and bit 0x1 both
 * fall under mask 0x3, so any pending change rewrites all three.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.BindingAdapters;

import viewadapter.ViewBindingAdapter;

public class ItemCashGoldBindingImpl extends ItemCashGoldBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id. All three are found by binding tags: slot 0 root, 1 cash
        // count, 2 money text.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.hjq.shape.view.ShapeTextView cashCount;

    public ItemCashGoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCashGoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which updateRegistration uses for the entity.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            );
        this.cashCount = (com.hjq.shape.view.ShapeTextView) bindings[1];
        this.cashCount.setTag(null);
        this.moneyText.setTag(null);
        this.root.setTag(null);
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
            setCashEntity((com.dalvoro.pic_repair.entity.net.CashInfoEntity.CashEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCashEntity(@Nullable com.dalvoro.pic_repair.entity.net.CashInfoEntity.CashEntity cashEntity) {
        // Registering first moves the listener from any previous entity to the new one, so notices
        // from an entity this row no longer shows stop arriving; a null entity leaves nothing
        // registered.
        updateRegistration(0, cashEntity);
        this.cashEntity = cashEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other slot returns false.
                return onChangeCashEntity((com.dalvoro.pic_repair.entity.net.CashInfoEntity.CashEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCashEntity(com.dalvoro.pic_repair.entity.net.CashInfoEntity.CashEntity CashEntity, int fieldId) {
        // Only field id 0 marks the binding dirty, and returning true lets the base class schedule
        // the rebind. Other ids return false, so no rebind follows.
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
            // Zeroing under the lock keeps notices that arrive during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean cashEntitySelect = false;
        com.dalvoro.pic_repair.entity.net.CashInfoEntity.CashEntity cashEntity = this.cashEntity;
        java.lang.String cashEntityMoneyStr = null;
        java.lang.String cashEntityCashCountStr = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null entity, select stays false and both texts stay null, and those
                // defaults are still written.
                if (cashEntity != null) {
                    // read cashEntity.select
                    cashEntitySelect = cashEntity.isSelect();
                    // read cashEntity.moneyStr
                    cashEntityMoneyStr = cashEntity.getMoneyStr();
                    // read cashEntity.cashCountStr
                    cashEntityCashCountStr = cashEntity.getCashCountStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.cashCount, cashEntityCashCountStr);
            BindingAdapters.setText(this.moneyText, cashEntityMoneyStr);
            // The root's selected state follows the entity's select flag, so toggling it and
            // notifying triggers a rebind of this row.
            ViewBindingAdapter.setSelected(this.root, cashEntitySelect);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
