/*
 * Gives typed access to the about_us layout: it holds a MenuItemView and a TextView as final
 * fields and offers static ways to inflate the layout or attach to an existing view. Each overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.about_us, uses the default binding
 * component when the caller passes none, and casts the result to this type.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;
import com.qx.box.view.MenuItemView;

public abstract class AboutUsBinding extends ViewDataBinding {
  @NonNull
  public final MenuItemView itemUpdate;

  @NonNull
  public final TextView tvNew;

  /**
   * The subclass locates the views before calling this; here they are only stored, and the local
   * observable count goes to the base.
   */
  public AboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuItemView itemUpdate, TextView tvNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemUpdate = itemUpdate;
    this.tvNew = tvNew;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AboutUsBinding>inflateInternal(inflater, R.layout.about_us, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, layout params on the XML root are not applied.
    return ViewDataBinding.<AboutUsBinding>inflateInternal(inflater, R.layout.about_us, null, false, component);
  }

  /**
   * Use only on a view inflated from about_us, because that layout id keys the lookup.
   */
  public static AboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AboutUsBinding)bind(component, view, R.layout.about_us);
  }
}
