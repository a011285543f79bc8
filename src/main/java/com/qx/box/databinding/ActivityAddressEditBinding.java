/*
 * Gives typed access to the activity_address_edit layout: it holds three EditTexts, a
 * SwitchButton, a FrameLayout, a MediumBoldTextView and several TextViews as final fields, plus a
 * bindable AddressEditViewModel reference. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_address_edit, and supply the
 * default binding component when none is given. Storing the view model is left to the subclass
 * through setViewModel.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.qx.box.R;
import com.qx.box.ui.address.AddressEditViewModel;
import com.qx.box.view.MediumBoldTextView;

public abstract class ActivityAddressEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final SwitchButton sbDefault;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvDefaultTitle;

  @NonNull
  public final TextView tvMailList;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvProvinceTitle;

  @NonNull
  public final MediumBoldTextView tvSave;

  /**
   * Read through getViewModel and written only by the subclass's setViewModel; it is null until
   * then.
   */
  @Bindable
  public AddressEditViewModel mViewModel;

  /**
   * Parameters follow alphabetical field order, not layout order; the subclass picks each one from
   * its slot in the bindings array.
   */
  public ActivityAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, EditText etName, EditText etPhone, FrameLayout flAdd, SwitchButton sbDefault,
      TextView tvAddress, TextView tvAddressTitle, TextView tvConsignee, TextView tvDefaultTitle,
      TextView tvMailList, TextView tvPhoneTitle, TextView tvProvinceTitle, MediumBoldTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.flAdd = flAdd;
    this.sbDefault = sbDefault;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvConsignee = tvConsignee;
    this.tvDefaultTitle = tvDefaultTitle;
    this.tvMailList = tvMailList;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvProvinceTitle = tvProvinceTitle;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent; with false, parent only
    // supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressEditBinding>inflateInternal(inflater, R.layout.activity_address_edit, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, layout params on the XML root are dropped.
    return ViewDataBinding.<ActivityAddressEditBinding>inflateInternal(inflater, R.layout.activity_address_edit, null, false, component);
  }

  public static ActivityAddressEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_address_edit, so the view must come from that
    // layout.
    return (ActivityAddressEditBinding)bind(component, view, R.layout.activity_address_edit);
  }

  @Nullable
  public AddressEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass decides whether setting the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AddressEditViewModel viewModel);
}
