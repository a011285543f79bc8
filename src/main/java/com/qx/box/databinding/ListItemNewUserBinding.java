package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;

/**
 * Binding for the new-user row: a background and a title image around two included layouts,
 * the blind box block (list_item_blindbox) and the message strip
 * (list_item_layout_user_message).
 */
public abstract class ListItemNewUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgTitle;

  /**
   * Nested binding for the included blind box block, not a view.
   */
  @NonNull
  public final ListItemBlindboxBinding layoutBlindbox;

  /**
   * Nested binding for the included message strip; its fields reach the strip's views.
   */
  @NonNull
  public final ListItemLayoutUserMessageBinding layoutMessage;

  /**
   * The layout root, slot 0.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Parameter order must match the slots the subclass casts: imgBg is slot 3, imgTitle slot
   * 4, layoutBlindbox slot 1, layoutMessage slot 2 and rootLayout slot 0.
   */
  public ListItemNewUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBg, ImageView imgTitle, ListItemBlindboxBinding layoutBlindbox,
      ListItemLayoutUserMessageBinding layoutMessage, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.imgTitle = imgTitle;
    this.layoutBlindbox = layoutBlindbox;
    this.layoutMessage = layoutMessage;
    this.rootLayout = rootLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static ListItemNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as passing no parent and not attaching.
   */
  @NonNull
  public static ListItemNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so root-element layout parameters are not resolved against
    // a container.
    return ViewDataBinding.<ListItemNewUserBinding>inflateInternal(inflater, R.layout.list_item_new_user, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemNewUserBinding>inflateInternal(inflater, R.layout.list_item_new_user, root, attachToRoot, component);
  }

  /**
   * Uses the process-wide default binding component.
   */
  public static ListItemNewUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a tree inflated from list_item_new_user.
   */
  @Deprecated
  public static ListItemNewUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemNewUserBinding)bind(component, view, R.layout.list_item_new_user);
  }
}
