/*
 * Gives typed access to the close image, description text and recharge text of the VIP recharge
 * popup. Static factories inflate popup_vip_recharge or wrap a view already inflated from it. Each
 * overload without a component argument forwards using DataBindingUtil's default component, and
 * each result is cast from the library's return type to this class.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.pic_repair.R;

public abstract class PopupVipRechargeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView vClose;
    @NonNull
    public final android.widget.TextView desText;
    @NonNull
    public final android.widget.TextView vRecharge;
    /**
     * The closeImage and rechargeText arguments become vClose and vRecharge, while desText keeps
     * its name. All three fields are final and set only here.
     */
    protected PopupVipRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeImage
        , android.widget.TextView desText
        , android.widget.TextView rechargeText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vClose = closeImage;
        this.desText = desText;
        this.vRecharge = rechargeText;
    }
    @NonNull
    public static PopupVipRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupVipRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent with attachToRoot false returns a detached root view. Parent-dependent layout
     * attributes apply only once the caller adds it.
     */
    public static PopupVipRechargeBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        return (PopupVipRechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_vip_recharge, null, false, component);
    }
    public static PopupVipRechargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PopupVipRechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_vip_recharge, root, attachToRoot, component);
    }
    /**
     * The default component is read from DataBindingUtil at call time and passed through
     * unchanged.
     */
    public static PopupVipRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id lets the library choose the binding class for a view inflated without data
     * binding.
     */
    public static PopupVipRechargeBinding bind(View view, @Nullable Object component) {
        return (PopupVipRechargeBinding) ViewDataBinding.bind(component, view, R.layout.popup_vip_recharge);
    }
}
