/*
 * Holds typed references to the cash result list layout's title bar, paged refresh container and
 * list. Static factories either inflate R.layout.activity_cash_result_list or attach to a view
 * that is already inflated. Each factory goes through ViewDataBinding, which picks the concrete
 * binding for the layout; the overloads without a component use DataBindingUtil's default. The
 * protected constructor sets the final fields once.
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

public abstract class ActivityCashResultListBinding extends ViewDataBinding {

    /**
     * titleBar is stored as vBar and recyclerView as vList, so the field names differ from the
     * parameter names.
     */
    protected ActivityCashResultListBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, TitleBar titleBar, RecyclerView recyclerView,
                                            PageRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.vBar = titleBar;
        this.vList = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static ActivityCashResultListBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the view having been inflated from activity_cash_result_list.
     */
    public static ActivityCashResultListBinding bindWithComponent(View view,
                                                                  Object component) {
        return (ActivityCashResultListBinding) ViewDataBinding.bind(component, view,
                R.layout.activity_cash_result_list);
    }

    /**
     * attachToRoot true adds the inflated tree to root; false uses root only for layout
     * parameters.
     */
    public static ActivityCashResultListBinding inflateWithComponentAndParent(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (ActivityCashResultListBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.activity_cash_result_list, root, attachToRoot,
                component);
    }

    /**
     * With a null parent and false, the returned root is detached and has no layout parameters
     * from a parent.
     */
    public static ActivityCashResultListBinding inflateWithComponent(
            LayoutInflater inflater, Object component) {
        return (ActivityCashResultListBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.activity_cash_result_list, null, false, component);
    }

    /**
     * Shortest form: the default component and no parent.
     */
    @NonNull
    public static ActivityCashResultListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCashResultListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflateWithComponentAndParent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    public final TitleBar vBar;

    public final RecyclerView vList;

    public final PageRefreshLayout refreshLayout;
}
