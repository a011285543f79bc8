package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qx.box.R;

/**
 * Holds the single RecyclerView of fragment_single_recycle. The layout declares no variables.
 */
public abstract class FragmentSingleRecycleBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerview;


  public FragmentSingleRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerview) {
    // _localFieldCount sizes the observed-field slots. The implementation passes 0.
    super( _bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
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
  public static FragmentSingleRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object componentRef) {
    // The componentRef is handed on unchanged. attachToParent only matters when container is
    // non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_single_recycle, container, attachToParent, componentRef);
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
  public static FragmentSingleRecycleBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentSingleRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object componentRef) {
    // With no parent, layout params from the root are not resolved against a container.
    return ViewDataBinding.<FragmentSingleRecycleBinding>inflateInternal(inflater, R.layout.fragment_single_recycle, null, false, componentRef);
  }

  /**
   * Inflates the layout without a parent using the default DataBindingComponent.
   *
   * @param inflater The LayoutInflater used to inflate the View
   * @return The binding associated with this inflated View.
   */
  @NonNull
  public static FragmentSingleRecycleBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentSingleRecycleBinding bind(@NonNull View view, @Nullable Object componentRef
      ) {
    // The view must have been inflated from fragment_single_recycle for this cast to hold.
    return (FragmentSingleRecycleBinding)bind(componentRef, view, R.layout.fragment_single_recycle);
  }

  /**
   * Binds a previously inflated View using the default DataBindingComponent.
   *
   * @param view The View that was previously inflated to an inflated layout
   * @return The binding associated with the given View.
   */
  public static FragmentSingleRecycleBinding bind(@NonNull View view) {
    // Uses the default component held by DataBindingUtil at the time of the call.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

}
