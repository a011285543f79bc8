/*
 * Declares the typed holder for the list_item_pay_type layout: six non-null view fields filled
 * once by the constructor, plus static bind and inflate entry points. Overloads without a
 * component pass DataBindingUtil's default component. Every overload ends in the base class's bind
 * or inflateInternal with the same layout id, so each path yields an instance for that layout.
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

public abstract class ListItemPayTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSpace;

  /**
   * _localFieldCount goes to the base class, and the view arguments are stored as they are, in the
   * order the subclass passes them.
   */
  public ListItemPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView ivCheck, TextView tvTitle, View viewBg, View viewLine,
      View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.ivCheck = ivCheck;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
    this.viewSpace = viewSpace;
  }

  public static ListItemPayTypeBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload below does the work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPayTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view comes from list_item_pay_type, and the layout id tells the
    // base class which binding to build.
    return (ListItemPayTypeBinding) bind(component, view, R.layout.list_item_pay_type);
  }

  @Deprecated
  @NonNull
  public static ListItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attachToRoot are passed through, so with attachToRoot true the row is added to
    // root.
    return (ListItemPayTypeBinding) inflateInternal(inflater, R.layout.list_item_pay_type, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return (ListItemPayTypeBinding) inflateInternal(inflater, R.layout.list_item_pay_type, null, false, component);
  }
}
