/*
 * Holds the three views of the main layout plus the bound view model, and offers static ways to
 * inflate that layout or wrap a view already inflated from it. Every inflate overload ends in
 * inflateInternal with R.layout.main, and every bind overload ends in the library's bind with the
 * same id. The concrete binding object therefore comes from the library, not from these methods.
 * Overloads without a component pass DataBindingUtil's default one.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.qx.box.R;
import com.qx.box.ui.main.MainViewModel;

public abstract class MainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bottomView;

  @NonNull
  public final LinearLayoutCompat layoutRoot;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  public MainViewModel mViewModel;

  public MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bottomView, LinearLayoutCompat layoutRoot, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.layoutRoot = layoutRoot;
    this.viewPager = viewPager;
  }

  /**
   * The subclass implements this, and its setVariable routes the matching variable id here.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, so callers that need no custom component use this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot has no effect and the inflated view comes back detached.
    return ViewDataBinding.<MainBinding>inflateInternal(inflater, R.layout.main, root, attachToRoot, component);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<MainBinding>inflateInternal(inflater, R.layout.main, null, false, component);
  }

  public static MainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout inflated from R.layout.main.
    return (MainBinding)bind(component, view, R.layout.main);
  }
}
