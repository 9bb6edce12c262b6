/*
 * Declares typed handles to the views of the pay order row, plus the order variable that a
 * subclass binds. It gets an instance either by inflating layout item_pay_order or by binding to a
 * view that is already inflated. Each overload without a component argument passes
 * DataBindingUtil's default component, so every entry point ends in one of two ViewDataBinding
 * calls with the same layout id.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.net.OrderEntity;

public abstract class ItemPayOrderBinding extends ViewDataBinding {
    public final TextView goldText;
    /**
     * A plain View; in ItemPayOrderBindingImpl it comes from id u_line and is never bound.
     */
    public final View divider;
    public final TextView payNumLabel;
    public final TextView orderNoText;
    public final TextView paymentLabel;
    public final TextView stateText;
    public final TextView createdAtText;
    public final ImageView copyButton;
    /**
     * Holds the order most recently passed to setOrder in the subclass; null until then.
     */
    protected OrderEntity mOrder;

    /**
     * _localFieldCount comes from the subclass, which passes 0 because it watches nothing.
     */
    protected ItemPayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView goldText, View divider, TextView payNumLabel, TextView orderNoText,
        TextView paymentLabel, TextView stateText, TextView createdAtText, ImageView copyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goldText = goldText;
        this.divider = divider;
        this.payNumLabel = payNumLabel;
        this.orderNoText = orderNoText;
        this.paymentLabel = paymentLabel;
        this.stateText = stateText;
        this.createdAtText = createdAtText;
        this.copyButton = copyButton;
    }

    @NonNull
    public static ItemPayOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPayOrderBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates item_pay_order, using root as parent; the view is attached only when
        // attachToRoot is true.
        return ViewDataBinding.<ItemPayOrderBinding>inflateInternal(inflater, R.layout.item_pay_order, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPayOrderBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ItemPayOrderBinding>inflateInternal(inflater, R.layout.item_pay_order, null, false, component);
    }

    public static ItemPayOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPayOrderBinding bind(View view, Object component) {
        // The cast holds only when view is the root of an inflated item_pay_order.
        return (ItemPayOrderBinding)ViewDataBinding.bind(component, view, R.layout.item_pay_order);
    }
}
