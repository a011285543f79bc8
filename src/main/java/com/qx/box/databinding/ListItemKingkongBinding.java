/*
 * Gives code typed access to the RecyclerView of list_item_kingkong and the usual ways to inflate
 * or bind that layout. Each inflate overload reaches inflateInternal with this layout id. Each
 * overload without a component takes DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qx.box.R;

/**
 * Binding for the icon grid row; KingKongItemView reaches the grid through R.id.item_recycler.
 */
public abstract class ListItemKingkongBinding extends ViewDataBinding {
  /**
   * The grid, filled in by the subclass from its id-mapped slot; the root is a different view.
   */
  @NonNull
  public final RecyclerView itemRecycler;

  /**
   * _localFieldCount is the number of observables the subclass watches, and the subclass passes 0.
   */
  public ListItemKingkongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRecycler = itemRecycler;
  }

  @NonNull
  public static ListItemKingkongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemKingkongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemKingkongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned row is not in any hierarchy yet and has no
    // parent layout params.
    return ViewDataBinding.<ListItemKingkongBinding>inflateInternal(inflater, R.layout.list_item_kingkong, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemKingkongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root as part of inflation.
    return ViewDataBinding.<ListItemKingkongBinding>inflateInternal(inflater, R.layout.list_item_kingkong, root, attachToRoot, component);
  }

  public static ListItemKingkongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a tree inflated from list_item_kingkong.
   */
  @Deprecated
  public static ListItemKingkongBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, and the result is cast to this type.
    return (ListItemKingkongBinding)bind(component, view, R.layout.list_item_kingkong);
  }
}
