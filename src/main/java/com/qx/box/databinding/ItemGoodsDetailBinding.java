/*
 * Abstract binding for the item_goods_detail layout that holds its ImageView image and provides
 * inflate and bind factories. The non-deprecated factories add DataBindingUtil's default component
 * and forward to deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_goods_detail and cast the result.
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

public abstract class ItemGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  public ItemGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    // ItemGoodsDetailBindingImpl passes 0 here, as it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ItemGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view comes back detached.
    return (ItemGoodsDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_detail, null, false, component);
  }

  @NonNull
  public static ItemGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The view joins root only when attachToRoot is true.
    return (ItemGoodsDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_detail, root, attachToRoot, component);
  }

  public static ItemGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of an item_goods_detail layout.
    return (ItemGoodsDetailBinding)ViewDataBinding.bind(component, view, R.layout.item_goods_detail);
  }
}
