/*
 * Binds a goods entry's title into a row whose horizontal list is left to the caller. mapBindings
 * fills three slots: the LinearLayout root and the title TextView by tag, and the list by its id
 * through sViewsWithIds. setGoods raises bit 0x1 and asks for a rebind. executeBindings copies and
 * clears the flags under the lock, then writes the title, or null when no goods entry is set.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvoro.pic_repair.R;

import bindingadapter.BindingAdapters;

public class ItemIndexBindingImpl extends ItemIndexBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps R.id.v_list_child to slot 2; that is how the list, found by id rather than by tag,
        // reaches the bindings array passed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_list_child, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView titleView;

    public ItemIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the container, 1 the title and 2 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }
    private ItemIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalvoro.pic_repair.widget.HorizontalRecyclerView) bindings[2]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        // Only the two tag-found views have their tag cleared; the list found by id is left as it
        // is.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the refresh bit, which the 0x3 mask in executeBindings
                // accepts.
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
        // 12 is the BR id of the bound item variable
        if (12 == variableId) {
            setGoods((com.dalvoro.pic_repair.entity.net.GoodsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoods(@Nullable com.dalvoro.pic_repair.entity.net.GoodsEntity Goods) {
        // Stored before the lock is taken; only the flag update is synchronized.
        this.goods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // Asks for a pass; the title is written only once executeBindings runs.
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
            // Zeroing under the lock means a setGoods during this pass raises a fresh bit and
            // causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String goodsTitle = null;
        com.dalvoro.pic_repair.entity.net.GoodsEntity goods = this.goods;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no goods entry the title stays null and is still written, so a refresh
                // clears the text.
                if (goods != null) {
                    // read goods.title
                    goodsTitle = goods.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either dirty bit, so both setGoods and invalidateAll reach the title view.
            BindingAdapters.setText(this.titleView, goodsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    flag mapping end*/
}
