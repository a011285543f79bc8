package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.qx.box.R;

/**
 * Holds the tab strip, top view and pager of fragment_order. The layout declares no variables.
 */
public abstract class FragmentOrderBinding extends ViewDataBinding {

  @NonNull
  public final TabLayout tablayout;


  @NonNull
  public final View topView;


  @NonNull
  public final ViewPager2 vp;


  public FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tablayout, View topView, ViewPager2 vp) {
    // _localFieldCount sizes the observed-field slots. The implementation passes 0 because nothing
    // is observed.
    super( _bindingComponent, _root, _localFieldCount);
    this.tablayout = tablayout;
    this.topView = topView;
    this.vp = vp;
  }

  /**
   * Inflates the layout using the given DataBindingComponent, passed as Object.
   *
   * @param inflater The LayoutInflater used to inflate the View
   * @param container The parent View to attach the inflated layout to, if true
   * @param attachToParent Whether the inflated View should be attached to the parent View
   * @param componentRef The DataBindingComponent or null
   * @return The binding associated with this inflated View.
   */
  @Deprecated
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup container, boolean attachToParent, @Nullable Object componentRef) {
    // The componentRef is handed on unchanged. attachToParent only matters when container is
    // non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order, container, attachToParent, componentRef);
  }

  /**
   * Inflates the layout using the default DataBindingComponent.
   *
   * @param inflater The LayoutInflater used to inflate the View
   * @param container The parent View to attach the inflated layout to, if true
   * @param attachToParent Whether the inflated View should be attached to the parent View
   * @return The binding associated with this inflated View.
   */
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Uses whatever default component DataBindingUtil holds at the time of the call.
    return inflate(inflater, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent using the given DataBindingComponent, passed as Object.
   *
   * @param inflater The LayoutInflater used to inflate the View
   * @param componentRef The DataBindingComponent or null
   * @return The binding associated with this inflated View.
   */
  @Deprecated
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object componentRef) {
    // With no parent, layout params from the root are not resolved against a container.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, null, false, componentRef);
  }

  /**
   * Inflates the layout without a parent using the default DataBindingComponent.
   *
   * @param inflater The LayoutInflater used to inflate the View
   * @return The binding associated with this inflated View.
   */
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a previously inflated View using the given DataBindingComponent, passed as Object.
   *
   * @param view The View that was previously inflated to an inflated layout
   * @param componentRef The DataBindingComponent or null
   * @return The binding associated with the given View.
   */
  @Deprecated
  public static FragmentOrderBinding bind(@NonNull View view, @Nullable Object componentRef) {
    // The view must have been inflated from fragment_order for this cast to hold.
    return (FragmentOrderBinding)bind(componentRef, view, R.layout.fragment_order);
  }

  /**
   * Binds a previously inflated View using the default DataBindingComponent.
   *
   * @param view The View that was previously inflated to an inflated layout
   * @return The binding associated with the given View.
   */
  public static FragmentOrderBinding bind(@NonNull View view) {
    // Uses the default component held by DataBindingUtil at the time of the call.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

}
