/*
 * Declares a typed handle to the image view of a picture select row, plus a PicEntity variable for
 * a subclass to bind. It gets an instance either by inflating layout item_pic_select or by binding
 * to a view that is already inflated. Each overload without a component argument passes
 * DataBindingUtil's default component, so every entry point ends in one of two ViewDataBinding
 * calls with the same layout id.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvoro.baselib.widget.RectangleImageView;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.PicEntity;

public abstract class ItemPicSelectBinding extends ViewDataBinding {
    public final RectangleImageView imageView;
    /**
     * Stays null until a subclass sets it.
     */
    protected PicEntity mPicEntity;

    /**
     * The view arrives already cast from the subclass's mapped array.
     */
    protected ItemPicSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RectangleImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static ItemPicSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPicSelectBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates item_pic_select, using root as parent; the view is attached only when
        // attachToRoot is true.
        return ViewDataBinding.<ItemPicSelectBinding>inflateInternal(inflater, R.layout.item_pic_select, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPicSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPicSelectBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ItemPicSelectBinding>inflateInternal(inflater, R.layout.item_pic_select, null, false, component);
    }

    public static ItemPicSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPicSelectBinding bind(View view, Object component) {
        // The cast holds only when view is the root of an inflated item_pic_select.
        return (ItemPicSelectBinding)ViewDataBinding.bind(component, view, R.layout.item_pic_select);
    }
}
