/*
 * Gives typed access to the sign-in popup's views. These are an outer constraint layout, an inner
 * shape layout, a day-count text, seven SignInView day cells, a normal sign-in text, an ad sign-in
 * row with its text, and a close image. Inflation always uses popup_sign_in through
 * inflateInternal, with the short overloads filling in a null parent, attachToRoot false, or
 * DataBindingUtil's default component. bind wraps a view already inflated from that layout. The
 * seven day fields are named first to seventh, but they are declared and passed in alphabetical
 * order, not day order.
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

public abstract class PopupSignInBinding extends ViewDataBinding {
    /**
     * signLayout is the inner shape container. rootLayout, further down, is the outer root view of
     * the layout.
     */
    @NonNull
    public final com.hjq.shape.layout.ShapeConstraintLayout signLayout;
    /**
     * The row for signing in through an ad. Its label is adText.
     */
    @NonNull
    public final android.widget.LinearLayout vAdSign;
    @NonNull
    public final android.widget.TextView adText;
    @NonNull
    public final android.widget.ImageView vClose;
    /**
     * Each SignInView holds one day of the seven-day sequence. Use the field names, not the
     * declaration order, to tell the days apart.
     */
    @NonNull
    public final com.dalvoro.pic_repair.widget.SignInView dayFifth;
    @NonNull
    public final com.dalvoro.pic_repair.widget.SignInView dayFirst;
    @NonNull
    public final com.dalvoro.pic_repair.widget.SignInView dayFourth;
    @NonNull
    public final com.dalvoro.pic_repair.widget.SignInView daySecond;
    @NonNull
    public final com.dalvoro.pic_repair.widget.SignInView daySeventh;
    @NonNull
    public final com.dalvoro.pic_repair.widget.SignInView daySixth;
    @NonNull
    public final com.dalvoro.pic_repair.widget.SignInView dayThird;
    /**
     * The outermost view. The binding's root view passed to the parent constructor is expected to
     * be this one.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView signDay;
    @NonNull
    public final android.widget.TextView vSignNormal;
    /**
     * Parameters follow the same alphabetical order as the fields. adSignLayout, closeImage and
     * signNormal are renamed to vAdSign, vClose and vSignNormal, and the other parameters keep
     * their names.
     */
    protected PopupSignInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hjq.shape.layout.ShapeConstraintLayout signLayout
        , android.widget.LinearLayout adSignLayout
        , android.widget.TextView adText
        , android.widget.ImageView closeImage
        , com.dalvoro.pic_repair.widget.SignInView dayFifth
        , com.dalvoro.pic_repair.widget.SignInView dayFirst
        , com.dalvoro.pic_repair.widget.SignInView dayFourth
        , com.dalvoro.pic_repair.widget.SignInView daySecond
        , com.dalvoro.pic_repair.widget.SignInView daySeventh
        , com.dalvoro.pic_repair.widget.SignInView daySixth
        , com.dalvoro.pic_repair.widget.SignInView dayThird
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView signDay
        , android.widget.TextView signNormal
        ) {
        // The field assignments below must follow super, because Java requires the parent
        // constructor to run first.
        super(_bindingComponent, _root, _localFieldCount);
        this.signLayout = signLayout;
        this.vAdSign = adSignLayout;
        this.adText = adText;
        this.vClose = closeImage;
        this.dayFifth = dayFifth;
        this.dayFirst = dayFirst;
        this.dayFourth = dayFourth;
        this.daySecond = daySecond;
        this.daySeventh = daySeventh;
        this.daySixth = daySixth;
        this.dayThird = dayThird;
        this.rootLayout = rootLayout;
        this.signDay = signDay;
        this.vSignNormal = signNormal;
    }
    @NonNull
    public static PopupSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given and attachToRoot is false, so the caller must attach the returned root
     * view.
     */
    public static PopupSignInBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        return (PopupSignInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_sign_in, null, false, component);
    }
    public static PopupSignInBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PopupSignInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_sign_in, root, attachToRoot, component);
    }
    public static PopupSignInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells the library which binding class to build for a view inflated without
     * data binding.
     */
    public static PopupSignInBinding bind(View view, @Nullable Object component) {
        return (PopupSignInBinding) ViewDataBinding.bind(component, view, R.layout.popup_sign_in);
    }
}
