/*
 * Declares the typed holder for the list_item_pay_type_foot layout, with four non-null view fields
 * set once in the constructor. The static bind and inflate overloads supply DataBindingUtil's
 * default component when none is given. All of them end in the base bind or inflateInternal with
 * list_item_pay_type_foot.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;

public abstract class ListItemPayTypeFootBinding extends ViewDataBinding {
  @NonNull
  public final View footHead;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four views are stored in parameter order, and _localFieldCount is handed to the base class
   * unchanged.
   */
  public ListItemPayTypeFootBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View footHead, ImageView ivCheck, TextView tvDiscount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footHead = footHead;
    this.ivCheck = ivCheck;
    this.tvDiscount = tvDiscount;
    this.tvTitle = tvTitle;
  }

  public static ListItemPayTypeFootBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemPayTypeFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPayTypeFootBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_item_pay_type_foot for the cast to succeed.
    return (ListItemPayTypeFootBinding) bind(component, view, R.layout.list_item_pay_type_foot);
  }

  @Deprecated
  @NonNull
  public static ListItemPayTypeFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through.
    return (ListItemPayTypeFootBinding) inflateInternal(inflater, R.layout.list_item_pay_type_foot, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPayTypeFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPayTypeFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned view.
    return (ListItemPayTypeFootBinding) inflateInternal(inflater, R.layout.list_item_pay_type_foot, null, false, component);
  }
}
