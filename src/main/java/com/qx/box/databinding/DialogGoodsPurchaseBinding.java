package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;
import com.qx.box.bean.GoodsDetailBean;

/**
 * Binding for dialog_goods_purchase: the quantity controls plus the item variable, which no view
 * reads.
 */
public abstract class DialogGoodsPurchaseBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the matching id in the layout.
   */
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnMinus;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView tvNumber;

  /**
   * Assigned only through setItem, so the getter returns null until then.
   */
  @Bindable
  public GoodsDetailBean mItem;

  /**
   * Parameters follow field order; the subclass passes each view from its slot in the bindings
   * array.
   */
  public DialogGoodsPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAdd, ImageView btnClose, TextView btnMinus, TextView btnSure, TextView tvNumber) {
    // Super runs first; the fields then take the views exactly as passed. mItem is left null.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.btnMinus = btnMinus;
    this.btnSure = btnSure;
    this.tvNumber = tvNumber;
  }

  /**
   * The subclass only stores the reference; setting it does not refresh any view.
   */
  public abstract void setItem(@Nullable GoodsDetailBean item);

  @Nullable
  public GoodsDetailBean getItem() {
    // Returns whatever setItem last stored, including null.
    return mItem;
  }

  @NonNull
  public static DialogGoodsPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGoodsPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoodsPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only lends layout
    // parameters to the root element.
    return ViewDataBinding.<DialogGoodsPurchaseBinding>inflateInternal(inflater, R.layout.dialog_goods_purchase, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so layout parameters on the root element are not resolved
   * against a container.
   */
  @NonNull
  @Deprecated
  public static DialogGoodsPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGoodsPurchaseBinding>inflateInternal(inflater, R.layout.dialog_goods_purchase, null, false, component);
  }

  public static DialogGoodsPurchaseBinding bind(@NonNull View view) {
    // Uses the default component; the root-view rule of the overload below applies.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a tree inflated from dialog_goods_purchase.
   */
  @Deprecated
  public static DialogGoodsPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGoodsPurchaseBinding)bind(component, view, R.layout.dialog_goods_purchase);
  }
}
