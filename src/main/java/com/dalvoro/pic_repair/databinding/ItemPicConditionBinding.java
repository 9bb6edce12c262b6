/*
 * Declares typed handles to the label text and the child list of a picture condition row, plus the
 * condition variable that a subclass binds. It gets an instance either by inflating layout
 * item_pic_condition or by binding to a view that is already inflated. Each overload without a
 * component argument passes DataBindingUtil's default component.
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
import com.dalvoro.pic_repair.entity.net.ConditionEntity;

public abstract class ItemPicConditionBinding extends ViewDataBinding {
    public final TextView labelText;
    /**
     * ItemPicConditionBindingImpl gives this list no binding, so its contents must be set outside
     * the binding.
     */
    public final RecyclerView listView;
    /**
     * Holds the condition most recently passed to setCondition; null until then.
     */
    protected ConditionEntity mCondition;

    /**
     * The subclass passes 0 as _localFieldCount because the condition is not watched.
     */
    protected ItemPicConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView labelText, RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.listView = listView;
    }

    @NonNull
    public static ItemPicConditionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPicConditionBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates item_pic_condition, using root as parent; the view is attached only when
        // attachToRoot is true.
        return ViewDataBinding.<ItemPicConditionBinding>inflateInternal(inflater, R.layout.item_pic_condition, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPicConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPicConditionBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ItemPicConditionBinding>inflateInternal(inflater, R.layout.item_pic_condition, null, false, component);
    }

    public static ItemPicConditionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPicConditionBinding bind(View view, Object component) {
        // The cast holds only when view is the root of an inflated item_pic_condition.
        return (ItemPicConditionBinding)ViewDataBinding.bind(component, view, R.layout.item_pic_condition);
    }
}
