/*
 * Exposes the single FrameLayout of the home store layout as a typed field, with no bindable
 * variable. The static inflate overloads inflate R.layout.activity_home_store, and bind wraps a
 * view that has already been inflated. Each path goes through ViewDataBinding with that layout id,
 * and the variants without a component supply DataBindingUtil's default component.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;

public abstract class ActivityHomeStoreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * frameLayout is assigned once here and never changes.
   */
  public ActivityHomeStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityHomeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeStoreBinding>inflateInternal(inflater, R.layout.activity_home_store, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHomeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityHomeStoreBinding>inflateInternal(inflater, R.layout.activity_home_store, null, false, component);
  }

  public static ActivityHomeStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from R.layout.activity_home_store.
    return (ActivityHomeStoreBinding)bind(component, view, R.layout.activity_home_store);
  }
}
