/*
 * Declares the typed view handles and the view-model slot for the activity_login layout, and
 * leaves setViewModel to a subclass. Callers get an instance through inflate or bind, which hand
 * the layout resource to ViewDataBinding. The subclass mapped from that layout fills the eight
 * view fields through the constructor and stores the model when it is set.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;
import com.qx.box.ui.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnLogin;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llLoginTip;

  @NonNull
  public final TextView tvLoginTip;

  @NonNull
  public final TextView tvLoginTip2;

  /**
   * Holds the last model passed to setViewModel, and getViewModel returns it. It stays null until
   * a model is set.
   */
  @Bindable
  public LoginViewModel mViewModel;

  /**
   * Each view argument is assigned once to its final field, so a subclass must supply the views in
   * exactly this parameter order.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnLogin, ImageView imageView2, ImageView ivCheckBox, ImageView ivClose,
      ImageView ivLogo, LinearLayout llLoginTip, TextView tvLoginTip, TextView tvLoginTip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.imageView2 = imageView2;
    this.ivCheckBox = ivCheckBox;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.llLoginTip = llLoginTip;
    this.tvLoginTip = tvLoginTip;
    this.tvLoginTip2 = tvLoginTip2;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This short form supplies the process-wide default component from DataBindingUtil, as do the
   * other one-argument-shorter overloads.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_login into the given parent and returns the binding
    // created for it. The root is attached to the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds only when that view was inflated from
    // activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
