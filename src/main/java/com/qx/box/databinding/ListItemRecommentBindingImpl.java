/*
 * Maps the recommendation row into twenty-two slots and applies fixed styling through
 * MBBindingAdapterKt to the price, struck price and title text views. That styling runs on the
 * first binding pass after each invalidateAll. Slot 0 is the root, slots 1 to 3 are three text
 * views not listed in the id table, and slots 4 to 21 come from the id table. No variables or
 * observed fields exist, so the single dirty bit is the only trigger for the styling.
 */
package com.qx.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.qx.box.R;
import com.qx.box.ui.base.MBBindingAdapterKt;

public class ListItemRecommentBindingImpl extends ListItemRecommentBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids map to slots 4 to 21; slots 1 to 3 are filled by mapBindings for views outside this
    // table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title_content, 4);
    sViewsWithIds.put(R.id.img_icon, 5);
    sViewsWithIds.put(R.id.img_right_icon, 6);
    sViewsWithIds.put(R.id.tv_time_limit, 7);
    sViewsWithIds.put(R.id.layout_ze, 8);
    sViewsWithIds.put(R.id.tv_ze_l, 9);
    sViewsWithIds.put(R.id.tv_ze_r, 10);
    sViewsWithIds.put(R.id.img_1, 11);
    sViewsWithIds.put(R.id.img_2, 12);
    sViewsWithIds.put(R.id.img_3, 13);
    sViewsWithIds.put(R.id.img_4, 14);
    sViewsWithIds.put(R.id.img_5, 15);
    sViewsWithIds.put(R.id.img_stone, 16);
    sViewsWithIds.put(R.id.tv_buyer, 17);
    sViewsWithIds.put(R.id.layout_tip, 18);
    sViewsWithIds.put(R.id.tv_tip_l, 19);
    sViewsWithIds.put(R.id.imageView3, 20);
    sViewsWithIds.put(R.id.tv_tip_r, 21);
  }

  public ListItemRecommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 slots: the root, three views outside the id table, and eighteen ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  public ListItemRecommentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Base order differs from slot order: tvTitle is slot 1, tvPrice slot 2 and tvPriceDel slot 3,
    // and imageView3 comes from slot 20 although it is the second argument.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    // The root and the three views outside the id table get their tags cleared once mapped.
    this.constraintLayout.setTag(null);
    this.tvPrice.setTag(null);
    this.tvPriceDel.setTag(null);
    this.tvTitle.setTag(null);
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
      // Setting bit 0x1L is what lets executeBindings rerun the styling calls.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any variable id returns true, and nothing is kept.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so this always returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock, then tested outside it. An invalidateAll that
    // arrives during the adapter calls leaves its bit set for the next pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // static adapter calls, applied once after invalidateAll
    if ((dirtyFlags & 0x1L) != 0) {
      // Every call takes fixed arguments, so a repeat after another invalidateAll applies the same
      // styling again; nothing here depends on data.
      MBBindingAdapterKt.setDinATextView(tvPrice, true);
      MBBindingAdapterKt.setDinATextView(tvPriceDel, true);
      MBBindingAdapterKt.setLine(tvPriceDel, 1);
      MBBindingAdapterKt.setFakeBoldText(tvTitle, true);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
