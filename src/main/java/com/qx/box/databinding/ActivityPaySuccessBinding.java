/*
 * Exposes the four views of the activity_pay_success layout as final fields and has no bindable
 * variables. The inflate overloads and bind pass the layout resource to ViewDataBinding, which
 * creates or maps the views and returns the concrete binding whose constructor fills these fields.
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

public abstract class ActivityPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPaySuc;

  @NonNull
  public final TextView tvGotoHome;

  @NonNull
  public final TextView tvGotoOrder;

  @NonNull
  public final TextView tvPaySuc;

  /**
   * Assigns the views in parameter order. The three TextViews share a type, so swapping arguments
   * would mix them up without any error.
   */
  public ActivityPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPaySuc, TextView tvGotoHome, TextView tvGotoOrder, TextView tvPaySuc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaySuc = ivPaySuc;
    this.tvGotoHome = tvGotoHome;
    this.tvGotoOrder = tvGotoOrder;
    this.tvPaySuc = tvPaySuc;
  }

  /**
   * With attachToRoot false the parent only lends layout parameters, and the caller adds the root
   * view itself.
   */
  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated path with an explicit component; it fixes the parent to null and attachment to
    // false.
    return ViewDataBinding.<ActivityPaySuccessBinding>inflateInternal(inflater, R.layout.activity_pay_success, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every public inflate overload ends here or at the overload above.
    return ViewDataBinding.<ActivityPaySuccessBinding>inflateInternal(inflater, R.layout.activity_pay_success, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already holds this layout rather than inflating a new one.
   */
  public static ActivityPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_pay_success.
    return (ActivityPaySuccessBinding)bind(component, view, R.layout.activity_pay_success);
  }
}
