/*
 * Declares what the VIP payment screen exposes: handles for its bar, pay buttons, description
 * text, plan list and state layout. It also holds two data variables: a Boolean for the chosen way
 * of paying and the selected GoldInfoEntity. The setters are abstract, so the subclass can set its
 * own dirty bits and schedule a rebind; the getters just return the stored field. Static bind and
 * inflate calls go through the data binding runtime, which builds the subclass.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.net.GoldInfoEntity;
import com.drake.statelayout.StateLayout;
import com.hjq.bar.TitleBar;

/**
 * View references for activity_vip_pay: the plan list and the payment choice, with the chosen plan
 * and way of paying as variables. Instances come from ActivityVipPayBindingImpl.
 */
public abstract class ActivityVipPayBinding extends ViewDataBinding {

    public final TitleBar vBar;

    public final View vPay;

    public final View vWxPay;

    public final View vAliPay;

    public final TextView description;

    public final RecyclerView vList;

    public final StateLayout stateLayout;

    /**
     * A nullable Boolean, where null means no choice has been set yet. The subclass unboxes it to
     * false when binding.
     */
    protected Boolean mWxPaySelected;

    /**
     * Null until setGoldInfo runs. The subclass shows its description once set.
     */
    protected GoldInfoEntity mGoldInfo;

    protected ActivityVipPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TitleBar vBar,
            View vPay,
            View vWxPay,
            View vAliPay,
            TextView description,
            RecyclerView vList,
            StateLayout stateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vBar = vBar;
        this.vPay = vPay;
        this.vWxPay = vWxPay;
        this.vAliPay = vAliPay;
        this.description = description;
        this.vList = vList;
        this.stateLayout = stateLayout;
    }

    public abstract void setWxPaySelected(@Nullable Boolean wxPaySelected);

    @Nullable
    public Boolean getWxPaySelected() {
        return mWxPaySelected;
    }

    public abstract void setGoldInfo(@Nullable GoldInfoEntity goldInfo);

    @Nullable
    public GoldInfoEntity getGoldInfo() {
        return mGoldInfo;
    }

    public static ActivityVipPayBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the view belongs to another binding layout.
     */
    public static ActivityVipPayBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVipPayBinding) ViewDataBinding.bind(component, view, R.layout.activity_vip_pay);
    }

    @NonNull
    public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        return (ActivityVipPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_pay, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
