/*
 * Abstract binding for the item_blind_box_goods layout that holds its ImageView ivGoods and
 * supplies the inflate and bind factories. Each non-deprecated factory passes DataBindingUtil's
 * default component to a deprecated overload. That overload calls ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.item_blind_box_goods and casts the result to this type.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;

public abstract class ItemBlindBoxGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoods;

  public ItemBlindBoxGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoods) {
    // _localFieldCount is how many observable fields the subclass watches;
    // ItemBlindBoxGoodsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
  }

  @NonNull
  public static ItemBlindBoxGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlindBoxGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached.
    return (ItemBlindBoxGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_blind_box_goods, null, false, component);
  }

  @NonNull
  public static ItemBlindBoxGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlindBoxGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return (ItemBlindBoxGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_blind_box_goods, root, attachToRoot, component);
  }

  public static ItemBlindBoxGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlindBoxGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an item_blind_box_goods layout for the cast to hold.
    return (ItemBlindBoxGoodsBinding)ViewDataBinding.bind(component, view, R.layout.item_blind_box_goods);
  }
}
