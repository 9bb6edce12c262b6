/*
 * Holds typed references to the title bar, permission views and picture picker of
 * activity_pic_select, plus one bound variable of type GoodsParamsEntity. View fields are final
 * and set once in the protected constructor; mGoodsParams is written by the subclass's
 * setGoodsParams and read by getGoodsParams. bind wraps an existing view tree and inflate creates
 * one, both via ViewDataBinding with R.layout.activity_pic_select and a component.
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
import com.dalvoro.pic_repair.entity.net.GoodsParamsEntity;
import com.dalvoro.pic_repair.widget.PicSelectView;
import com.hjq.bar.TitleBar;

/**
 * View references for activity_pic_select: the picture picker and the permission bar below it.
 * Instances come from ActivityPicSelectBindingImpl.
 */
public abstract class ActivityPicSelectBinding extends ViewDataBinding {

    public final TitleBar vBar;

    /**
     * Comes from v_allow; typed as a plain View.
     */
    public final View vAllow;

    /**
     * Comes from the view with id v_bottom.
     */
    public final View bottomLayout;

    public final PicSelectView picSelectView;

    /**
     * Null until setGoodsParams runs; setVariable with BR.picInfo is the other route that reaches
     * that setter.
     */
    protected GoodsParamsEntity mGoodsParams;

    protected ActivityPicSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TitleBar vBar,
            View vAllow,
            View bottomLayout,
            PicSelectView picSelectView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vBar = vBar;
        this.vAllow = vAllow;
        this.bottomLayout = bottomLayout;
        this.picSelectView = picSelectView;
    }

    public abstract void setGoodsParams(@Nullable GoodsParamsEntity goodsParams);

    @Nullable
    public GoodsParamsEntity getGoodsParams() {
        return mGoodsParams;
    }

    public static ActivityPicSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the view belongs to another binding layout.
     */
    public static ActivityPicSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPicSelectBinding) ViewDataBinding.bind(component, view, R.layout.activity_pic_select);
    }

    @NonNull
    public static ActivityPicSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPicSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                boolean attachToParent) {
        return (ActivityPicSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pic_select, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
