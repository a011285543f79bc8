/*
 * Fills the pay-type row's fields from a seven-slot view array: slot 0 is the root
 * ConstraintLayout and slots 1 to 6 are the views with ids. It declares no variables and observes
 * no fields. Its single dirty bit is therefore set only by invalidateAll and cleared by
 * executeBindings, which writes nothing to the views.
 */
package com.qx.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.qx.box.R;

public class ListItemPayTypeBindingImpl extends ListItemPayTypeBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers here must match the indexes the constructor reads; for example viewSpace is
    // slot 1 and viewLine is slot 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewSpace, 1);
    sViewsWithIds.put(R.id.viewBg, 2);
    sViewsWithIds.put(R.id.icon, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.iv_check, 5);
    sViewsWithIds.put(R.id.viewLine, 6);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public ListItemPayTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 counts the root plus the six views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ListItemPayTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields. Arguments follow the base constructor's order, not slot order, so icon
    // comes from slot 3 and viewSpace, the last argument, from slot 1.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag once it has been mapped.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }



  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough, as nothing else can mark the row dirty.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // With no variables, any id is reported as set and the value is dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so every change report returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole binding step; afterwards hasPendingBindings returns false
      // until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
