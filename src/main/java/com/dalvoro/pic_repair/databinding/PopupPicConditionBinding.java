/*
 * Holds final references to the close image, the CusListView list, the sure text and the
 * StateLayout of popup_pic_condition, filled in once through the protected constructor. The static
 * inflate overloads create the view tree with ViewDataBinding.inflateInternal, and the bind
 * overloads attach to an existing one, all under the popup_pic_condition layout id.
 * DataBindingUtil.getDefaultComponent() is used wherever no component is passed.
 */
package com.dalvoro.pic_repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.statelayout.StateLayout;
import com.dalvoro.pic_repair.R;
import com.dalvoro.pic_repair.widget.CusListView;

public abstract class PopupPicConditionBinding extends ViewDataBinding {
  public final ImageView vClose;

  public final CusListView vList;

  /**
   * The StateLayout is handed over as the layout's root view rather than as a child found by id.
   */
  public final StateLayout stateLayout;

  public final TextView vSure;

  protected PopupPicConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeView, CusListView listView, StateLayout stateLayout, TextView sureText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vClose = closeView;
    this.vList = listView;
    this.stateLayout = stateLayout;
    this.vSure = sureText;
  }

  @NonNull
  public static PopupPicConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PopupPicConditionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot true adds the new tree under root; false leaves it detached, with root used
    // only for layout parameters.
    return ViewDataBinding.<PopupPicConditionBinding>inflateInternal(inflater, R.layout.popup_pic_condition, root, attachToRoot, component);
  }

  @NonNull
  public static PopupPicConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopupPicConditionBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the tree comes back detached and without parent-derived
    // layout parameters.
    return ViewDataBinding.<PopupPicConditionBinding>inflateInternal(inflater, R.layout.popup_pic_condition, null, false, component);
  }

  public static PopupPicConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PopupPicConditionBinding bind(View view, Object component) {
    // The layout id tells the lookup which binding to create for view, and the result is cast to
    // this type.
    return (PopupPicConditionBinding)bind(component, view, R.layout.popup_pic_condition);
  }
}
