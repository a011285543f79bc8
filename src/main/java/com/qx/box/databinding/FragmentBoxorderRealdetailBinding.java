/*
 * Holds typed references to the views of fragment_boxorder_realdetail, including a nested
 * NetErrorBinding for its included layout, and a bindable OrderViewModel slot read back by
 * getViewModel. A subclass supplies all ten references through the constructor and implements
 * setViewModel. The inflate and bind overloads without a component add DataBindingUtil's default
 * one and pass on to the deprecated overloads. Those call inflateInternal or the library bind with
 * R.layout.fragment_boxorder_realdetail.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qx.box.R;
import com.qx.box.ui.order.OrderViewModel;
import com.qx.box.view.MBSwipeRefreshLayout;

/**
 * Binding for fragment_boxorder_realdetail: the order list of one status and type, the
 * recommendation list shown when it is empty, the activity tip, the bottom action bar and
 * the included net_error layout. The view model is the fragment's variable (BR.viewModel).
 */
public abstract class FragmentBoxorderRealdetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnPickup;

  @NonNull
  public final TextView btnRecycle;

  @NonNull
  public final AppCompatCheckBox cbAll;

  @NonNull
  public final LinearLayout llBack;

  /**
   * A binding object rather than a view; the included layout's views are reached through its own
   * fields, and its root through netError.getRoot().
   */
  @NonNull
  public final NetErrorBinding netError;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvRecomment;

  @NonNull
  public final MBSwipeRefreshLayout srl;

  @NonNull
  public final LinearLayout tvActivity;

  /**
   * Set only through setViewModel in the generated subclass; no view reads it.
   */
  @Bindable
  public OrderViewModel mViewModel;

  /**
   * Parameters run in alphabetical order of field name, btnClose through tvActivity, and each is
   * stored as given. There are two RecyclerViews and two LinearLayouts, so passing two views of
   * the same type in swapped order would still compile.
   */
  public FragmentBoxorderRealdetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, TextView btnPickup, TextView btnRecycle,
      AppCompatCheckBox cbAll, LinearLayout llBack, NetErrorBinding netError, RecyclerView rv,
      RecyclerView rvRecomment, MBSwipeRefreshLayout srl, LinearLayout tvActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnPickup = btnPickup;
    this.btnRecycle = btnRecycle;
    this.cbAll = cbAll;
    this.llBack = llBack;
    this.netError = netError;
    this.rv = rv;
    this.rvRecomment = rvRecomment;
    this.srl = srl;
    this.tvActivity = tvActivity;
  }

  public abstract void setViewModel(@Nullable OrderViewModel viewModel);

  @Nullable
  public OrderViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentBoxorderRealdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBoxorderRealdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoxorderRealdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is returned unattached, and the caller
    // adds the root view itself.
    return ViewDataBinding.<FragmentBoxorderRealdetailBinding>inflateInternal(inflater, R.layout.fragment_boxorder_realdetail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBoxorderRealdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root as a child.
    return ViewDataBinding.<FragmentBoxorderRealdetailBinding>inflateInternal(inflater, R.layout.fragment_boxorder_realdetail, root, attachToRoot, component);
  }

  public static FragmentBoxorderRealdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a tree inflated from fragment_boxorder_realdetail.
   */
  @Deprecated
  public static FragmentBoxorderRealdetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBoxorderRealdetailBinding)bind(component, view, R.layout.fragment_boxorder_realdetail);
  }
}
