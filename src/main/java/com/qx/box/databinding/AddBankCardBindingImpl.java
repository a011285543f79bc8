/*
 * Concrete binding for add_bank_card. It maps a 34-slot array of the root and 33 views, passes the
 * 33 views to the abstract parent, and keeps a single dirty bit, 0x1. That bit is set by
 * invalidateAll. executeBindings applies setChineseFilter to editUserName only when the bit is
 * set, so the filter goes on during the first pass after construction or after any later
 * invalidateAll.
 */
package com.qx.box.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;
import com.qx.box.ext.TextViewInputExtKt;

public class AddBankCardBindingImpl extends AddBankCardBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 (editUserName) and slot 0 (root) are not listed here. mapBindings fills them from the
    // views' binding tags instead of their ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewTop, 2);
    sViewsWithIds.put(R.id.btnBack, 3);
    sViewsWithIds.put(R.id.iv_kefu, 4);
    sViewsWithIds.put(R.id.tv_kefy, 5);
    sViewsWithIds.put(R.id.viewContain1, 6);
    sViewsWithIds.put(R.id.tvUserNameTitle, 7);
    sViewsWithIds.put(R.id.line1, 8);
    sViewsWithIds.put(R.id.tvCertTypeTitle, 9);
    sViewsWithIds.put(R.id.tvCertTypeName, 10);
    sViewsWithIds.put(R.id.line2, 11);
    sViewsWithIds.put(R.id.tvCertNumTitle, 12);
    sViewsWithIds.put(R.id.editCertNumName, 13);
    sViewsWithIds.put(R.id.tvCertNumNameError, 14);
    sViewsWithIds.put(R.id.line3, 15);
    sViewsWithIds.put(R.id.viewContain2, 16);
    sViewsWithIds.put(R.id.tvCardTitle, 17);
    sViewsWithIds.put(R.id.tvCardTypeHelp, 18);
    sViewsWithIds.put(R.id.editCardName, 19);
    sViewsWithIds.put(R.id.tvCardNameError, 20);
    sViewsWithIds.put(R.id.ivPhoto, 21);
    sViewsWithIds.put(R.id.line4, 22);
    sViewsWithIds.put(R.id.tvCardTypeTitle, 23);
    sViewsWithIds.put(R.id.tvCardTypeName, 24);
    sViewsWithIds.put(R.id.tvCardTypeTips, 25);
    sViewsWithIds.put(R.id.lin5, 26);
    sViewsWithIds.put(R.id.tvPhoneTitle, 27);
    sViewsWithIds.put(R.id.editPhoneName, 28);
    sViewsWithIds.put(R.id.tvPhoneNameError, 29);
    sViewsWithIds.put(R.id.ivCheck, 30);
    sViewsWithIds.put(R.id.tvTip1, 31);
    sViewsWithIds.put(R.id.tvNext, 32);
    sViewsWithIds.put(R.id.tvTip5, 33);
  }

  /**
   * -1 marks everything dirty until the constructor's invalidateAll sets it to 0x1.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public AddBankCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 34 slots: the root plus 33 views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }

  public AddBankCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields. Arguments follow the parent's alphabetical order, so btnBack comes from slot
    // 3 and editUserName from slot 1.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (EditText) bindings[19]
        , (EditText) bindings[13]
        , (EditText) bindings[28]
        , (EditText) bindings[1]
        , (ImageView) bindings[30]
        , (ImageView) bindings[4]
        , (ImageView) bindings[21]
        , (View) bindings[26]
        , (View) bindings[8]
        , (View) bindings[11]
        , (View) bindings[15]
        , (View) bindings[22]
        , (TextView) bindings[20]
        , (TextView) bindings[17]
        , (ImageView) bindings[18]
        , (TextView) bindings[24]
        , (TextView) bindings[25]
        , (TextView) bindings[23]
        , (TextView) bindings[14]
        , (TextView) bindings[12]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[32]
        , (TextView) bindings[29]
        , (TextView) bindings[27]
        , (TextView) bindings[31]
        , (TextView) bindings[33]
        , (TextView) bindings[7]
        , (View) bindings[6]
        , (View) bindings[16]
        , (View) bindings[2]
        );
    // Clears the binding tag that mapBindings used to find editUserName.
    this.editUserName.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit executeBindings checks.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored, and true is returned for any variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no cases, so every field change returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are read and cleared inside the lock. An invalidateAll during the work therefore sets
    // a fresh bit for the next pass and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after construction the flags are 0x1, so the first pass applies the filter. A
    // second pass with flags at 0 skips it.
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewInputExtKt.setChineseFilter(this.editUserName, true);
    }
  }
}
