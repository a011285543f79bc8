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
 * Binding for dialog_new_guide. The layout has no view with an id and no variable; only the root is
 * held.
 */
public abstract class DialogNewGuideBinding extends ViewDataBinding {
  /**
   * There are no view fields. The subclass passes 0 local fields and keeps the root in its own
   * mboundView0.
   */
  public DialogNewGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogNewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the detached path through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewGuideBinding>inflateInternal(inflater, R.layout.dialog_new_guide, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so layout parameters on the root element are not resolved
   * against a container.
   */
  @NonNull
  @Deprecated
  public static DialogNewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewGuideBinding>inflateInternal(inflater, R.layout.dialog_new_guide, null, false, component);
  }

  public static DialogNewGuideBinding bind(@NonNull View view) {
    // Uses the default component. The overload below casts the result, so the view must come from
    // dialog_new_guide.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a tree inflated from dialog_new_guide.
   */
  @Deprecated
  public static DialogNewGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNewGuideBinding)bind(component, view, R.layout.dialog_new_guide);
  }
}
