/*
 * Exposes the views of the charge screen layout as typed, non-null fields and holds the
 * ChargeViewModel variable that a concrete subclass binds. Callers get an instance in one of two
 * ways: the static inflate overloads inflate R.layout.activity_charge, and bind wraps a view that
 * has already been inflated. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that same layout id. The view fields are set once in the constructor
 * and never reassigned.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qx.box.R;
import com.qx.box.ui.pay.ChargeViewModel;

public abstract class ActivityChargeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btPay;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llEmptyPay;

  @NonNull
  public final ConstraintLayout llNeed;

  @NonNull
  public final ConstraintLayout moneyLayout;

  @NonNull
  public final TextView myMoney;

  @NonNull
  public final TextView myTitle1;

  @NonNull
  public final TextView myTitle2;

  @NonNull
  public final TextView myTitle3;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView rvPayType;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvNeedMoney;

  @NonNull
  public final TextView tvNeedTitle;

  @NonNull
  public final TextView tvPay1;

  @NonNull
  public final TextView tvPayTip;

  @Bindable
  public ChargeViewModel mViewModel;

  /**
   * Stores each view the subclass has already resolved. The parameter order must match the order
   * the subclass passes them in, because many neighbours share a type, such as the run of TextView
   * arguments. A swap would still compile but would attach the wrong view to a field.
   */
  public ActivityChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btPay, ImageView imageView, LinearLayout llEmptyPay,
      ConstraintLayout llNeed, ConstraintLayout moneyLayout, TextView myMoney, TextView myTitle1,
      TextView myTitle2, TextView myTitle3, RecyclerView recyclerview, RecyclerView rvPayType,
      NestedScrollView scrollView, TextView tvNeedMoney, TextView tvNeedTitle, TextView tvPay1,
      TextView tvPayTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPay = btPay;
    this.imageView = imageView;
    this.llEmptyPay = llEmptyPay;
    this.llNeed = llNeed;
    this.moneyLayout = moneyLayout;
    this.myMoney = myMoney;
    this.myTitle1 = myTitle1;
    this.myTitle2 = myTitle2;
    this.myTitle3 = myTitle3;
    this.recyclerview = recyclerview;
    this.rvPayType = rvPayType;
    this.scrollView = scrollView;
    this.tvNeedMoney = tvNeedMoney;
    this.tvNeedTitle = tvNeedTitle;
    this.tvPay1 = tvPay1;
    this.tvPayTip = tvPayTip;
  }

  /**
   * Implemented by the concrete binding; getViewModel only returns whatever was last stored in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable ChargeViewModel viewModel);

  @Nullable
  public ChargeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the two-argument overload with null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; in either case the layout id
    // is always R.layout.activity_charge.
    return ViewDataBinding.<ActivityChargeBinding>inflateInternal(inflater, R.layout.activity_charge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChargeBinding>inflateInternal(inflater, R.layout.activity_charge, null, false, component);
  }

  public static ActivityChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_charge; a view from another
    // layout would not yield an ActivityChargeBinding.
    return (ActivityChargeBinding)bind(component, view, R.layout.activity_charge);
  }
}
