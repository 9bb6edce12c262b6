/*
 * Holds the view handles of the settings screen and the static bind and inflate calls that reach
 * it through the data binding runtime. bind wraps a view already inflated from activity_setting,
 * and inflate builds a new tree from that layout. The screen declares no data variables, so once
 * created, the binding's only contract is that these fields point at the views the subclass found
 * by id.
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
import com.hjq.bar.TitleBar;

/**
 * View references for activity_setting: a title bar and one row per setting. Instances come from
 * ActivitySettingBindingImpl.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

    /**
     * Each field is assigned once in the constructor, in parameter order. The subclass passes them
     * by array slot, and six of them share the type View, so swapping two parameters would compile
     * but silently swap rows.
     */
    public final TitleBar vBar;

    public final View vChangeAccount;

    public final View vLoginOut;

    public final View vAboutUs;

    public final View vPrivate;

    public final View vUser;

    public final View vLogout;

    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TitleBar vBar,
            View vChangeAccount,
            View vLoginOut,
            View vAboutUs,
            View vPrivate,
            View vUser,
            View vLogout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vBar = vBar;
        this.vChangeAccount = vChangeAccount;
        this.vLoginOut = vLoginOut;
        this.vAboutUs = vAboutUs;
        this.vPrivate = vPrivate;
        this.vUser = vUser;
        this.vLogout = vLogout;
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the view belongs to another binding layout.
     */
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySettingBinding) ViewDataBinding.bind(component, view, R.layout.activity_setting);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a tree with no parent that is left unattached. The caller adds the root to
        // a window or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        // inflateInternal inflates activity_setting with the given parent and attach flag, then
        // returns the binding the runtime built for it.
        return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
