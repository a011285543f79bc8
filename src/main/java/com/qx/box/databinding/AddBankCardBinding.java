/*
 * Binds the add_bank_card layout to 33 typed fields: five EditText inputs with their title, error
 * and tip TextViews, separator Views, several ImageViews, and a next TextView. inflate builds a
 * new view tree from the layout, while bind wraps a view already inflated from it; overloads
 * without a component use DataBindingUtil's default. The subclass locates every view and passes it
 * in through the constructor, which only stores the references.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;

public abstract class AddBankCardBinding extends ViewDataBinding {
  /**
   * Typed as ImageView, not Button.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText editCardName;

  @NonNull
  public final EditText editCertNumName;

  @NonNull
  public final EditText editPhoneName;

  /**
   * The only field the subclass acts on during binding; its executeBindings applies
   * setChineseFilter to it.
   */
  @NonNull
  public final EditText editUserName;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Typed as plain View, alongside line1 to line4.
   */
  @NonNull
  public final View lin5;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView tvCardNameError;

  @NonNull
  public final TextView tvCardTitle;

  /**
   * An ImageView despite the tv prefix, so TextView methods are not available on it.
   */
  @NonNull
  public final ImageView tvCardTypeHelp;

  @NonNull
  public final TextView tvCardTypeName;

  @NonNull
  public final TextView tvCardTypeTips;

  @NonNull
  public final TextView tvCardTypeTitle;

  @NonNull
  public final TextView tvCertNumNameError;

  @NonNull
  public final TextView tvCertNumTitle;

  @NonNull
  public final TextView tvCertTypeName;

  @NonNull
  public final TextView tvCertTypeTitle;

  @NonNull
  public final TextView tvKefy;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhoneNameError;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip5;

  @NonNull
  public final TextView tvUserNameTitle;

  /**
   * viewContain1, viewContain2 and viewTop are plain Views that need a cast for anything
   * type-specific.
   */
  @NonNull
  public final View viewContain1;

  @NonNull
  public final View viewContain2;

  @NonNull
  public final View viewTop;

  /**
   * Takes 33 views in the alphabetical order of the field names. Each argument must land in its
   * matching position.
   */
  public AddBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, EditText editCardName, EditText editCertNumName, EditText editPhoneName,
      EditText editUserName, ImageView ivCheck, ImageView ivKefu, ImageView ivPhoto, View lin5,
      View line1, View line2, View line3, View line4, TextView tvCardNameError, TextView tvCardTitle,
      ImageView tvCardTypeHelp, TextView tvCardTypeName, TextView tvCardTypeTips,
      TextView tvCardTypeTitle, TextView tvCertNumNameError, TextView tvCertNumTitle,
      TextView tvCertTypeName, TextView tvCertTypeTitle, TextView tvKefy, TextView tvNext,
      TextView tvPhoneNameError, TextView tvPhoneTitle, TextView tvTip1, TextView tvTip5,
      TextView tvUserNameTitle, View viewContain1, View viewContain2, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.editCardName = editCardName;
    this.editCertNumName = editCertNumName;
    this.editPhoneName = editPhoneName;
    this.editUserName = editUserName;
    this.ivCheck = ivCheck;
    this.ivKefu = ivKefu;
    this.ivPhoto = ivPhoto;
    this.lin5 = lin5;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.tvCardNameError = tvCardNameError;
    this.tvCardTitle = tvCardTitle;
    this.tvCardTypeHelp = tvCardTypeHelp;
    this.tvCardTypeName = tvCardTypeName;
    this.tvCardTypeTips = tvCardTypeTips;
    this.tvCardTypeTitle = tvCardTypeTitle;
    this.tvCertNumNameError = tvCertNumNameError;
    this.tvCertNumTitle = tvCertNumTitle;
    this.tvCertTypeName = tvCertTypeName;
    this.tvCertTypeTitle = tvCertTypeTitle;
    this.tvKefy = tvKefy;
    this.tvNext = tvNext;
    this.tvPhoneNameError = tvPhoneNameError;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvTip1 = tvTip1;
    this.tvTip5 = tvTip5;
    this.tvUserNameTitle = tvUserNameTitle;
    this.viewContain1 = viewContain1;
    this.viewContain2 = viewContain2;
    this.viewTop = viewTop;
  }

  @NonNull
  public static AddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<AddBankCardBinding>inflateInternal(inflater, R.layout.add_bank_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached.
    return ViewDataBinding.<AddBankCardBinding>inflateInternal(inflater, R.layout.add_bank_card, null, false, component);
  }

  public static AddBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base lookup for add_bank_card returns this binding type.
    return (AddBankCardBinding)bind(component, view, R.layout.add_bank_card);
  }
}
