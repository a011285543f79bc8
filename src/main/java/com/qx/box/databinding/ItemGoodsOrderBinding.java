/*
 * Declares the view handles and the order variable for the item_goods_order layout, along with the
 * static entry points that create a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the item_goods_order layout id. The concrete
 * subclass locates each view, hands it to the constructor to fill the final fields, and implements
 * setOrderBean to push the order into the views.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;
import com.qx.box.bean.OrderBean;

public abstract class ItemGoodsOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public OrderBean.Order mOrderBean;

  /**
   * Each view arrives already located by the subclass; _localFieldCount goes straight to
   * ViewDataBinding, and the subclass passes 0 for it.
   */
  public ItemGoodsOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, View line, LinearLayoutCompat llTime, TextView tvCost, TextView tvCount,
      TextView tvDes2, TextView tvMoney, TextView tvOrderTime, TextView tvPay, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.line = line;
    this.llTime = llTime;
    this.tvCost = tvCost;
    this.tvCount = tvCount;
    this.tvDes2 = tvDes2;
    this.tvMoney = tvMoney;
    this.tvOrderTime = tvOrderTime;
    this.tvPay = tvPay;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * ItemGoodsOrderBindingImpl stores the order and requests a rebind here, so the views change on
   * the next executeBindings rather than during this call.
   */
  public abstract void setOrderBean(@Nullable OrderBean.Order orderBean);

  @Nullable
  public OrderBean.Order getOrderBean() {
    return mOrderBean;
  }

  @NonNull
  public static ItemGoodsOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsOrderBinding>inflateInternal(inflater, R.layout.item_goods_order, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsOrderBinding>inflateInternal(inflater, R.layout.item_goods_order, root, attachToRoot, component);
  }

  public static ItemGoodsOrderBinding bind(@NonNull View view) {
    // Wraps an already inflated item_goods_order root instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the item_goods_order layout id and casts it to this type.
    return (ItemGoodsOrderBinding)bind(component, view, R.layout.item_goods_order);
  }
}
