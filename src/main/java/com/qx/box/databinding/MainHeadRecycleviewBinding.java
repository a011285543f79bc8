/*
 * Exposes the single RecyclerView of the main_head_recycleview layout and the static ways to get a
 * binding for it. The inflate overloads funnel into inflateInternal with that layout id, and the
 * bind overloads funnel into the library's bind. The short forms fill in DataBindingUtil's default
 * component.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qx.box.R;

public abstract class MainHeadRecycleviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  public MainHeadRecycleviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    // The reference is final and set once here, so the view cannot be swapped after construction.
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static MainHeadRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainHeadRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the single-argument form, this one lets the caller choose the parent and whether the
    // view is attached to it.
    return ViewDataBinding.<MainHeadRecycleviewBinding>inflateInternal(inflater, R.layout.main_head_recycleview, root, attachToRoot, component);
  }

  @NonNull
  public static MainHeadRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainHeadRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached view that the caller must add to a
    // parent itself.
    return ViewDataBinding.<MainHeadRecycleviewBinding>inflateInternal(inflater, R.layout.main_head_recycleview, null, false, component);
  }

  public static MainHeadRecycleviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainHeadRecycleviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from main_head_recycleview.
    return (MainHeadRecycleviewBinding)bind(component, view, R.layout.main_head_recycleview);
  }
}
