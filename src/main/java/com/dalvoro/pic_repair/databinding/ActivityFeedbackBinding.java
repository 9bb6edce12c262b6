/*
 * Holds typed references to the views in activity_feedback, set once by the constructor; bind and
 * inflate ask ViewDataBinding for that layout's binding and cast it here, the shorter forms using
 * the default component, a null parent and no attaching.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalvoro.pic_repair.R;
import com.hjq.bar.TitleBar;

/**
 * View references for activity_feedback: the feedback text, a list of pictures and the submit
 * button. Instances come from ActivityFeedbackBindingImpl.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    public final EditText editText;

    public final TitleBar vBar;

    public final RecyclerView vList;

    /**
     * Kept as a plain View, so only View methods such as click listeners reach it without a cast.
     */
    public final View vSubmit;

    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText editText,
            TitleBar vBar,
            RecyclerView vList,
            View vSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.vBar = vBar;
        this.vList = vList;
        this.vSubmit = vSubmit;
    }

    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the view belongs to another binding layout.
     */
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFeedbackBinding) ViewDataBinding.bind(component, view, R.layout.activity_feedback);
    }

    /**
     * Without a parent, the layout params written on the root are not applied.
     */
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent with attachToParent false lends its layout params without adding the view.
     */
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        return (ActivityFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
