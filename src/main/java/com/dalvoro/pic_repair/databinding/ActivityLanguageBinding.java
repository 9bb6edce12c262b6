/*
 * Holds typed references to the title bar and list of activity_language and gives the static bind
 * and inflate entry points for it. Both fields are final and set once in the protected
 * constructor. bind wraps a view tree inflated elsewhere, inflate creates a new one, and each goes
 * through ViewDataBinding with R.layout.activity_language and a component.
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
import com.hjq.bar.TitleBar;

/**
 * View references for activity_language: a title bar and the list of languages. Instances come
 * from ActivityLanguageBindingImpl.
 */
public abstract class ActivityLanguageBinding extends ViewDataBinding {

    public final TitleBar vBar;

    /**
     * Comes from the view with id v_list; its adapter and layout manager are not set here.
     */
    public final RecyclerView vList;

    protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TitleBar vBar,
            RecyclerView vList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vBar = vBar;
        this.vList = vList;
    }

    public static ActivityLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the view belongs to another binding layout.
     */
    public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLanguageBinding) ViewDataBinding.bind(component, view, R.layout.activity_language);
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached with no parent, so the caller must add getRoot() to a
        // container or window itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        return (ActivityLanguageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_language, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
