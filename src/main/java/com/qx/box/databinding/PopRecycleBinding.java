/*
 * Gives typed access to the eight views of the pop_recycle layout: three button texts, the cost
 * frame and text, the LinearLayoutCompat and the money and count texts. The static inflate
 * overloads create the view tree from R.layout.pop_recycle through inflateInternal, and the bind
 * overloads wrap a view already inflated from it. Forms without a component pass DataBindingUtil's
 * default one.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;

public abstract class PopRecycleBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final FrameLayout flCost;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvRecycleMoney;

  @NonNull
  public final TextView tvRecycleNum;

  /**
   * The parameters follow the fields' alphabetical order, btnCancle first and tvRecycleNum last.
   * Five of them are TextView, so swapping two of those still compiles but stores the wrong view
   * in a field.
   */
  public PopRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancle, TextView btnDetail, TextView btnSubmit, FrameLayout flCost,
      LinearLayoutCompat ll, TextView tvCost, TextView tvRecycleMoney, TextView tvRecycleNum) {
    // _localFieldCount is handed to the library, which uses it to size its table of watched
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancle = btnCancle;
    this.btnDetail = btnDetail;
    this.btnSubmit = btnSubmit;
    this.flCost = flCost;
    this.ll = ll;
    this.tvCost = tvCost;
    this.tvRecycleMoney = tvRecycleMoney;
    this.tvRecycleNum = tvRecycleNum;
  }

  @NonNull
  public static PopRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot is ignored and the view returns detached.
    return ViewDataBinding.<PopRecycleBinding>inflateInternal(inflater, R.layout.pop_recycle, root, attachToRoot, component);
  }

  @NonNull
  public static PopRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag, so the caller must add the returned root to a parent
    // itself.
    return ViewDataBinding.<PopRecycleBinding>inflateInternal(inflater, R.layout.pop_recycle, null, false, component);
  }

  public static PopRecycleBinding bind(@NonNull View view) {
    // Fills in the default component and defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopRecycleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout inflated from R.layout.pop_recycle.
    return (PopRecycleBinding)bind(component, view, R.layout.pop_recycle);
  }
}
