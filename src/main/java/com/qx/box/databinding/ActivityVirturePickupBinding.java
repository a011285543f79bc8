/*
 * Binds activity_virture_pickup to typed fields for a title bar, an input row with an EditText,
 * hint and tip text, submit, rule and mail controls, and two nested ItemBoxOrderBinding instances
 * for included item_box_order layouts. inflate builds a new tree from the layout, while bind wraps
 * an existing one; overloads without a component use DataBindingUtil's default. The subclass
 * locates every view and child binding and passes them through the constructor.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;

public abstract class ActivityVirturePickupBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMail;

  @NonNull
  public final TextView btnRule;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText et;

  @NonNull
  public final FrameLayout flView;

  /**
   * This is a child binding for an included item_box_order layout, not a view. The included views
   * are reached through its own fields.
   */
  @NonNull
  public final ItemBoxOrderBinding itemView;

  /**
   * A second, independent binding of the same included layout, with its own views and dirty state.
   */
  @NonNull
  public final ItemBoxOrderBinding itemView2;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed only as View, so anything beyond generic View calls needs a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llHint;

  @NonNull
  public final LinearLayoutCompat llInput;

  @NonNull
  public final ConstraintLayout lyUdesk;

  /**
   * Also a plain View. Only its visibility and background are reachable without a cast.
   */
  @NonNull
  public final View redDot;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvKefy;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order. A subclass must
   * pass each view in exactly that position, or the casts and field assignments will mismatch.
   */
  public ActivityVirturePickupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnMail, TextView btnRule, TextView btnSubmit, EditText et,
      FrameLayout flView, ItemBoxOrderBinding itemView, ItemBoxOrderBinding itemView2,
      ImageView ivBack, View line, LinearLayoutCompat llHint, LinearLayoutCompat llInput,
      ConstraintLayout lyUdesk, View redDot, RelativeLayout titleBar, TextView tvKefy,
      TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMail = btnMail;
    this.btnRule = btnRule;
    this.btnSubmit = btnSubmit;
    this.et = et;
    this.flView = flView;
    this.itemView = itemView;
    this.itemView2 = itemView2;
    this.ivBack = ivBack;
    this.line = line;
    this.llHint = llHint;
    this.llInput = llInput;
    this.lyUdesk = lyUdesk;
    this.redDot = redDot;
    this.titleBar = titleBar;
    this.tvKefy = tvKefy;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityVirturePickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVirturePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form keeps root and attachToRoot and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVirturePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate. With false, root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityVirturePickupBinding>inflateInternal(inflater, R.layout.activity_virture_pickup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVirturePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is detached.
    return ViewDataBinding.<ActivityVirturePickupBinding>inflateInternal(inflater, R.layout.activity_virture_pickup, null, false, component);
  }

  public static ActivityVirturePickupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVirturePickupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base lookup for activity_virture_pickup returns this binding type.
    return (ActivityVirturePickupBinding)bind(component, view, R.layout.activity_virture_pickup);
  }
}
