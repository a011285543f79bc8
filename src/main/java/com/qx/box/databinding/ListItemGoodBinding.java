/*
 * Exposes the goods row views as final fields and supplies static inflate and bind entry points
 * for list_item_good. The constructor only stores the views handed over by the generated subclass,
 * which maps them from the inflated tree. Overloads without a component forward to
 * DataBindingUtil's default component. The remaining overloads call inflateInternal or bind with
 * the layout id, and the library creates the concrete binding.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;

/**
 * Binding for a goods row of the shop list; every view is filled from code and there is no
 * variable. The root, contentLayout, takes the row background.
 */
public abstract class ListItemGoodBinding extends ViewDataBinding {
  /**
   * Root of the row; the subclass passes slot 0 here.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgMh;

  @NonNull
  public final TextView tvBuyer;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLeft;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are ordered alphabetically by field name. The subclass must pass views in exactly
   * this order, because the four TextViews share a type and a swap would still compile.
   */
  public ListItemGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ImageView imgIcon, ImageView imgMh, TextView tvBuyer,
      TextView tvPrice, TextView tvPriceLeft, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.imgIcon = imgIcon;
    this.imgMh = imgMh;
    this.tvBuyer = tvBuyer;
    this.tvPrice = tvPrice;
    this.tvPriceLeft = tvPriceLeft;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ListItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not turned into layout parameters.
    return ViewDataBinding.<ListItemGoodBinding>inflateInternal(inflater, R.layout.list_item_good, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemGoodBinding>inflateInternal(inflater, R.layout.list_item_good, root, attachToRoot, component);
  }

  public static ListItemGoodBinding bind(@NonNull View view) {
    // The default component is null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a tree inflated from list_item_good.
   */
  @Deprecated
  public static ListItemGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check the view's tag and build the matching binding.
    return (ListItemGoodBinding)bind(component, view, R.layout.list_item_good);
  }
}
