/*
 * Declares the views and the gold info variable for the item_gold_category layout. It also
 * provides static entry points that inflate the layout or bind a view already inflated from it.
 * The subclass passes in the money, name and root views, registers mGoldInfo for change
 * notifications and reads its getters when rebinding. Calls without a component fall back to
 * DataBindingUtil's default component and end in ViewDataBinding's bind or inflateInternal with
 * R.layout.item_gold_category.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.entity.net.GoldInfoEntity;

public abstract class ItemGoldCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView moneyText;

  @NonNull
  public final TextView nameText;

  /**
   * This is taken from slot 0 of the subclass's bindings array, which holds the root passed to
   * mapBindings, so it is the same object as the binding's root view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * This is the entity currently shown. The subclass's setter also registers it, so its
   * notifications can mark the binding dirty.
   */
  protected GoldInfoEntity mGoldInfo;

  protected ItemGoldCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView moneyText, TextView nameText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyText = moneyText;
    this.nameText = nameText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemGoldCategoryBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGoldCategoryBinding bindWithComponent(View view, Object component) {
    // The cast assumes the view was inflated from item_gold_category.
    return (ItemGoldCategoryBinding)bind(component, view, R.layout.item_gold_category);
  }

  public static ItemGoldCategoryBinding inflateWithGroup(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ItemGoldCategoryBinding)inflateInternal(inflater, R.layout.item_gold_category, root, attachToRoot, component);
  }

  public static ItemGoldCategoryBinding inflateWithComponent(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root
    // itself.
    return (ItemGoldCategoryBinding)inflateInternal(inflater, R.layout.item_gold_category, null, false, component);
  }

  @NonNull
  public static ItemGoldCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoldCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
