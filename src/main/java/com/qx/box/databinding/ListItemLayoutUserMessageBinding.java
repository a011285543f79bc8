/*
 * Exposes the five views of list_item_layout_user_message as typed fields, each set once by the
 * constructor, with inflate and bind entry points for that layout. ListItemMessageBinding holds an
 * instance of this type as its layoutMessage for the included strip, so code can reach the same
 * views directly or through that row. Overloads without a component take
 * DataBindingUtil.getDefaultComponent() before calling inflateInternal or the bind lookup with
 * this layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;

/**
 * Binding for the reward message strip; MessageItemUtil fills and animates its views through
 * their ids, starting from rootLayout.
 */
public abstract class ListItemLayoutUserMessageBinding extends ViewDataBinding {
  /**
   * Filled from slot 4 of the subclass's mapping, found by R.id.img_good.
   */
  @NonNull
  public final ImageView imgGood;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout messageLayout;

  /**
   * The layout root itself, slot 0, so this is the same view as getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvText;

  /**
   * Parameters follow field name order, not slot order: the subclass passes slots 4, 2, 1, 0 and
   * 3, so changing this order means changing those casts too.
   */
  public ListItemLayoutUserMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgGood, ImageView imgHead, LinearLayout messageLayout,
      ConstraintLayout rootLayout, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGood = imgGood;
    this.imgHead = imgHead;
    this.messageLayout = messageLayout;
    this.rootLayout = rootLayout;
    this.tvText = tvText;
  }

  @NonNull
  public static ListItemLayoutUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemLayoutUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLayoutUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemLayoutUserMessageBinding>inflateInternal(inflater, R.layout.list_item_layout_user_message, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemLayoutUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the strip is added to root during inflation.
    return ViewDataBinding.<ListItemLayoutUserMessageBinding>inflateInternal(inflater, R.layout.list_item_layout_user_message, root, attachToRoot, component);
  }

  public static ListItemLayoutUserMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a tree inflated from list_item_layout_user_message.
   */
  @Deprecated
  public static ListItemLayoutUserMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, and the result is cast to this type.
    return (ListItemLayoutUserMessageBinding)bind(component, view, R.layout.list_item_layout_user_message);
  }
}
