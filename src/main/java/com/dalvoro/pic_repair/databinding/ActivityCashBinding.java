/*
 * Abstract binding for the cash layout: it exposes nine view references and a CashInfoEntity
 * variable whose values fill the layout's text. Static factories inflate R.layout.activity_cash or
 * attach to a view that is already inflated, going through ViewDataBinding; the overloads without
 * a component use DataBindingUtil's default. The concrete subclass stores the views once through
 * the protected constructor. It implements setCashInfo by storing the entity and scheduling a
 * rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeView;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.net.CashInfoEntity;

public abstract class ActivityCashBinding extends ViewDataBinding {

    /**
     * Parameter order differs from the order the fields are declared in, but each parameter goes
     * to the field of the same name, so subclasses must pass the views in this constructor's
     * order.
     */
    protected ActivityCashBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, ShapeView cashBgView,
                                  ShapeLinearLayout cashLayout, TextView ruleText, TitleBar titleBar,
                                  ImageView kefuIcon, RecyclerView recyclerView, TextView pointsText,
                                  TextView startCashButton, StateLayout stateLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cashBgView = cashBgView;
        this.cashLayout = cashLayout;
        this.ruleText = ruleText;
        this.titleBar = titleBar;
        this.kefuIcon = kefuIcon;
        this.recyclerView = recyclerView;
        this.pointsText = pointsText;
        this.startCashButton = startCashButton;
        this.stateLayout = stateLayout;
    }

    public static ActivityCashBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the view having been inflated from activity_cash.
     */
    public static ActivityCashBinding bindWithComponent(View view,
                                                        Object component) {
        return (ActivityCashBinding) ViewDataBinding.bind(component, view,
                R.layout.activity_cash);
    }

    /**
     * attachToRoot true adds the inflated tree to root; false uses root only for layout
     * parameters.
     */
    public static ActivityCashBinding inflateWithComponentAndParent(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (ActivityCashBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.activity_cash, root, attachToRoot,
                component);
    }

    /**
     * Inflates with no parent and leaves the root unattached.
     */
    public static ActivityCashBinding inflateWithComponent(
            LayoutInflater inflater, Object component) {
        return (ActivityCashBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.activity_cash, null, false, component);
    }

    @NonNull
    public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        return inflateWithComponentAndParent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implementations store the entity and request a rebind; a null entity is accepted and leaves
     * the strings null and the points at 0 on the next pass.
     */
    public abstract void setCashInfo(@Nullable CashInfoEntity cashInfo);

    public final ShapeView cashBgView;

    public final ShapeLinearLayout cashLayout;

    public final TextView ruleText;

    public final TitleBar titleBar;

    public final ImageView kefuIcon;

    public final RecyclerView recyclerView;

    public final TextView pointsText;

    public final TextView startCashButton;

    public final StateLayout stateLayout;

    /**
     * Written by setCashInfo and read by executeBindings on each pass.
     */
    protected CashInfoEntity cashInfo;
}
