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
 * Binding for dialog_empty_pay: title, content and the two buttons; no variable.
 */
public abstract class DialogEmptyPayBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the matching id in the layout.
   */
  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field order; the subclass passes each view from its slot in the bindings
   * array.
   */
  public DialogEmptyPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBtn1, TextView tvBtn2, TextView tvContent, TextView tvTitle) {
    // Super runs first; the fields then take the views exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogEmptyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEmptyPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component, inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEmptyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only lends layout
    // parameters to the root element.
    return ViewDataBinding.<DialogEmptyPayBinding>inflateInternal(inflater, R.layout.dialog_empty_pay, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so layout parameters on the root element are not resolved
   * against a container.
   */
  @NonNull
  @Deprecated
  public static DialogEmptyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEmptyPayBinding>inflateInternal(inflater, R.layout.dialog_empty_pay, null, false, component);
  }

  public static DialogEmptyPayBinding bind(@NonNull View view) {
    // Uses the default component; the root-view rule of the overload below applies.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a tree inflated from dialog_empty_pay.
   */
  @Deprecated
  public static DialogEmptyPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEmptyPayBinding)bind(component, view, R.layout.dialog_empty_pay);
  }
}
