/*
 * Gives code typed access to the icon and title views of list_item_maintab_item and the ways to
 * inflate or bind that layout. Inflate overloads reach inflateInternal with this layout id. The
 * ones without a component pass DataBindingUtil.getDefaultComponent(), and so does bind(view).
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;

/**
 * Binding for list_item_maintab_item: the tab's icon and title, no variable.
 */
public abstract class ListItemMaintabItemBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's mapping, found by R.id.iv_tab.
   */
  @NonNull
  public final ImageView ivTab;

  /**
   * Slot 2, found by R.id.tv_tab; neither field is the root.
   */
  @NonNull
  public final TextView tvTab;

  /**
   * The argument order, ivTab then tvTab, matches the subclass passing slots 1 then 2. The
   * subclass passes 0 local fields.
   */
  public ListItemMaintabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTab, TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTab = ivTab;
    this.tvTab = tvTab;
  }

  @NonNull
  public static ListItemMaintabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemMaintabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMaintabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the row is returned without parent layout params.
    return ViewDataBinding.<ListItemMaintabItemBinding>inflateInternal(inflater, R.layout.list_item_maintab_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemMaintabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is also added to root.
    return ViewDataBinding.<ListItemMaintabItemBinding>inflateInternal(inflater, R.layout.list_item_maintab_item, root, attachToRoot, component);
  }

  public static ListItemMaintabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a tree inflated from list_item_maintab_item.
   */
  @Deprecated
  public static ListItemMaintabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by this layout id; the result is cast to this type.
    return (ListItemMaintabItemBinding)bind(component, view, R.layout.list_item_maintab_item);
  }
}
