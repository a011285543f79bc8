/*
 * Provides static inflate and bind entry points for list_item_good_tab, whose binding exposes no
 * view fields. Overloads without a component pass DataBindingUtil's default component. The others
 * call inflateInternal or bind with the layout id, so the library builds the concrete subclass.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;

/**
 * Binding for list_item_good_tab: only the root, no view with an id and no variable.
 */
public abstract class ListItemGoodTabBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the subclass passes 0 as _localFieldCount.
   */
  public ListItemGoodTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemGoodTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemGoodTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGoodTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not turned into layout parameters.
    return ViewDataBinding.<ListItemGoodTabBinding>inflateInternal(inflater, R.layout.list_item_good_tab, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemGoodTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemGoodTabBinding>inflateInternal(inflater, R.layout.list_item_good_tab, root, attachToRoot, component);
  }

  public static ListItemGoodTabBinding bind(@NonNull View view) {
    // The default component is null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a tree inflated from list_item_good_tab.
   */
  @Deprecated
  public static ListItemGoodTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is what the library uses to pick the binding for the view.
    return (ListItemGoodTabBinding)bind(component, view, R.layout.list_item_good_tab);
  }
}
