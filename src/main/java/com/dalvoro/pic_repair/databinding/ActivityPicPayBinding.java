/*
 * Declares the pay screen's view references and its goods variable, and provides factories that
 * bind or inflate R.layout.activity_pic_pay. The subclass supplies the fourteen views through the
 * protected constructor and implements setGoods, which stores mGoods for getGoods to return and
 * schedules a rebind. Factories without a component argument use
 * DataBindingUtil.getDefaultComponent() and cast the library's result to this type.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.dalvoro.baselib.widget.RectanglePhotoView;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.net.GoodsParamsEntity;

public abstract class ActivityPicPayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout conditionLayoutContainer;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout vAd;

  @NonNull
  public final TitleBar vBar;

  @NonNull
  public final ImageView conditionAnim;

  @NonNull
  public final View vConditionClick;

  @NonNull
  public final LinearLayout conditionLayout;

  @NonNull
  public final ShapeButton vCopy;

  @NonNull
  public final RectanglePhotoView vImg;

  @NonNull
  public final RecyclerView vList;

  @NonNull
  public final LinearLayout vVip;

  @NonNull
  public final LinearLayout vVipAlone;

  @NonNull
  public final TextView priceText;

  /**
   * This is read by the subclass's binding pass. It is null until setGoods is called, and getGoods
   * returns it as is.
   */
  protected GoodsParamsEntity mGoods;

  /**
   * The parameter names differ from the field names: adLayout goes to vAd, copyButton to vCopy,
   * photoView to vImg, itemList to vList, vipLayout to vVip and vipAloneLayout to vVipAlone. So
   * the order of the arguments, not their names, decides which view lands in which field.
   */
  protected ActivityPicPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout conditionLayoutContainer, Guideline guideline1, Guideline guideline2,
      LinearLayout adLayout, TitleBar titleBar, ImageView conditionAnim, View conditionClick,
      LinearLayout conditionLayout, ShapeButton copyButton, RectanglePhotoView photoView,
      RecyclerView itemList, LinearLayout vipLayout, LinearLayout vipAloneLayout,
      TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionLayoutContainer = conditionLayoutContainer;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.vAd = adLayout;
    this.vBar = titleBar;
    this.conditionAnim = conditionAnim;
    this.vConditionClick = conditionClick;
    this.conditionLayout = conditionLayout;
    this.vCopy = copyButton;
    this.vImg = photoView;
    this.vList = itemList;
    this.vVip = vipLayout;
    this.vVipAlone = vipAloneLayout;
    this.priceText = priceText;
  }

  /**
   * The binding class for the layout implements this. Callers set goods here rather than writing
   * mGoods, so that the dirty flag is set and a rebind is requested.
   */
  public abstract void setGoods(@Nullable GoodsParamsEntity goods);

  @Nullable
  public GoodsParamsEntity getGoods() {
    return mGoods;
  }

  @NonNull
  public static ActivityPicPayBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPicPayBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding class to build for view.
    return (ActivityPicPayBinding)bind(bindingComponent, view, R.layout.activity_pic_pay);
  }

  @NonNull
  public static ActivityPicPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPicPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponentNoParent (inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPicPayBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityPicPayBinding)inflateInternal(inflater, R.layout.activity_pic_pay, root, attachToRoot, bindingComponent);
  }

  public static ActivityPicPayBinding inflateWithComponentNoParent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent, the inflated root is returned detached, and no parent layout params are
    // applied to it.
    return (ActivityPicPayBinding)inflateInternal(inflater, R.layout.activity_pic_pay, null, false, bindingComponent);
  }
}
