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

/**
 * Binding for bank_card_detail: the bank icon, the card's texts and the unbind button; no variable.
 */
public abstract class BankCardDetailBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUnLockBank;

  /**
   * Parameters follow field order; the subclass passes each view from its slot in the bindings
   * array.
   */
  public BankCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bankIcon, TextView tvCardNum, TextView tvDes, TextView tvName, TextView tvPhone,
      TextView tvUnLockBank) {
    // _localFieldCount is the number of observable slots. The subclass passes 0 because nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.bankIcon = bankIcon;
    this.tvCardNum = tvCardNum;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvUnLockBank = tvUnLockBank;
  }

  @NonNull
  public static BankCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null until DataBindingUtil.setDefaultComponent is called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BankCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The app's mapper picks the binding class from this layout id, and the result is cast to this
    // type.
    return ViewDataBinding.<BankCardDetailBinding>inflateInternal(inflater, R.layout.bank_card_detail, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so layout parameters on the root element are not resolved
   * against a container.
   */
  @NonNull
  @Deprecated
  public static BankCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BankCardDetailBinding>inflateInternal(inflater, R.layout.bank_card_detail, null, false, component);
  }

  /**
   * Binds a tree that is already inflated, using the default component.
   */
  public static BankCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a tree inflated from bank_card_detail.
   */
  @Deprecated
  public static BankCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (BankCardDetailBinding)bind(component, view, R.layout.bank_card_detail);
  }
}
