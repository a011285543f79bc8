/*
 * Binding for the view_barrage layout that holds the layout's five child views, four images and a
 * title text, as final fields. The inflate overloads build the view tree from that layout and bind
 * it in one step. bind attaches to a view tree that is already inflated. The overloads that take
 * no component pass the default binding component from DataBindingUtil.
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

public abstract class ViewBarrageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already resolved from the inflated tree and passes the local field count to
   * ViewDataBinding unchanged.
   */
  public ViewBarrageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivGoods, ImageView ivIcon, ImageView ivRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivGoods = ivGoods;
    this.ivIcon = ivIcon;
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewBarrageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ViewBarrageBinding>inflateInternal(inflater, R.layout.view_barrage, null, false, component);
  }

  @NonNull
  public static ViewBarrageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBarrageBinding>inflateInternal(inflater, R.layout.view_barrage, root, attachToRoot, component);
  }

  public static ViewBarrageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBarrageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view_barrage on the given view and casts the result to this type.
    return (ViewBarrageBinding)bind(component, view, R.layout.view_barrage);
  }
}
