/*
 * Holds typed view references for the fragment_mine layout plus a bindable view model slot. It
 * offers the usual static inflate and bind factories, which route through
 * ViewDataBinding.inflateInternal or the data binding lookup for this layout id. The constructor
 * stores views mapped by a concrete subclass. The view model is the one mutable member; it is read
 * through getViewModel and set through the abstract setViewModel.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;
import com.qx.box.ui.mine.MineViewModel;
import com.qx.box.view.MenuItemView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final MenuItemView bankManager;

  @NonNull
  public final RelativeLayout clStone;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final MenuItemView feedBack;

  @NonNull
  public final MenuItemView itemAboutus;

  @NonNull
  public final MenuItemView itemMyAddress;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivStone;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llOrder;

  @NonNull
  public final View redDot;

  @NonNull
  public final TextView tvEnergy;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final MenuItemView tvKefu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvStone;

  @Bindable
  public MineViewModel mViewModel;

  /**
   * The view model is not a constructor argument, so it starts null; this constructor only stores
   * the seventeen mapped views.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuItemView bankManager, RelativeLayout clStone, ConstraintLayout clUser,
      MenuItemView feedBack, MenuItemView itemAboutus, MenuItemView itemMyAddress,
      ImageView ivHeader, ImageView ivStone, View line, LinearLayoutCompat llOrder, View redDot,
      TextView tvEnergy, TextView tvId, MenuItemView tvKefu, TextView tvName, TextView tvOrder,
      TextView tvStone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankManager = bankManager;
    this.clStone = clStone;
    this.clUser = clUser;
    this.feedBack = feedBack;
    this.itemAboutus = itemAboutus;
    this.itemMyAddress = itemMyAddress;
    this.ivHeader = ivHeader;
    this.ivStone = ivStone;
    this.line = line;
    this.llOrder = llOrder;
    this.redDot = redDot;
    this.tvEnergy = tvEnergy;
    this.tvId = tvId;
    this.tvKefu = tvKefu;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvStone = tvStone;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app has installed one.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload; the component, if any, is passed through to inflateInternal along with
   * the fragment_mine layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which generated binding the lookup creates for the view, and the
    // result is cast to this type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Subclasses implement this to accept a view model, and the parameter may be null.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);
}
