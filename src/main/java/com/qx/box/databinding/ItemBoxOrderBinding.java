/*
 * Abstract binding for the item_box_order layout that holds the layout's twelve views and one
 * bindable OrderBean.Order, mOrderBean. setOrderBean is left to the subclass, whose
 * ItemBoxOrderBindingImpl version stores the order and schedules a rebind, while getOrderBean only
 * reads the field. The inflate and bind factories pass DataBindingUtil's default component to
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_box_order and cast the result.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;
import com.qx.box.bean.OrderBean;

public abstract class ItemBoxOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPickup;

  @NonNull
  public final TextView btnRemain;

  @NonNull
  public final AppCompatCheckBox cb;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvKuaidi;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView tvType;

  /**
   * Null until setOrderBean runs; the subclass's executeBindings reads it to fill the image and
   * title.
   */
  @Bindable
  public OrderBean.Order mOrderBean;

  /**
   * Each view parameter is assigned to the field of the same name, and the subclass decides which
   * bindings slot feeds each one.
   */
  public ItemBoxOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPickup, TextView btnRemain, AppCompatCheckBox cb, ImageView iv,
      ImageView ivMoney, LinearLayoutCompat llTop, TextView tvCost, TextView tvKuaidi,
      TextView tvMoney, TextView tvTime, TextView tvTitle, ImageView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPickup = btnPickup;
    this.btnRemain = btnRemain;
    this.cb = cb;
    this.iv = iv;
    this.ivMoney = ivMoney;
    this.llTop = llTop;
    this.tvCost = tvCost;
    this.tvKuaidi = tvKuaidi;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Implementations must record the order in mOrderBean, since getOrderBean returns that field.
   */
  public abstract void setOrderBean(@Nullable OrderBean.Order orderBean);

  @Nullable
  public OrderBean.Order getOrderBean() {
    // Returns the last value set, or null if none was set.
    return mOrderBean;
  }

  @NonNull
  public static ItemBoxOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBoxOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unattached inflation: no parent and attachToRoot false.
    return (ItemBoxOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_box_order, null, false, component);
  }

  @NonNull
  public static ItemBoxOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBoxOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root.
    return (ItemBoxOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_box_order, root, attachToRoot, component);
  }

  public static ItemBoxOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of an item_box_order layout for the cast to succeed.
    return (ItemBoxOrderBinding)ViewDataBinding.bind(component, view, R.layout.item_box_order);
  }
}
