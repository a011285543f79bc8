/*
 * Declares the image and five text views of the item_recycle layout together with a bindable
 * OrderBean.Order, plus static factories that inflate or bind that layout. Non-deprecated
 * factories supply DataBindingUtil's default component and forward to deprecated overloads. Those
 * call ViewDataBinding.inflateInternal or bind with the item_recycle layout id. A subclass
 * provides the views through the constructor and implements setOrderBean, while getOrderBean
 * returns whatever mOrderBean holds.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;
import com.qx.box.bean.OrderBean;

public abstract class ItemRecycleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvRecycle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public OrderBean.Order mOrderBean;

  public ItemRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tv1, TextView tv2, TextView tvCost, TextView tvRecycle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCost = tvCost;
    this.tvRecycle = tvRecycle;
    this.tvTitle = tvTitle;
  }

  public abstract void setOrderBean(@Nullable OrderBean.Order orderBean);

  @Nullable
  public OrderBean.Order getOrderBean() {
    // Returns the field as is, or null if no order was set.
    return mOrderBean;
  }

  @NonNull
  public static ItemRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and does not attach, so the caller places the returned root view.
    return ViewDataBinding.<ItemRecycleBinding>inflateInternal(inflater, R.layout.item_recycle, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecycleBinding>inflateInternal(inflater, R.layout.item_recycle, root, attachToRoot, component);
  }

  public static ItemRecycleBinding bind(@NonNull View view) {
    // Wraps an existing item_recycle root view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecycleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the item_recycle layout id and casts it to this type.
    return (ItemRecycleBinding)bind(component, view, R.layout.item_recycle);
  }
}
