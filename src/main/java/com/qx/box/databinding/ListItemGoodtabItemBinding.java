/*
 * Gives code typed access to the one TextView of list_item_goodtab_item and the ways to create or
 * bind it. Every inflate overload ends in inflateInternal with this layout id, and both bind
 * overloads end in the library's bind lookup. Each overload without a component fills it in from
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for one goods category tab; the tab text is the root and is set from code.
 */
public abstract class ListItemGoodtabItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's mapped view, which is the root, so it is the
   * same view as getRoot().
   */
  @NonNull
  public final TextView tvTab;

  /**
   * The subclass calls this after mapping the tree. _localFieldCount is how many observables it
   * watches, and the subclass passes 0.
   */
  public ListItemGoodtabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
  }

  @NonNull
  public static ListItemGoodtabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemGoodtabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGoodtabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the row comes back detached and without layout params
    // from a parent.
    return ViewDataBinding.<ListItemGoodtabItemBinding>inflateInternal(inflater, R.layout.list_item_goodtab_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemGoodtabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is also added to root.
    return ViewDataBinding.<ListItemGoodtabItemBinding>inflateInternal(inflater, R.layout.list_item_goodtab_item, root, attachToRoot, component);
  }

  public static ListItemGoodtabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a tree inflated from list_item_goodtab_item.
   */
  @Deprecated
  public static ListItemGoodtabItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemGoodtabItemBinding)bind(component, view, R.layout.list_item_goodtab_item);
  }
}
