/*
 * Holds typed view references for the fragment_head_tab_viewpager layout, with static factories to
 * inflate or bind it. Each inflate overload ends in ViewDataBinding.inflateInternal for this
 * layout id, and the binding component defaults to DataBindingUtil's global default. bind casts
 * the binding found for an existing view. Besides the net_error child binding, it exposes a second
 * nested binding, topView, alongside the tab strip, pager, refresh layout and toolbar.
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

public abstract class FragmentHeadTabViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivNewGuide;

  @NonNull
  public final LinearLayout layoutHeadview;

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
   * Nested binding for the included layout_home_top, which sits inside topToolBar; the outer
   * binding forwards invalidation, lifecycle owner and rebinds to it.
   */
  @NonNull
  public final LayoutHomeTopBinding topView;

  /**
   * The concrete subclass passes 2 as _localFieldCount, one observed slot for each included
   * binding.
   */
  public FragmentHeadTabViewpagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout coordinator,
      ImageView ivNewGuide, LinearLayout layoutHeadview, NetErrorBinding netError,
      MBSwipeRefreshLayout swipelayout, SlidingTabLayout tabLayout, ViewPager2 tabViewpager,
      Toolbar topToolBar, LayoutHomeTopBinding topView) {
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
    this.topView = topView;
  }

  /**
   * No parent is given, so the inflated root is detached, and layout params from its root
   * attributes are not generated against a container.
   */
  @NonNull
  public static FragmentHeadTabViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHeadTabViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component; the three-argument overload supplies the
   * default one.
   */
  @NonNull
  @Deprecated
  public static FragmentHeadTabViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeadTabViewpagerBinding>inflateInternal(inflater, R.layout.fragment_head_tab_viewpager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHeadTabViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHeadTabViewpagerBinding>inflateInternal(inflater, R.layout.fragment_head_tab_viewpager, null, false, component);
  }

  /**
   * Returns the binding for a view inflated from this layout; the layout id is passed so the
   * lookup builds this layout's binding type for the view.
   */
  public static FragmentHeadTabViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeadTabViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHeadTabViewpagerBinding)bind(component, view, R.layout.fragment_head_tab_viewpager);
  }
}
