/*
 * Declares the typed view handles for the all-goods detail dialog and the static entry points that
 * create them. The inflate overloads without a component fill in DataBindingUtil's default
 * component and pass to the overloads that call inflateInternal with this layout; the bind
 * overloads do the same for an existing view tree. The views themselves arrive through the
 * constructor, which stores each in a final field.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qx.box.R;

/**
 * Binding for dialog_all_goods_detail: the type list, the scrolling goods list and the rate texts;
 * no variable.
 */
public abstract class DialogAllGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvDes3;

  @NonNull
  public final TextView tvDes4;

  /**
   * Parameters follow field order; the subclass passes each view from its slot in the bindings
   * array.
   */
  public DialogAllGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, RecyclerView rvGoods, RecyclerView rvType, NestedScrollView scrollView,
      TextView tvDes, TextView tvDes1, TextView tvDes2, TextView tvDes3, TextView tvDes4) {
    // The count is how many observable fields the subclass tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.rvGoods = rvGoods;
    this.rvType = rvType;
    this.scrollView = scrollView;
    this.tvDes = tvDes;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvDes3 = tvDes3;
    this.tvDes4 = tvDes4;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogAllGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAllGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAllGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding built
    // for it, cast by the type argument.
    return ViewDataBinding.<DialogAllGoodsDetailBinding>inflateInternal(inflater, R.layout.dialog_all_goods_detail, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so layout parameters on the root element are not resolved
   * against a container.
   */
  @NonNull
  @Deprecated
  public static DialogAllGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAllGoodsDetailBinding>inflateInternal(inflater, R.layout.dialog_all_goods_detail, null, false, component);
  }

  /**
   * Binds an already inflated tree using the default component instead of inflating a new one.
   */
  public static DialogAllGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a tree inflated from dialog_all_goods_detail.
   */
  @Deprecated
  public static DialogAllGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is downcast to this type, so it must be a binding made for this layout.
    return (DialogAllGoodsDetailBinding)bind(component, view, R.layout.dialog_all_goods_detail);
  }
}
