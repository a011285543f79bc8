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

/**
 * Binding for dialog_good_luck: the two buttons; no variable.
 */
public abstract class DialogGoodLuckBinding extends ViewDataBinding {
  /**
   * Both fields are final and set once in the constructor from the matching ids in the layout.
   */
  @NonNull
  public final TextView btnEnjoy;

  @NonNull
  public final TextView btnShare;

  /**
   * Parameters follow field order; the subclass passes each view from its slot in the bindings
   * array.
   */
  public DialogGoodLuckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEnjoy, TextView btnShare) {
    // Super runs first; the fields then take the views exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnjoy = btnEnjoy;
    this.btnShare = btnShare;
  }

  @NonNull
  public static DialogGoodLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGoodLuckBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component, inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoodLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only lends layout
    // parameters to the root element.
    return ViewDataBinding.<DialogGoodLuckBinding>inflateInternal(inflater, R.layout.dialog_good_luck, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so layout parameters on the root element are not resolved
   * against a container.
   */
  @NonNull
  @Deprecated
  public static DialogGoodLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGoodLuckBinding>inflateInternal(inflater, R.layout.dialog_good_luck, null, false, component);
  }

  public static DialogGoodLuckBinding bind(@NonNull View view) {
    // Uses the default component; the root-view rule of the overload below applies.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a tree inflated from dialog_good_luck.
   */
  @Deprecated
  public static DialogGoodLuckBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGoodLuckBinding)bind(component, view, R.layout.dialog_good_luck);
  }
}
