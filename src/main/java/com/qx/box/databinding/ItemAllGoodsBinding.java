package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;
import com.qx.box.bean.GoodsBean;

/**
 * Item layout for a goods entry: image, title, price and two texts reached only by id. The goods
 * variable drives the image, label, title and price.
 */
public abstract class ItemAllGoodsBinding extends ViewDataBinding {

  @Bindable
  public GoodsBean mGoods;

  @NonNull
  public final ImageView ivGoods;


  @NonNull
  public final TextView tvPrice;


  @NonNull
  public final TextView tvSign;


  @NonNull
  public final TextView tvTitle;


  @NonNull
  public final TextView tvTp;


  /**
   * _localFieldCount sizes the observed-field slots. The implementation passes 0, so GoodsBean
   * changes are not watched.
   */
  public ItemAllGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGoods, TextView tvPrice, TextView tvSign, TextView tvTitle, TextView tvTp) {
    super( _bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.tvPrice = tvPrice;
    this.tvSign = tvSign;
    this.tvTitle = tvTitle;
    this.tvTp = tvTp;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setGoods(@Nullable GoodsBean goods);

  @Nullable
  public GoodsBean getGoods() {
    // Returns the stored reference as set, which may be null.
    return mGoods;
  }

  /**
   * Inflates the layout using the given DataBindingComponent, passed as Object.
   *
   * @param inflater The LayoutInflater used to inflate the View
   * @param container The parent View to attach the inflated layout to, if true
   * @param attachToParent Whether the inflated View should be attached to the parent View
   * @param componentRef The DataBindingComponent or null
   * @return The binding associated with this inflated View.
   */
  @Deprecated
  @NonNull
  public static ItemAllGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object componentRef) {
    // The componentRef is handed on unchanged. attachToParent only matters when container is
    // non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_all_goods, container, attachToParent, componentRef);
  }

  /**
   * Inflates the layout using the default DataBindingComponent.
   *
   * @param inflater The LayoutInflater used to inflate the View
   * @param container The parent View to attach the inflated layout to, if true
   * @param attachToParent Whether the inflated View should be attached to the parent View
   * @return The binding associated with this inflated View.
   */
  @NonNull
  public static ItemAllGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Uses whatever default component DataBindingUtil holds at the time of the call.
    return inflate(inflater, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent using the given DataBindingComponent, passed as Object.
   *
   * @param inflater The LayoutInflater used to inflate the View
   * @param componentRef The DataBindingComponent or null
   * @return The binding associated with this inflated View.
   */
  @Deprecated
  @NonNull
  public static ItemAllGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object componentRef) {
    return ViewDataBinding.<ItemAllGoodsBinding>inflateInternal(inflater, R.layout.item_all_goods, null, false, componentRef);
  }

  /**
   * Inflates the layout without a parent using the default DataBindingComponent.
   *
   * @param inflater The LayoutInflater used to inflate the View
   * @return The binding associated with this inflated View.
   */
  @NonNull
  public static ItemAllGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a previously inflated View using the given DataBindingComponent, passed as Object.
   *
   * @param view The View that was previously inflated to an inflated layout
   * @param componentRef The DataBindingComponent or null
   * @return The binding associated with the given View.
   */
  @Deprecated
  public static ItemAllGoodsBinding bind(@NonNull View view, @Nullable Object componentRef) {
    // The view must have been inflated from item_all_goods for this cast to hold.
    return (ItemAllGoodsBinding)bind(componentRef, view, R.layout.item_all_goods);
  }

  /**
   * Binds a previously inflated View using the default DataBindingComponent.
   *
   * @param view The View that was previously inflated to an inflated layout
   * @return The binding associated with the given View.
   */
  public static ItemAllGoodsBinding bind(@NonNull View view) {
    // Uses the default component held by DataBindingUtil at the time of the call.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

}
