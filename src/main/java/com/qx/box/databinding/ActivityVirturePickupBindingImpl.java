/*
 * Concrete binding for activity_virture_pickup. It maps 18 slots, including two item_box_order
 * includes, registers those includes as contained bindings, and keeps a three-bit dirty mask: 0x1
 * and 0x2 for changes reported by itemView and itemView2, and 0x4 for full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to both
 * child bindings, so the children stay in step with this one.
 */
package com.qx.box.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.qx.box.R;

public class ActivityVirturePickupBindingImpl extends ActivityVirturePickupBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 18 slots: 0 is the root, 1 and 2 are the containers that hold the includes, 3 and 4 are the
    // included bindings, and 5 to 17 are the id'd views.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    // The include inside slot 1 (llInput) goes to slot 3 (itemView). The include inside slot 2
    // (flView) goes to slot 4 (itemView2), as the constructor's casts confirm.
    sIncludes.setIncludes(1, 
        new String[] {"item_box_order"},
        new int[] {3},
        new int[] {R.layout.item_box_order});
    sIncludes.setIncludes(2, 
        new String[] {"item_box_order"},
        new int[] {4},
        new int[] {R.layout.item_box_order});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 5);
    sViewsWithIds.put(R.id.ivBack, 6);
    sViewsWithIds.put(R.id.tvTitle, 7);
    sViewsWithIds.put(R.id.ly_udesk, 8);
    sViewsWithIds.put(R.id.tv_kefy, 9);
    sViewsWithIds.put(R.id.red_dot, 10);
    sViewsWithIds.put(R.id.et, 11);
    sViewsWithIds.put(R.id.line, 12);
    sViewsWithIds.put(R.id.btn_mail, 13);
    sViewsWithIds.put(R.id.ll_hint, 14);
    sViewsWithIds.put(R.id.tv_tip, 15);
    sViewsWithIds.put(R.id.btn_submit, 16);
    sViewsWithIds.put(R.id.btn_rule, 17);
  }

  /**
   * Stays at -1 until the constructor's invalidateAll sets it to 0x4.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivityVirturePickupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  public ActivityVirturePickupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: id 0 is itemView and id 1 is itemView2, matching the cases in
    // onFieldChange. Slot numbers jump around because the arguments follow the parent's
    // alphabetical parameter order.
    super(bindingComponent, root, 2
        , (TextView) bindings[13]
        , (TextView) bindings[17]
        , (TextView) bindings[16]
        , (EditText) bindings[11]
        , (FrameLayout) bindings[2]
        , (ItemBoxOrderBinding) bindings[3]
        , (ItemBoxOrderBinding) bindings[4]
        , (ImageView) bindings[6]
        , (View) bindings[12]
        , (LinearLayoutCompat) bindings[14]
        , (LinearLayoutCompat) bindings[1]
        , (ConstraintLayout) bindings[8]
        , (View) bindings[10]
        , (RelativeLayout) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[15]
        , (TextView) bindings[7]
        );
    this.flView.setTag(null);
    // Registers both included bindings as contained by this binding. This must happen before
    // invalidateAll, which calls into them.
    setContainedBinding(this.itemView);
    setContainedBinding(this.itemView2);
    this.llInput.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 replaces any pending child bits 0x1 and 0x2 rather than adding to them.
        mDirtyFlags = 0x4L;
    }
    // The children are invalidated before this binding requests its own rebind.
    itemView.invalidateAll();
    itemView2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work if this binding or either child has dirty flags.
    if (itemView.hasPendingBindings()) {
        return true;
    }
    if (itemView2.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both children get the same owner as this binding, so any lifecycle-aware state in them
    // follows it.
    itemView.setLifecycleOwner(lifecycleOwner);
    itemView2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any other localFieldId returns false and is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeItemView((ItemBoxOrderBinding) object, fieldId);
      case 1 :
        return onChangeItemView2((ItemBoxOrderBinding) object, fieldId);
    }
    return false;
  }

  // field id 0 means "all properties changed"
  public final boolean onChangeItemView(ItemBoxOrderBinding ItemView, int fieldId) {
    // Only fieldId 0 marks bit 0x1 and returns true, which signals a change. Any other field id
    // returns false and leaves the mask unchanged.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeItemView2(ItemBoxOrderBinding ItemView2,
      int fieldId) {
    // Same handling as onChangeItemView, but for bit 0x2.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // This binding has no expressions of its own. Its mask is cleared before the children run.
      mDirtyFlags = 0;
    }
    // Runs pending bindings in itemView first, then in itemView2.
    executeBindingsOn(itemView);
    executeBindingsOn(itemView2);
  }
}
