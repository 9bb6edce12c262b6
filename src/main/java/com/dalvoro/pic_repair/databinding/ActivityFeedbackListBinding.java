/*
 * Holds typed references to activity_feedback_list's title bar, write button, list and refresh
 * layout, set once by the constructor; bind and inflate get that layout's binding from
 * ViewDataBinding and cast it to this type.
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
import com.dalvoro.pic_repair.R;
import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;

/**
 * View references for activity_feedback_list: a paging list of feedback and a button to write one.
 * Instances come from ActivityFeedbackListBindingImpl.
 */
public abstract class ActivityFeedbackListBinding extends ViewDataBinding {

    public final TitleBar vBar;

    /**
     * Typed as a plain View, so it serves as a click target without a cast.
     */
    public final View vFeedback;

    public final RecyclerView vList;

    public final PageRefreshLayout refreshLayout;

    /**
     * The fields are final and filled only here, so they never change after the binding is built.
     */
    protected ActivityFeedbackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TitleBar vBar,
            View vFeedback,
            RecyclerView vList,
            PageRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vBar = vBar;
        this.vFeedback = vFeedback;
        this.vList = vList;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Uses the default binding component.
     */
    public static ActivityFeedbackListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the view belongs to another binding layout.
     */
    public static ActivityFeedbackListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFeedbackListBinding) ViewDataBinding.bind(component, view, R.layout.activity_feedback_list);
    }

    @NonNull
    public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root itself.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true adds the root to parent at once; false only borrows its layout params.
     */
    @NonNull
    public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        return (ActivityFeedbackListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback_list, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
