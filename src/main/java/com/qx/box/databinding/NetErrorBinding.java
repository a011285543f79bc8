/*
 * Gives typed access to the views of the net_error layout, a title text, a refresh text and the
 * LinearLayout root, together with static factories. The inflate overloads inflate
 * R.layout.net_error through inflateInternal, and the bind overloads wrap a view already inflated
 * from it. Forms without a component use DataBindingUtil's default.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;

public abstract class NetErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView rvRefresh;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  public NetErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTitle, LinearLayout layoutRoot, TextView rvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTitle = emptyTitle;
    this.layoutRoot = layoutRoot;
    this.rvRefresh = rvRefresh;
  }

  @NonNull
  public static NetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so both paths reach the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NetErrorBinding>inflateInternal(inflater, R.layout.net_error, root, attachToRoot, component);
  }

  @NonNull
  public static NetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller gets an unattached view and must add it to a parent itself.
    return ViewDataBinding.<NetErrorBinding>inflateInternal(inflater, R.layout.net_error, null, false, component);
  }

  public static NetErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout inflated from R.layout.net_error.
    return (NetErrorBinding)bind(component, view, R.layout.net_error);
  }
}
