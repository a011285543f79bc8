/*
 * Wraps the pop_pickup layout, exposing its close image and content text. The static inflate
 * overloads build a new view tree from R.layout.pop_pickup through inflateInternal. The bind
 * overloads attach a binding to a view that was already inflated. Overloads without a component
 * supply DataBindingUtil's default component.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;

public abstract class PopPickupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  /**
   * The two views arrive already cast by the subclass, in the order close image, then content
   * text.
   */
  public PopPickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvContent = tvContent;
  }

  @NonNull
  public static PopPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the popup root is added to root.
    return ViewDataBinding.<PopPickupBinding>inflateInternal(inflater, R.layout.pop_pickup, root, attachToRoot, component);
  }

  @NonNull
  public static PopPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view stays detached.
    return ViewDataBinding.<PopPickupBinding>inflateInternal(inflater, R.layout.pop_pickup, null, false, component);
  }

  public static PopPickupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPickupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from R.layout.pop_pickup.
    return (PopPickupBinding)bind(component, view, R.layout.pop_pickup);
  }
}
