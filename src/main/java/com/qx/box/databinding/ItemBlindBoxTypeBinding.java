/*
 * Abstract binding for the item_blind_box_type layout that exposes two ImageViews, ivGoods and
 * ivType, plus inflate and bind factories. The non-deprecated factories fill in DataBindingUtil's
 * default component and defer to deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_blind_box_type and
 * cast the result.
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

public abstract class ItemBlindBoxTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivType;

  /**
   * Views arrive in declaration order; ItemBlindBoxTypeBindingImpl passes bindings slot 1 as
   * ivGoods and slot 2 as ivType.
   */
  public ItemBlindBoxTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoods, ImageView ivType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.ivType = ivType;
  }

  @NonNull
  public static ItemBlindBoxTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlindBoxTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return (ItemBlindBoxTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_blind_box_type, null, false, component);
  }

  @NonNull
  public static ItemBlindBoxTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlindBoxTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The parent supplies layout params, and attachToRoot decides whether the view is added to it.
    return (ItemBlindBoxTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_blind_box_type, root, attachToRoot, component);
  }

  public static ItemBlindBoxTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlindBoxTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind returns for this layout id.
    return (ItemBlindBoxTypeBinding)ViewDataBinding.bind(component, view, R.layout.item_blind_box_type);
  }
}
