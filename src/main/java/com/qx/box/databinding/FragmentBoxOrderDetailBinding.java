/*
 * Exposes typed references to the tab layout, the scrolling text view and the pager of
 * fragment_box_order_detail, plus a bindable OrderViewModel slot. The inflate and bind overloads
 * without a component add DataBindingUtil's default component and pass on to the deprecated
 * overloads. Those call inflateInternal or the library bind with
 * R.layout.fragment_box_order_detail. A subclass such as FragmentBoxOrderDetailBindingImpl fills
 * the fields through the constructor and implements setViewModel.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.qx.box.R;
import com.qx.box.ui.order.OrderViewModel;
import com.qx.box.view.AutoVerticalScrollTextView;

/**
 * Binding for fragment_box_order_detail: the type tabs, the scrolling banner text and the
 * pager of one order status. The view model is the fragment's variable (BR.viewModel).
 */
public abstract class FragmentBoxOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final AutoVerticalScrollTextView tvList;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Set only through setViewModel in the generated subclass; no view reads it.
   */
  @Bindable
  public OrderViewModel mViewModel;

  /**
   * FragmentBoxOrderDetailBindingImpl supplies tablayout, tvList and vp from slots 1, 2 and 3 of
   * its bindings array, with a local field count of 0.
   */
  public FragmentBoxOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tablayout, AutoVerticalScrollTextView tvList, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayout = tablayout;
    this.tvList = tvList;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable OrderViewModel viewModel);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public OrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBoxOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBoxOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoxOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBoxOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_box_order_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBoxOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root as a child.
    return ViewDataBinding.<FragmentBoxOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_box_order_detail, root, attachToRoot, component);
  }

  public static FragmentBoxOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a tree inflated from fragment_box_order_detail.
   */
  @Deprecated
  public static FragmentBoxOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind looks up the binding for this layout id and view; the cast narrows its
    // ViewDataBinding result.
    return (FragmentBoxOrderDetailBinding)bind(component, view, R.layout.fragment_box_order_detail);
  }
}
