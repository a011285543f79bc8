/*
 * Declares the typed view handles for the goods order detail layout and the static entry points
 * that inflate or bind it. The overloads without a component forward to DataBindingUtil's default
 * component. The overloads that take one inflate R.layout.fragment_goods_order_detail through
 * inflateInternal, and the library builds the matching concrete subclass. bind does the same for
 * an already inflated view, and getViewModel returns whatever the subclass's setViewModel stored.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qx.box.R;
import com.qx.box.ui.order.OrderViewModel;
import com.qx.box.view.MBSwipeRefreshLayout;

/**
 * Binding for fragment_goods_order_detail: a refresh layout around the goods order list. The
 * view model is the fragment's variable (BR.viewModel).
 */
public abstract class FragmentGoodsOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MBSwipeRefreshLayout srl;

  /**
   * Set only through setViewModel in the generated subclass; no view reads it.
   */
  @Bindable
  public OrderViewModel mViewModel;

  /**
   * Stores the views that the subclass looked up in its mapped slots. _localFieldCount is handed
   * to ViewDataBinding unchanged.
   */
  public FragmentGoodsOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, MBSwipeRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srl = srl;
  }

  /**
   * Implemented by the generated subclass; this class only holds the field.
   */
  public abstract void setViewModel(@Nullable OrderViewModel viewModel);

  @Nullable
  public OrderViewModel getViewModel() {
    // Null until setViewModel, or setVariable with the viewModel id, has run.
    return mViewModel;
  }

  @NonNull
  public static FragmentGoodsOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGoodsOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // turned into layout parameters.
    return ViewDataBinding.<FragmentGoodsOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_goods_order_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_goods_order_detail, root, attachToRoot, component);
  }

  public static FragmentGoodsOrderDetailBinding bind(@NonNull View view) {
    // The default component is null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a tree inflated from fragment_goods_order_detail.
   */
  @Deprecated
  public static FragmentGoodsOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check the view's tag and create the matching binding.
    return (FragmentGoodsOrderDetailBinding)bind(component, view, R.layout.fragment_goods_order_detail);
  }
}
