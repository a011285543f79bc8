/*
 * Gives typed access to the activity_address_list layout: a FrameLayout, a RecyclerView and a
 * MediumBoldTextView as final fields, plus a bindable AddressListViewModel reference. The static
 * inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_address_list. They use the default binding component when none is passed and
 * cast the result to this type.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qx.box.R;
import com.qx.box.ui.address.AddressListViewModel;
import com.qx.box.view.MediumBoldTextView;

public abstract class ActivityAddressListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final RecyclerView rvAddressList;

  @NonNull
  public final MediumBoldTextView tvAdd;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  public AddressListViewModel mViewModel;

  /**
   * The subclass supplies views picked from its bindings array; the order here is alphabetical by
   * field name.
   */
  public ActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdd, RecyclerView rvAddressList, MediumBoldTextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdd = flAdd;
    this.rvAddressList = rvAddressList;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so layout params on the XML root are not
    // applied.
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, null, false, component);
  }

  public static ActivityAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_address_list, since that layout id keys the lookup.
    return (ActivityAddressListBinding)bind(component, view, R.layout.activity_address_list);
  }

  @Nullable
  public AddressListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass, which decides whether a rebind follows.
   */
  public abstract void setViewModel(@Nullable AddressListViewModel viewModel);
}
