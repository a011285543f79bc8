/*
 * Holds typed handles to the views of the activity_blind_box_detail layout and a slot for the
 * screen's view model, leaving the binding logic to a subclass that implements setVm. Callers get
 * an instance from one of the inflate overloads, which all end in ViewDataBinding.inflateInternal
 * with this layout id, or from bind on a view that is already inflated. The constructor only
 * copies the views it is handed into final fields. Its parameter order must therefore match the
 * order in which the subclass passes them. mVm is read through getVm and written by the subclass's
 * setVm.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orient.tea.barragephoto.ui.BarrageView;
import com.qx.box.R;
import com.qx.box.ui.detail.viewmodel.BlindBoxDetailViewModel;
import com.qx.box.view.AutoPollRecyclerView;
import com.qx.box.view.MBSwipeRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Each view field is fixed once the constructor returns. topRightLy is the binding of an included
 * layout rather than a plain View.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityBlindBoxDetailBinding extends ViewDataBinding {
    @NonNull
    public final BarrageView barrageView;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ConstraintLayout btnBuyFive;
    @NonNull
    public final ConstraintLayout btnBuyOne;
    @NonNull
    public final ImageView btnOpenBox;
    @NonNull
    public final LinearLayout btnSeeMore;
    @NonNull
    public final ImageView btnTryPlay;
    @NonNull
    public final ConstraintLayout ctCoverRoot;
    @NonNull
    public final ImageView ivBase;
    @NonNull
    public final ImageView ivBuffBall;
    @NonNull
    public final ImageView ivCoverTips;
    @NonNull
    public final ImageView ivLabel;
    @NonNull
    public final ConstraintLayout layoutDesc;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final View line;
    @NonNull
    public final ImageView lottieView;
    @NonNull
    public final LinearLayout lyMultipleSalePrice;
    @NonNull
    public final LinearLayout lyOneSalePrice;
    @NonNull
    public final MBSwipeRefreshLayout refreshLayout;
    @NonNull
    public final AutoPollRecyclerView rvAuto;
    @NonNull
    public final RecyclerView rvGoods;
    @NonNull
    public final RecyclerView rvIcon;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * This is a nested binding, not a view. The subclass registers it as a contained binding,
     * invalidates it with this one, and rebinds it in the same pass.
     */
    @NonNull
    public final TopRightFloatMoneyBinding topRightLy;
    @NonNull
    public final TextView tvBollTips;
    @NonNull
    public final TextView tvBuyFive;
    @NonNull
    public final TextView tvBuyOne;
    @NonNull
    public final TextView tvBuyTips;
    @NonNull
    public final TextView tvLineMultiplePrice;
    @NonNull
    public final TextView tvLineSalePrice;
    @NonNull
    public final TextView tvMultipleSalePrice;
    @NonNull
    public final TextView tvOneSalePrice;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSign;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewAuto;
    @NonNull
    public final View viewBtnBac;
    @NonNull
    public final BannerViewPager viewPager;
    @NonNull
    public final ImageView viewTop;
    @Bindable
    public BlindBoxDetailViewModel mVm;

    /**
     * The views are matched by position, not by id, so a caller must pass them in exactly the
     * order the fields are assigned below. _localFieldCount is the number of observable sources
     * the base class keeps listener slots for.
     */
    public ActivityBlindBoxDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            BarrageView barrageView, ImageView btnBack,
                                            ConstraintLayout btnBuyFive, ConstraintLayout btnBuyOne,
                                            ImageView btnOpenBox, LinearLayout btnSeeMore, ImageView btnTryPlay,
                                            ConstraintLayout ctCoverRoot, ImageView ivBase, ImageView ivBuffBall,
                                            ImageView ivCoverTips, ImageView ivLabel, ConstraintLayout layoutDesc,
                                            ConstraintLayout layoutRoot, View line, ImageView lottieView,
                                            LinearLayout lyMultipleSalePrice, LinearLayout lyOneSalePrice,
                                            MBSwipeRefreshLayout refreshLayout, AutoPollRecyclerView rvAuto,
                                            RecyclerView rvGoods, RecyclerView rvIcon, NestedScrollView scrollView,
                                            TopRightFloatMoneyBinding topRightLy, TextView tvBollTips,
                                            TextView tvBuyFive, TextView tvBuyOne, TextView tvBuyTips,
                                            TextView tvLineMultiplePrice, TextView tvLineSalePrice,
                                            TextView tvMultipleSalePrice, TextView tvOneSalePrice, TextView tvPrice,
                                            TextView tvSign, TextView tvTips, TextView tvTitle, View viewAuto,
                                            View viewBtnBac, BannerViewPager viewPager, ImageView viewTop) {
        // The base class receives the binding component, the root view and the number of
        // observable slots before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrageView = barrageView;
        this.btnBack = btnBack;
        this.btnBuyFive = btnBuyFive;
        this.btnBuyOne = btnBuyOne;
        this.btnOpenBox = btnOpenBox;
        this.btnSeeMore = btnSeeMore;
        this.btnTryPlay = btnTryPlay;
        this.ctCoverRoot = ctCoverRoot;
        this.ivBase = ivBase;
        this.ivBuffBall = ivBuffBall;
        this.ivCoverTips = ivCoverTips;
        this.ivLabel = ivLabel;
        this.layoutDesc = layoutDesc;
        this.layoutRoot = layoutRoot;
        this.line = line;
        this.lottieView = lottieView;
        this.lyMultipleSalePrice = lyMultipleSalePrice;
        this.lyOneSalePrice = lyOneSalePrice;
        this.refreshLayout = refreshLayout;
        this.rvAuto = rvAuto;
        this.rvGoods = rvGoods;
        this.rvIcon = rvIcon;
        this.scrollView = scrollView;
        this.topRightLy = topRightLy;
        this.tvBollTips = tvBollTips;
        this.tvBuyFive = tvBuyFive;
        this.tvBuyOne = tvBuyOne;
        this.tvBuyTips = tvBuyTips;
        this.tvLineMultiplePrice = tvLineMultiplePrice;
        this.tvLineSalePrice = tvLineSalePrice;
        this.tvMultipleSalePrice = tvMultipleSalePrice;
        this.tvOneSalePrice = tvOneSalePrice;
        this.tvPrice = tvPrice;
        this.tvSign = tvSign;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.viewAuto = viewAuto;
        this.viewBtnBac = viewBtnBac;
        this.viewPager = viewPager;
        this.viewTop = viewTop;
    }

    /**
     * Uses DataBindingUtil's process-wide default component, so adapters installed there also
     * apply to this binding.
     */
    @NonNull
    public static ActivityBlindBoxDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When root is given with attachToRoot false, LayoutInflater still uses root to build the
     * layout params of the inflated root, but does not attach the tree to it.
     */
    @NonNull
    public static ActivityBlindBoxDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both deprecated inflate overloads ask inflateInternal for R.layout.activity_blind_box_detail
     * and cast the result to this type; the other overloads route into them.
     */
    @NonNull
    @Deprecated
    public static ActivityBlindBoxDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBlindBoxDetailBinding>inflateInternal(inflater, R.layout.activity_blind_box_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityBlindBoxDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached and the caller must add it to
        // a view tree.
        return ViewDataBinding.<ActivityBlindBoxDetailBinding>inflateInternal(inflater, R.layout.activity_blind_box_detail, null, false, component);
    }

    /**
     * Wraps a hierarchy already inflated from this layout instead of creating a new one, using the
     * default component.
     */
    public static ActivityBlindBoxDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBlindBoxDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout id to the base bind method and casts the binding it returns.
        return (ActivityBlindBoxDetailBinding)bind(component, view, R.layout.activity_blind_box_detail);
    }

    /**
     * Returns the last model passed to setVm, or null if none has been set.
     */
    @Nullable
    public BlindBoxDetailViewModel getVm() {
        return mVm;
    }

    /**
     * Implemented by the concrete binding. There it stores the model, marks the data as dirty and
     * schedules a rebind.
     */
    public abstract void setVm(@Nullable BlindBoxDetailViewModel vm);
}
