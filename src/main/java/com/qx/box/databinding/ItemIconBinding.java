/*
 * Exposes the image view and the root ConstraintLayout of the item_icon layout, plus static
 * factories that inflate or bind that layout. Each non-deprecated factory fills in
 * DataBindingUtil's default component and calls a deprecated one, which passes the item_icon
 * layout id to ViewDataBinding.inflateInternal or bind. The subclass hands both views to the
 * constructor, so callers reach the root through layoutRoot.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;

public abstract class ItemIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * This is the same view as the binding's root; the subclass passes bindings slot 0 here.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  public ItemIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ConstraintLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<ItemIconBinding>inflateInternal(inflater, R.layout.item_icon, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIconBinding>inflateInternal(inflater, R.layout.item_icon, root, attachToRoot, component);
  }

  public static ItemIconBinding bind(@NonNull View view) {
    // Binds an already inflated item_icon root instead of creating views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIconBinding)bind(component, view, R.layout.item_icon);
  }
}
