/*
 * Gives code typed access to the background image of list_item_message and to the nested binding
 * of its included message strip, plus inflate and bind entry points for that layout. Through
 * layoutMessage, the strip's own fields, such as tvText and imgHead, can be reached from this
 * binding. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;

/**
 * Binding for the reward message row: a background image under the included message strip
 * (list_item_layout_user_message).
 */
public abstract class ListItemMessageBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the subclass's mapping, found by R.id.bg_background.
   */
  @NonNull
  public final ImageView bgBackground;

  /**
   * A whole child binding rather than a view. Slot 1 holds it, and the subclass forwards
   * invalidation and execution to it.
   */
  @NonNull
  public final ListItemLayoutUserMessageBinding layoutMessage;

  /**
   * The subclass passes 1 local field, which its onFieldChange treats as layoutMessage.
   */
  public ListItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgBackground, ListItemLayoutUserMessageBinding layoutMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBackground = bgBackground;
    this.layoutMessage = layoutMessage;
  }

  @NonNull
  public static ListItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the row is returned without parent layout params.
    return ViewDataBinding.<ListItemMessageBinding>inflateInternal(inflater, R.layout.list_item_message, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMessageBinding>inflateInternal(inflater, R.layout.list_item_message, root, attachToRoot, component);
  }

  public static ListItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a tree inflated from list_item_message.
   */
  @Deprecated
  public static ListItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by this layout id; the result is cast to this type.
    return (ListItemMessageBinding)bind(component, view, R.layout.list_item_message);
  }
}
