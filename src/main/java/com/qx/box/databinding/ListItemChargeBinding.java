/*
 * Holds the one TextView of the charge grid cell and offers static helpers that inflate
 * list_item_charge or attach to an already inflated view. Overloads without a component forward to
 * DataBindingUtil's default component. The rest go to inflateInternal or bind with the layout id,
 * and the library creates the matching subclass.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;

/**
 * Binding for one amount cell of the charge grid; the text is set from code and there is no
 * variable.
 */
public abstract class ListItemChargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoney;

  /**
   * Called by the subclass with the view found in its mapped slot. _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  public ListItemChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static ListItemChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not turned into layout parameters.
    return ViewDataBinding.<ListItemChargeBinding>inflateInternal(inflater, R.layout.list_item_charge, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemChargeBinding>inflateInternal(inflater, R.layout.list_item_charge, root, attachToRoot, component);
  }

  public static ListItemChargeBinding bind(@NonNull View view) {
    // The default component is null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a tree inflated from list_item_charge.
   */
  @Deprecated
  public static ListItemChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check the view's tag and build the matching binding.
    return (ListItemChargeBinding)bind(component, view, R.layout.list_item_charge);
  }
}
