package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;

/**
 * Binding for blind_box_detail_activity_guide1. The layout has no view with an id and no variable;
 * only the root is held.
 */
public abstract class BlindBoxDetailActivityGuide1Binding extends ViewDataBinding {
  public BlindBoxDetailActivityGuide1Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Nothing is observed, so the subclass passes 0 for _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BlindBoxDetailActivityGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlindBoxDetailActivityGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlindBoxDetailActivityGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The app's mapper picks the class for this layout id, and the result is cast to this type.
    return ViewDataBinding.<BlindBoxDetailActivityGuide1Binding>inflateInternal(inflater, R.layout.blind_box_detail_activity_guide1, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so layout parameters on the root element are not resolved
   * against a container.
   */
  @NonNull
  @Deprecated
  public static BlindBoxDetailActivityGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlindBoxDetailActivityGuide1Binding>inflateInternal(inflater, R.layout.blind_box_detail_activity_guide1, null, false, component);
  }

  /**
   * Binds a tree that is already inflated, using the default component.
   */
  public static BlindBoxDetailActivityGuide1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a tree inflated from blind_box_detail_activity_guide1.
   */
  @Deprecated
  public static BlindBoxDetailActivityGuide1Binding bind(@NonNull View view, @Nullable Object component) {
    return (BlindBoxDetailActivityGuide1Binding)bind(component, view, R.layout.blind_box_detail_activity_guide1);
  }
}
