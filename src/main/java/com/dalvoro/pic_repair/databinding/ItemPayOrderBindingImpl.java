/*
 * Binds one OrderEntity to a payment order row. Money, pay way, gold, order number, creation time
 * and the state text with its colour come from the order's getters, while the two labels are built
 * from string resources. The order is not watched for changes: the local field count is 0 and
 * onFieldChange always returns false. So the row refreshes only when setOrder or invalidateAll
 * runs again. Dirty bit 0x1 stands for the order and 0x2 for a full refresh, and executeBindings
 * clears both under the lock before it writes to the views.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.View;

import com.dalvoro.pic_repair.R;

import bindingadapter.BindingAdapters;

public class ItemPayOrderBindingImpl extends ItemPayOrderBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // v_copy and u_line fill slots 9 and 10, which become copyButton and divider; neither is
        // bound or has its tag reset.
        sViewsWithIds.put(R.id.v_copy, 9);
        sViewsWithIds.put(R.id.u_line, 10);
    }
    /**
     * These three views are bound here but not declared on the base type.
     */
    private final com.hjq.shape.layout.ShapeConstraintLayout rootLayout;
    private final android.widget.TextView moneyText;
    private final android.widget.TextView payWayText;

    public ItemPayOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPayOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since setOrder registers nothing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            );
        this.rootLayout = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moneyText = (android.widget.TextView) bindings[7];
        this.moneyText.setTag(null);
        this.payWayText = (android.widget.TextView) bindings[8];
        this.payWayText.setTag(null);
        this.goldText.setTag(null);
        this.payNumLabel.setTag(null);
        this.orderNoText.setTag(null);
        this.paymentLabel.setTag(null);
        this.stateText.setTag(null);
        this.createdAtText.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setOrder((com.dalvoro.pic_repair.entity.net.OrderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(com.dalvoro.pic_repair.entity.net.OrderEntity Order) {
        // With no updateRegistration here, later changes inside the same order object leave the
        // row stale until setOrder or invalidateAll is called.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no slot is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderStateStr = null;
        java.lang.String orderOrderNoStrStr = null;
        java.lang.String orderCreatedAt = null;
        int orderStateColor = 0;
        java.lang.String orderGoldStr = null;
        java.lang.String orderMoneyStr = null;
        com.dalvoro.pic_repair.entity.net.OrderEntity order = mOrder;
        java.lang.String orderPayWayStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order every string stays null and the state colour stays 0.
                if (order != null) {
                    // read order.stateStr
                    orderStateStr = order.getStateStr();
                    // read order.orderNoStr
                    orderOrderNoStrStr = order.getOrderNoStr();
                    // read order.createdAt
                    orderCreatedAt = order.getCreatedAt();
                    // read order.goldStr
                    orderGoldStr = order.getGoldStr();
                    // read order.moneyStr
                    orderMoneyStr = order.getMoneyStr();
                    // read order.stateColor
                    orderStateColor = order.getStateColor();
                    // read order.payWayStr
                    orderPayWayStr = order.getPayWayStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setText(this.moneyText, orderMoneyStr);
            BindingAdapters.setText(this.payWayText, orderPayWayStr);
            BindingAdapters.setText(this.goldText, orderGoldStr);
            BindingAdapters.setText(this.orderNoText, orderOrderNoStrStr);
            // The int from getStateColor is passed through unchanged before the state text is set.
            BindingAdapters.setTextColor(this.stateText, orderStateColor);
                BindingAdapters.setText(this.stateText, orderStateStr);
            BindingAdapters.setText(this.createdAtText, orderCreatedAt);
        }
        // Only bit 0x2 gates the labels. Example: after setOrder, dirtyFlags is 0x1, and 0x1 & 0x2
        // is 0, so the labels are skipped; they are written on the pass after construction and
        // after each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            // labels are the string resources followed by a full-width colon
            BindingAdapters.setText(this.payNumLabel, payNumLabel.getResources().getString(R.string.name_pay_num) + "\uff1a");
            BindingAdapters.setText(this.paymentLabel, paymentLabel.getResources().getString(R.string.name_payment) + "\uff1a");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
