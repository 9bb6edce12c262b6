/*
 * Binds one cash-result entity to a list item's views. The setter stores the entity, sets dirty
 * bit 0 and requests a rebind, and executeBindings later reads the entity's getters and pushes
 * text, text color and a visible flag into the views. The instance lock guards the dirty-flag
 * word, which the setter, invalidateAll, hasPendingBindings and executeBindings all share. The
 * entity is stored but not registered as an observable, so a change inside it shows only after the
 * setter or invalidateAll runs again.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bindingadapter.BindingAdapters;

import viewadapter.ViewBindingAdapter;

public class ItemCashResultBindingImpl extends ItemCashResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemCashResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout into 6 slots. With no includes and no id-only views, every
        // slot is a view that has a binding expression, and slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCashResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, which is why onFieldChange
        // always returns false. Slots 5, 0, 3, 4 and 1 go to the base class's views, and slot 2
        // stays here as mboundView2.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings finds the views through their binding tags, and clearing the tags after that
        // lookup leaves the views with no tag.
        this.amountText.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.root.setTag(null);
        this.statusBadge.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them, and bit 1 (0x2) alone means
                // rebind everything. The constructor calls this, so the all-ones starting value of
                // mDirtyFlags is overwritten before any bind.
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
        // Only variable id 12 is accepted, and any other id returns false so the caller knows the
        // layout has no such variable. The cast throws ClassCastException if the object is not a
        // CashResultEntity.
        if (12 == variableId) {
            setCashResult((com.dalvoro.pic_repair.entity.net.CashResultEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCashResult(@Nullable com.dalvoro.pic_repair.entity.net.CashResultEntity CashResult) {
        this.mCashResult = CashResult;
        synchronized(this) {
            // Bit 0 marks the entity dirty. Right after construction the flags are 0x2, so this
            // makes them 0x3. Either bit alone triggers a full rebind, because executeBindings
            // tests the mask 0x3.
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
        // The flags are read and cleared under the lock, so a setter running meanwhile sets a
        // fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvoro.pic_repair.entity.net.CashResultEntity cashResult = mCashResult;
        int cashResultStatusColor = 0;
        boolean cashResultCancelVisible = false;
        java.lang.String cashResultStatusStr = null;
        java.lang.String cashResultOrderNoStr = null;
        java.lang.String cashResultCreatedAt = null;
        java.lang.String cashResultMoneyStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves the defaults: color 0, a visible flag of false, and null
                // text for all four text views.
                if (cashResult != null) {
                    // read cashResult.statusColor
                    cashResultStatusColor = cashResult.getStatusColor();
                    // read cashResult.cancelVisible
                    cashResultCancelVisible = cashResult.getCancelVisible();
                    // read cashResult.statusStr
                    cashResultStatusStr = cashResult.getStatusStr();
                    // read cashResult.orderNoStr
                    cashResultOrderNoStr = cashResult.getOrderNoStr();
                    // read cashResult.createdAt
                    cashResultCreatedAt = cashResult.getCreatedAt();
                    // read cashResult.moneyStr
                    cashResultMoneyStr = cashResult.getMoneyStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The color is applied before the text, both on mboundView2. statusBadge follows
            // cancelVisible, and titleText shows the order number string.
            BindingAdapters.setTextColor(this.mboundView2, cashResultStatusColor);
            BindingAdapters.setText(this.mboundView2, cashResultStatusStr);
            ViewBindingAdapter.setVisible(this.statusBadge, cashResultCancelVisible);
            BindingAdapters.setText(this.titleText, cashResultOrderNoStr);
            BindingAdapters.setText(this.timeText, cashResultCreatedAt);
            BindingAdapters.setText(this.amountText, cashResultMoneyStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cashResult
        flag 1 (0x2L): null
    flag mapping end*/
}
