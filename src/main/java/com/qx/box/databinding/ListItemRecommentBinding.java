/*
 * Declares the typed holder for the list_item_recomment layout: twenty-two non-null view fields,
 * made up of image views, text views and three layout containers, each set once by the
 * constructor. Callers reach it through the static bind and inflate overloads, which fill in
 * DataBindingUtil's default component. These overloads end in the base bind or inflateInternal
 * with list_item_recomment, and the subclass supplies the actual views.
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

public abstract class ListItemRecommentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgRightIcon;

  @NonNull
  public final ImageView imgStone;

  @NonNull
  public final ConstraintLayout layoutTip;

  @NonNull
  public final LinearLayout layoutZe;

  @NonNull
  public final TextView tvBuyer;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDel;

  @NonNull
  public final TextView tvTimeLimit;

  @NonNull
  public final TextView tvTipL;

  @NonNull
  public final TextView tvTipR;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvZeL;

  @NonNull
  public final TextView tvZeR;

  /**
   * All twenty-two views are stored without checks. A subclass must pass them in exactly this
   * order: many share the type ImageView or TextView, so a swapped pair would still compile and
   * only show up as the wrong view on screen.
   */
  public ListItemRecommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView imageView3, ImageView img1, ImageView img2,
      ImageView img3, ImageView img4, ImageView img5, ImageView imgIcon, ImageView imgRightIcon,
      ImageView imgStone, ConstraintLayout layoutTip, LinearLayout layoutZe, TextView tvBuyer,
      TextView tvPrice, TextView tvPriceDel, TextView tvTimeLimit, TextView tvTipL, TextView tvTipR,
      TextView tvTitle, TextView tvTitleContent, TextView tvZeL, TextView tvZeR) {
    // _localFieldCount goes to the base class as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imageView3 = imageView3;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.imgIcon = imgIcon;
    this.imgRightIcon = imgRightIcon;
    this.imgStone = imgStone;
    this.layoutTip = layoutTip;
    this.layoutZe = layoutZe;
    this.tvBuyer = tvBuyer;
    this.tvPrice = tvPrice;
    this.tvPriceDel = tvPriceDel;
    this.tvTimeLimit = tvTimeLimit;
    this.tvTipL = tvTipL;
    this.tvTipR = tvTipR;
    this.tvTitle = tvTitle;
    this.tvTitleContent = tvTitleContent;
    this.tvZeL = tvZeL;
    this.tvZeR = tvZeR;
  }

  /**
   * Short form that uses the default component.
   */
  public static ListItemRecommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemRecommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRecommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from list_item_recomment.
    return (ListItemRecommentBinding) bind(component, view, R.layout.list_item_recomment);
  }

  @Deprecated
  @NonNull
  public static ListItemRecommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged.
    return (ListItemRecommentBinding) inflateInternal(inflater, R.layout.list_item_recomment, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRecommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemRecommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: with a null parent and no attach, the caller adds the root view.
    return (ListItemRecommentBinding) inflateInternal(inflater, R.layout.list_item_recomment, null, false, component);
  }
}
