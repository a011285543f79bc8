/*
 * Declares the typed holder for the list_item_title layout, with an image view and the root
 * ConstraintLayout as non-null fields set by the constructor. Static bind and inflate overloads
 * default the component to DataBindingUtil's and finish in the base bind or inflateInternal with
 * list_item_title.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;

public abstract class ListItemTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Stores both views as passed; _localFieldCount goes to the base class.
   */
  public ListItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTitle, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTitle = imgTitle;
    this.rootLayout = rootLayout;
  }

  public static ListItemTitleBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from list_item_title.
    return (ListItemTitleBinding) bind(component, view, R.layout.list_item_title);
  }

  @Deprecated
  @NonNull
  public static ListItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded as given.
    return (ListItemTitleBinding) inflateInternal(inflater, R.layout.list_item_title, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root is not added anywhere.
    return (ListItemTitleBinding) inflateInternal(inflater, R.layout.list_item_title, null, false, component);
  }
}
