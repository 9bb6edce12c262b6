/*
 * Drives the VIP payment screen from two variables: a Boolean that picks WeChat or Alipay, and a
 * GoldInfoEntity whose description fills a text view. Each setter stores its value, sets its own
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and updates only the views whose bits are set. Seven views are found by id and handed to
 * ActivityVipPayBinding; only the root is kept privately here.
 */
package com.dalvoro.pic_repair.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalvoro.pic_repair.BR;
import com.dalvoro.pic_repair.R;
import bindingadapter.BindingAdapters;
import viewadapter.ViewBindingAdapter;

public class ActivityVipPayBindingImpl extends ActivityVipPayBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slots 1 to 7 line up, in order, with the casts passed to the base constructor.
        viewIdMap.put(R.id.v_bar, 1);
        viewIdMap.put(R.id.v_pay, 2);
        viewIdMap.put(R.id.v_wx_pay, 3);
        viewIdMap.put(R.id.v_ali_pay, 4);
        viewIdMap.put(R.id.v_des, 5);
        viewIdMap.put(R.id.v_list, 6);
        viewIdMap.put(R.id.v_state_layout, 7);
    }

    private final android.view.View rootLayout;
    /**
     * All bits set keeps everything pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityVipPayBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, includedLayouts, viewIdMap));
    }

    private ActivityVipPayBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0,
                (com.hjq.bar.TitleBar) objects[1],
                (android.view.View) objects[2],
                (android.view.View) objects[3],
                (android.view.View) objects[4],
                (android.widget.TextView) objects[5],
                (androidx.recyclerview.widget.RecyclerView) objects[6],
                (com.drake.statelayout.StateLayout) objects[7]
        );
        rootLayout = (android.view.View) objects[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit. It falls inside both the 0x5 and 0x6 masks, so the
            // first pass updates both the selection and the description.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The id constant is BR.wxSelect, while the setter is setWxPaySelected, so callers of
        // setVariable must use BR.wxSelect. Unknown ids return false.
        if (BR.wxSelect == variableId) {
            setWxPaySelected((java.lang.Boolean) variable);
        }
        else if (BR.goldInfo == variableId) {
            setGoldInfo((com.dalvoro.pic_repair.entity.net.GoldInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWxPaySelected(@Nullable java.lang.Boolean WxPaySelected) {
        this.mWxPaySelected = WxPaySelected;
        // Bit 0x1 marks only the payment choice, so a later pass can skip the description.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wxSelect);
        super.requestRebind();
    }

    @Override
    public void setGoldInfo(@Nullable com.dalvoro.pic_repair.entity.net.GoldInfoEntity GoldInfo) {
        this.mGoldInfo = GoldInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.goldInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean wxPaySelected = mWxPaySelected;
        // Example: after setGoldInfo alone the flags are 0x2. Since 0x2 & 0x5 is 0, the selection
        // is left as it was; since 0x2 & 0x6 is non-zero, the description is set.
        if ((dirtyFlags & 0x5L) != 0) {
            // WeChat and Alipay are one choice: exactly one of them shows selected.
            boolean wxSelected = ViewDataBinding.safeUnbox(wxPaySelected);
            ViewBindingAdapter.setSelected(this.vWxPay, wxSelected);
            ViewBindingAdapter.setSelected(this.vAliPay, !wxSelected);
        }
        com.dalvoro.pic_repair.entity.net.GoldInfoEntity goldInfo = mGoldInfo;
        if ((dirtyFlags & 0x6L) != 0) {
            // A null entity passes null text; otherwise the entity's description is passed as
            // returned.
            BindingAdapters.setText(this.description, goldInfo != null ? goldInfo.getDescription() : null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): wxPaySelected
        flag 1 (0x2L): goldInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
