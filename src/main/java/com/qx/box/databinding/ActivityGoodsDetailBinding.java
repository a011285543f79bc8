/*
 * Exposes the views of the goods detail layout as typed, non-null fields and holds the
 * GoodsDetailViewModel variable, mVm, that the concrete subclass binds. The static inflate
 * overloads inflate R.layout.activity_goods_detail, and bind wraps a view that has already been
 * inflated; both paths pass through ViewDataBinding with that layout id. The overloads without a
 * component argument use DataBindingUtil's default component. The view fields are assigned once in
 * the constructor.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qx.box.R;
import com.qx.box.ui.detail.viewmodel.GoodsDetailViewModel;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  @Bindable
  public GoodsDetailViewModel mVm;

  /**
   * The parameter order must match what the subclass passes, because six TextView arguments are
   * close together and a swap would compile but attach the wrong view.
   */
  public ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner, TextView btnBuy, ConstraintLayout layoutInfo,
      RecyclerView recyclerView, TextView tvNum, TextView tvPrice, TextView tvSign, TextView tvTips,
      TextView tvTitle, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnBuy = btnBuy;
    this.layoutInfo = layoutInfo;
    this.recyclerView = recyclerView;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvSign = tvSign;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  /**
   * In the concrete binding this also marks the model as changed and requests a rebind, so the
   * texts follow the new model.
   */
  public abstract void setVm(@Nullable GoodsDetailViewModel vm);

  @Nullable
  public GoodsDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All component-taking inflate paths use R.layout.activity_goods_detail; root and attachToRoot
    // are passed through unchanged.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, null, false, component);
  }

  public static ActivityGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from R.layout.activity_goods_detail.
    return (ActivityGoodsDetailBinding)bind(component, view, R.layout.activity_goods_detail);
  }
}
