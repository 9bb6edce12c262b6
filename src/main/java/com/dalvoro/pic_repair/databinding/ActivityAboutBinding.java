/*
 * Holds typed references to the about layout's title bar, name and version views, and offers
 * static factories that either inflate R.layout.activity_about or attach to a view that is already
 * inflated. Every factory goes through ViewDataBinding, which picks the concrete binding class for
 * the layout. The overloads without a component pass DataBindingUtil's default one. The subclass
 * fills the final fields once, through the protected constructor.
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

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.dalvoro.pic_repair.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {

    /**
     * Receives the views the subclass has already found; vName is stored as nameView and vVersion
     * as versionView, so callers read those field names.
     */
    protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TitleBar vBar, TextView vName, ShapeFrameLayout vNameLayout, TextView vVersion,
                                   ShapeFrameLayout vVersionLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.vBar = vBar;
        this.nameView = vName;
        this.vNameLayout = vNameLayout;
        this.versionView = vVersion;
        this.vVersionLayout = vVersionLayout;
    }

    public static ActivityAboutBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the view having been inflated from activity_about.
     */
    public static ActivityAboutBinding bindWithComponent(View view,
                                                         Object component) {
        return (ActivityAboutBinding) ViewDataBinding.bind(component, view,
                R.layout.activity_about);
    }

    /**
     * As with LayoutInflater, attachToRoot true adds the inflated tree to root, while false uses
     * root only for layout parameters.
     */
    public static ActivityAboutBinding inflateWithComponentAndParent(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (ActivityAboutBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.activity_about, root, attachToRoot,
                component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root to a
     * hierarchy itself.
     */
    public static ActivityAboutBinding inflateWithComponent(
            LayoutInflater inflater, Object component) {
        return (ActivityAboutBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.activity_about, null, false, component);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as inflateWithComponentAndParent with the default component filled in.
     */
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        return inflateWithComponentAndParent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    public final TitleBar vBar;

    public final TextView nameView;

    public final ShapeFrameLayout vNameLayout;

    public final TextView versionView;

    public final ShapeFrameLayout vVersionLayout;
}
