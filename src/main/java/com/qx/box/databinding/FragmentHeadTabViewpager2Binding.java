/*
 * Holds typed references to the views of the fragment_head_tab_viewpager2 layout and provides the
 * static entry points that create or attach them. Each inflate overload resolves a binding
 * component, defaulting to DataBindingUtil's global default, and ends in
 * ViewDataBinding.inflateInternal with this layout id, while bind wraps a view that has already
 * been inflated. The constructor only stores views that a concrete subclass has located, and they
 * stay fixed as public final fields for the life of the binding.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.qx.box.R;
import com.qx.box.view.MBSwipeRefreshLayout;
import com.qx.box.view.SlidingTabLayout;

public abstract class FragmentHeadTabViewpager2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivNewGuide;

  @NonNull
  public final LinearLayout layoutHeadview;

  /**
   * A nested binding for an included layout rather than a plain view, so the outer binding
   * forwards invalidation, pending-binding checks and the lifecycle owner to it.
   */
  @NonNull
  public final NetErrorBinding netError;

  @NonNull
  public final MBSwipeRefreshLayout swipelayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager2 tabViewpager;

  @NonNull
  public final Toolbar topToolBar;

  /**
   * Called by the concrete binding after it has mapped the layout; _localFieldCount tells the base
   * class how many observed local fields to track, which is one per included binding.
   */
  public FragmentHeadTabViewpager2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinator, ImageView ivNewGuide,
      LinearLayout layoutHeadview, NetErrorBinding netError, MBSwipeRefreshLayout swipelayout,
      SlidingTabLayout tabLayout, ViewPager2 tabViewpager, Toolbar topToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinator = coordinator;
    this.ivNewGuide = ivNewGuide;
    this.layoutHeadview = layoutHeadview;
    this.netError = netError;
    this.swipelayout = swipelayout;
    this.tabLayout = tabLayout;
    this.tabViewpager = tabViewpager;
    this.topToolBar = topToolBar;
  }

  @NonNull
  public static FragmentHeadTabViewpager2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  public static FragmentHeadTabViewpager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeadTabViewpager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeadTabViewpager2Binding>inflateInternal(inflater, R.layout.fragment_head_tab_viewpager2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHeadTabViewpager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHeadTabViewpager2Binding>inflateInternal(inflater, R.layout.fragment_head_tab_viewpager2, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout; the layout id is passed on so the
   * lookup builds this layout's binding type.
   */
  public static FragmentHeadTabViewpager2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeadTabViewpager2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHeadTabViewpager2Binding)bind(component, view, R.layout.fragment_head_tab_viewpager2);
  }
}
