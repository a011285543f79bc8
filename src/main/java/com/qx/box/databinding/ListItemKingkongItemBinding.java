/*
 * Gives code typed access to the ImageView that makes up list_item_kingkong_item, with inflate and
 * bind entry points for that layout. The inflate calls without a component add
 * DataBindingUtil.getDefaultComponent() and reach inflateInternal with this layout id. bind(view)
 * likewise adds the default component.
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
 * Binding for one icon of the grid row; the image is the root and is loaded from code through
 * R.id.image.
 */
public abstract class ListItemKingkongItemBinding extends ViewDataBinding {
  /**
   * Set once from slot 0 of the subclass's mapping, which is the root, so this is also getRoot().
   */
  @NonNull
  public final ImageView image;

  /**
   * The subclass passes 0 local fields, and its onFieldChange handles no change.
   */
  public ListItemKingkongItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ListItemKingkongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemKingkongItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemKingkongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are generated for the image.
    return ViewDataBinding.<ListItemKingkongItemBinding>inflateInternal(inflater, R.layout.list_item_kingkong_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemKingkongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false only lends its layout params; passing true also adds
    // the image to it.
    return ViewDataBinding.<ListItemKingkongItemBinding>inflateInternal(inflater, R.layout.list_item_kingkong_item, root, attachToRoot, component);
  }

  public static ListItemKingkongItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a tree inflated from list_item_kingkong_item.
   */
  @Deprecated
  public static ListItemKingkongItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemKingkongItemBinding)bind(component, view, R.layout.list_item_kingkong_item);
  }
}
