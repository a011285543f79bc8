package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qx.box.R;

/**
 * Binding for bank_card_list: the card list and the add-card button; no variable.
 */
public abstract class BankCardListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from slot 1 and never reassigned.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvAddBank;

  /**
   * Parameters follow field order; the subclass passes each view from its slot in the bindings
   * array.
   */
  public BankCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, TextView tvAddBank) {
    // _localFieldCount is the number of observable slots. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.tvAddBank = tvAddBank;
  }

  @NonNull
  public static BankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BankCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper chooses the binding class from R.layout.bank_card_list, and the result is cast to
    // this type.
    return ViewDataBinding.<BankCardListBinding>inflateInternal(inflater, R.layout.bank_card_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so layout parameters on the root element are not resolved
   * against a container.
   */
  @NonNull
  @Deprecated
  public static BankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BankCardListBinding>inflateInternal(inflater, R.layout.bank_card_list, null, false, component);
  }

  /**
   * For a view tree that is already inflated. Uses the default component.
   */
  public static BankCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a tree inflated from bank_card_list.
   */
  @Deprecated
  public static BankCardListBinding bind(@NonNull View view, @Nullable Object component) {
    return (BankCardListBinding)bind(component, view, R.layout.bank_card_list);
  }
}
