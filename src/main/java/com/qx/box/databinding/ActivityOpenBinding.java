/*
 * Declares typed handles for each view of the activity_open layout that has an id or takes a
 * binding, plus the nested binding for the included top-right layout. Instances come from inflate
 * or bind, which hand the layout resource to ViewDataBinding. The concrete subclass casts each
 * mapped view and passes it through the long constructor. No variable or model is held here, so
 * all behaviour beyond the handles lives in the subclass.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;

public abstract class ActivityOpenBinding extends ViewDataBinding {
  /**
   * btnFiveAgain, btnPlayReal, btnRecycleFive, btnRecycleOnce and btnSingleAgain are the five text
   * views the subclass makes fake-bold on a full rebind. Most other handles receive no binding
   * values.
   */
  @NonNull
  public final TextView btnFiveAgain;

  @NonNull
  public final TextView btnPlayReal;

  @NonNull
  public final TextView btnRecycleFive;

  @NonNull
  public final TextView btnRecycleOnce;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView btnSingleAgain;

  /**
   * Both are RelativeLayout containers taken from the id table. Their declared type must match the
   * widget in the layout, or the subclass cast fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout flOpen;

  @NonNull
  public final RelativeLayout flOpening;

  /**
   * Declared as LinearLayoutCompat, unlike the plain LinearLayout used for llBuymoreTip,
   * llBuymoreTipFive and llTry. Each field type has to follow the widget class written in the
   * layout.
   */
  @NonNull
  public final LinearLayoutCompat flResult;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBuffTip;

  @NonNull
  public final ImageView ivBuffUpgrade;

  @NonNull
  public final ImageView ivFw;

  @NonNull
  public final LinearLayoutCompat llBuyerTip;

  @NonNull
  public final LinearLayout llBuymoreTip;

  @NonNull
  public final LinearLayout llBuymoreTipFive;

  @NonNull
  public final LinearLayoutCompat llFive1;

  @NonNull
  public final LinearLayoutCompat llFive2;

  @NonNull
  public final RelativeLayout llResult;

  @NonNull
  public final LinearLayoutCompat llResultFive;

  @NonNull
  public final LinearLayoutCompat llSingle;

  @NonNull
  public final LinearLayout llTry;

  /**
   * lottieClick, lottiePath and lottieUpgrade are held as ImageView, so only ImageView methods are
   * reachable through these fields.
   */
  @NonNull
  public final ImageView lottieClick;

  @NonNull
  public final ImageView lottiePath;

  @NonNull
  public final ImageView lottieUpgrade;

  @NonNull
  public final TextView toBoxOrder;

  @NonNull
  public final TextView toBoxOrder2;

  /**
   * Holds the binding of the included top_right_float_money layout rather than a view. The
   * subclass observes it as local field 0 and forwards invalidation, lifecycle owner and execution
   * to it.
   */
  @NonNull
  public final TopRightFloatMoneyBinding topRightLy;

  @NonNull
  public final TextView tvBuyerTip;

  /**
   * tvBuymoreTip and tvBuymoreTipFive are the two views that get the setDinATextView adapter on a
   * full rebind.
   */
  @NonNull
  public final TextView tvBuymoreTip;

  @NonNull
  public final TextView tvBuymoreTipFive;

  @NonNull
  public final TextView tvTitleFive;

  @NonNull
  public final TextView tvTypeFive;

  @NonNull
  public final FrameLayout viewResult;

  /**
   * The local field count goes straight to ViewDataBinding, which uses it to size its
   * observed-field tracking. Each view argument is then kept in its final field, so the subclass
   * must pass all 35 views in this order.
   */
  public ActivityOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFiveAgain, TextView btnPlayReal, TextView btnRecycleFive, TextView btnRecycleOnce,
      ImageView btnShare, TextView btnSingleAgain, RelativeLayout flOpen, RelativeLayout flOpening,
      LinearLayoutCompat flResult, ImageView iv, ImageView ivBack, ImageView ivBuffTip,
      ImageView ivBuffUpgrade, ImageView ivFw, LinearLayoutCompat llBuyerTip,
      LinearLayout llBuymoreTip, LinearLayout llBuymoreTipFive, LinearLayoutCompat llFive1,
      LinearLayoutCompat llFive2, RelativeLayout llResult, LinearLayoutCompat llResultFive,
      LinearLayoutCompat llSingle, LinearLayout llTry, ImageView lottieClick, ImageView lottiePath,
      ImageView lottieUpgrade, TextView toBoxOrder, TextView toBoxOrder2,
      TopRightFloatMoneyBinding topRightLy, TextView tvBuyerTip, TextView tvBuymoreTip,
      TextView tvBuymoreTipFive, TextView tvTitleFive, TextView tvTypeFive, FrameLayout viewResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFiveAgain = btnFiveAgain;
    this.btnPlayReal = btnPlayReal;
    this.btnRecycleFive = btnRecycleFive;
    this.btnRecycleOnce = btnRecycleOnce;
    this.btnShare = btnShare;
    this.btnSingleAgain = btnSingleAgain;
    this.flOpen = flOpen;
    this.flOpening = flOpening;
    this.flResult = flResult;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivBuffTip = ivBuffTip;
    this.ivBuffUpgrade = ivBuffUpgrade;
    this.ivFw = ivFw;
    this.llBuyerTip = llBuyerTip;
    this.llBuymoreTip = llBuymoreTip;
    this.llBuymoreTipFive = llBuymoreTipFive;
    this.llFive1 = llFive1;
    this.llFive2 = llFive2;
    this.llResult = llResult;
    this.llResultFive = llResultFive;
    this.llSingle = llSingle;
    this.llTry = llTry;
    this.lottieClick = lottieClick;
    this.lottiePath = lottiePath;
    this.lottieUpgrade = lottieUpgrade;
    this.toBoxOrder = toBoxOrder;
    this.toBoxOrder2 = toBoxOrder2;
    this.topRightLy = topRightLy;
    this.tvBuyerTip = tvBuyerTip;
    this.tvBuymoreTip = tvBuymoreTip;
    this.tvBuymoreTipFive = tvBuymoreTipFive;
    this.tvTitleFive = tvTitleFive;
    this.tvTypeFive = tvTypeFive;
    this.viewResult = viewResult;
  }

  @NonNull
  public static ActivityOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_open and returns its binding. attachToRoot decides whether the new root is
    // added to root.
    return ViewDataBinding.<ActivityOpenBinding>inflateInternal(inflater, R.layout.activity_open, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view.
    return ViewDataBinding.<ActivityOpenBinding>inflateInternal(inflater, R.layout.activity_open, null, false, component);
  }

  public static ActivityOpenBinding bind(@NonNull View view) {
    // Passes the default component on to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_open.
    return (ActivityOpenBinding)bind(component, view, R.layout.activity_open);
  }
}
