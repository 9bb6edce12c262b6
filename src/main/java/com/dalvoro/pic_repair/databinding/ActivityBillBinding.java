/*
 * Holds typed references to the bill layout's title bar, paged refresh container and list. Static
 * factories either inflate R.layout.activity_bill or attach to a view that is already inflated.
 * Each factory delegates to ViewDataBinding, which chooses the concrete binding for the layout,
 * and the overloads without a component use DataBindingUtil's default. The final fields are set
 * once through the protected constructor.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;
import com.dalvoro.pic_repair.R;

public abstract class ActivityBillBinding extends ViewDataBinding {

    /**
     * titleBar becomes vBar and recyclerView becomes vList, so the field names differ from the
     * parameter names.
     */
    protected ActivityBillBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, TitleBar titleBar, RecyclerView recyclerView,
                                  PageRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.vBar = titleBar;
        this.vList = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static ActivityBillBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the view having been inflated from activity_bill.
     */
    public static ActivityBillBinding bindWithComponent(View view,
                                                        Object component) {
        return (ActivityBillBinding) ViewDataBinding.bind(component, view,
                R.layout.activity_bill);
    }

    /**
     * attachToRoot true adds the inflated tree to root; false uses root only for layout
     * parameters.
     */
    public static ActivityBillBinding inflateWithComponentAndParent(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (ActivityBillBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.activity_bill, root, attachToRoot,
                component);
    }

    /**
     * With a null parent and false, the returned root is detached and has no layout parameters
     * from a parent.
     */
    public static ActivityBillBinding inflateWithComponent(
            LayoutInflater inflater, Object component) {
        return (ActivityBillBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.activity_bill, null, false, component);
    }

    @NonNull
    public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Convenience form that fills in the default component.
     */
    @NonNull
    public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        return inflateWithComponentAndParent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    public final TitleBar vBar;

    public final RecyclerView vList;

    public final PageRefreshLayout refreshLayout;
}
