/*
 * Holds the single title view of the item_goods_type layout and the static factories that produce
 * a binding for it. The non-deprecated inflate and bind overloads pass DataBindingUtil's default
 * component to the deprecated ones. Those call ViewDataBinding.inflateInternal or bind with the
 * item_goods_type layout id, and the concrete subclass supplies tvTitle through the constructor.
 * No bindable variable is declared here.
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

public abstract class ItemGoodsTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * tvTitle comes from slot 1 of the subclass's bindings array.
   */
  public ItemGoodsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the views and their binding together; root is null and attachToRoot is false, so the
    // caller must add the returned root view itself.
    return ViewDataBinding.<ItemGoodsTypeBinding>inflateInternal(inflater, R.layout.item_goods_type, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsTypeBinding>inflateInternal(inflater, R.layout.item_goods_type, root, attachToRoot, component);
  }

  public static ItemGoodsTypeBinding bind(@NonNull View view) {
    // Binds an existing item_goods_type root view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsTypeBinding)bind(component, view, R.layout.item_goods_type);
  }
}
