/*
 * Gives typed access to the views of the activity_order_detail layout and holds one bindable
 * OrderDetailViewModel variable. The static inflate and bind methods pass the layout resource to
 * ViewDataBinding, which builds or maps the view tree and returns a concrete subclass. That
 * subclass fills the final view fields through the constructor below. Callers set the model
 * through the abstract setViewModel and read it back with getViewModel, and the subclass alone
 * decides whether a new model changes any view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qx.box.R;
import com.qx.box.ui.order.orderdetail.OrderDetailViewModel;
import com.qx.box.view.MediumBoldTextView;
import com.qx.box.view.PLEditText;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final, marked non-null and set once by the constructor, so it points at the
   * same view for the life of the binding.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnToPay;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final ConstraintLayout clNote;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final PLEditText etNote;

  @NonNull
  public final FrameLayout flTimeOut;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final LinearLayout llEmptyPay;

  @NonNull
  public final ConstraintLayout lyUdesk;

  @NonNull
  public final View orderLine;

  @NonNull
  public final View redDot;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final RecyclerView rvPayType;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChooseAdd;

  @NonNull
  public final MediumBoldTextView tvFreight;

  @NonNull
  public final TextView tvFreightTitle;

  @NonNull
  public final TextView tvIsBy;

  @NonNull
  public final TextView tvKefy;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final MediumBoldTextView tvNoteTitle;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoCopy;

  @NonNull
  public final TextView tvOrderNoL;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeL;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayTip;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvPayUnit;

  @NonNull
  public final MediumBoldTextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MediumBoldTextView tvTitleCount;

  @NonNull
  public final View vLine;

  @Bindable
  public OrderDetailViewModel mViewModel;

  /**
   * The base class first records the binding component, the root view and the count of watched
   * local fields, then each view goes into its field. Many parameters share a type, such as the
   * ConstraintLayouts and TextViews, so reordering them would silently swap views between fields
   * instead of failing.
   */
  public ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnToPay, ConstraintLayout clAddress, ConstraintLayout clList,
      ConstraintLayout clMsg, ConstraintLayout clNote, ConstraintLayout clOrder,
      ConstraintLayout clPay, PLEditText etNote, FrameLayout flTimeOut, ImageView ivArrow,
      ImageView ivBack, ImageView ivDefault, LinearLayout llEmptyPay, ConstraintLayout lyUdesk,
      View orderLine, View redDot, RecyclerView rvOrder, RecyclerView rvPayType,
      RelativeLayout titleBar, TextView tvAddress, TextView tvChooseAdd,
      MediumBoldTextView tvFreight, TextView tvFreightTitle, TextView tvIsBy, TextView tvKefy,
      MediumBoldTextView tvName, MediumBoldTextView tvNoteTitle, TextView tvOrderNo,
      TextView tvOrderNoCopy, TextView tvOrderNoL, TextView tvOrderTime, TextView tvOrderTimeL,
      TextView tvPayMoney, TextView tvPayTip, TextView tvPayTitle, TextView tvPayUnit,
      MediumBoldTextView tvPhone, TextView tvTitle, MediumBoldTextView tvTitleCount, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnToPay = btnToPay;
    this.clAddress = clAddress;
    this.clList = clList;
    this.clMsg = clMsg;
    this.clNote = clNote;
    this.clOrder = clOrder;
    this.clPay = clPay;
    this.etNote = etNote;
    this.flTimeOut = flTimeOut;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivDefault = ivDefault;
    this.llEmptyPay = llEmptyPay;
    this.lyUdesk = lyUdesk;
    this.orderLine = orderLine;
    this.redDot = redDot;
    this.rvOrder = rvOrder;
    this.rvPayType = rvPayType;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvChooseAdd = tvChooseAdd;
    this.tvFreight = tvFreight;
    this.tvFreightTitle = tvFreightTitle;
    this.tvIsBy = tvIsBy;
    this.tvKefy = tvKefy;
    this.tvName = tvName;
    this.tvNoteTitle = tvNoteTitle;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoCopy = tvOrderNoCopy;
    this.tvOrderNoL = tvOrderNoL;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeL = tvOrderTimeL;
    this.tvPayMoney = tvPayMoney;
    this.tvPayTip = tvPayTip;
    this.tvPayTitle = tvPayTitle;
    this.tvPayUnit = tvPayUnit;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvTitleCount = tvTitleCount;
    this.vLine = vLine;
  }

  /**
   * Accepts null, as annotated; whether storing a model also schedules a rebind is left to the
   * subclass.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false the parent only supplies layout
   * parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and no attachment through the two-argument overload, so the root view gets no
   * parent layout parameters until it is added somewhere.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates activity_order_detail with a null parent and attachToRoot false, using the given
    // component.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument public overload ends here with the default component, so every inflate
    // path reaches inflateInternal.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already holds the inflated layout instead of building a new tree.
   */
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_order_detail; the resource id is passed so the
    // lookup can match the view to this layout.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
