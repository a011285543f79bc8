package com.xy.recall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xy.recall.R;

/**
 * Holds the picture of nfv_custom_layout_3 (the dialog-style recall message). There are no
 * variables, so the image is loaded from outside.
 */
public abstract class NfvCustomLayout3Binding extends ViewDataBinding {

  @NonNull
  public final ImageView contentImage;


  /**
   * contentImage is the ImageView taken from the inflated root.
   */
  public NfvCustomLayout3Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView contentImage) {
    super( _bindingComponent, _root, _localFieldCount);
    this.contentImage = contentImage;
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
  public static NfvCustomLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object componentRef) {
    // Inflating through ViewDataBinding lets the module's mapper read the root tag and return the
    // matching binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.nfv_custom_layout_3, container, attachToParent, componentRef);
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
  public static NfvCustomLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Uses whatever DataBindingUtil.setDefaultComponent last set, which may be null.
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
  public static NfvCustomLayout3Binding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object componentRef) {
    // With no parent, the root's layout_ attributes take effect only once the view is added to a
    // parent.
    return ViewDataBinding.<NfvCustomLayout3Binding>inflateInternal(inflater, R.layout.nfv_custom_layout_3, null, false, componentRef);
  }

  /**
   * Inflates the layout without a parent using the default DataBindingComponent.
   *
   * @param inflater The LayoutInflater used to inflate the View
   * @return The binding associated with this inflated View.
   */
  @NonNull
  public static NfvCustomLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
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
  public static NfvCustomLayout3Binding bind(@NonNull View view, @Nullable Object componentRef) {
    // The view must come from nfv_custom_layout_3. A root tag other than
    // "layout/nfv_custom_layout_3_0" makes the mapper throw.
    return (NfvCustomLayout3Binding)bind(componentRef, view, R.layout.nfv_custom_layout_3);
  }

  /**
   * Binds a previously inflated View using the default DataBindingComponent.
   *
   * @param view The View that was previously inflated to an inflated layout
   * @return The binding associated with the given View.
   */
  public static NfvCustomLayout3Binding bind(@NonNull View view) {
    // Same as bind(view, componentRef), using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

}
