/*
 * Connects an inflated layout's views to the fields of PopRecycleBinding and applies fixed text
 * styling to five of them whenever the layout is invalidated. The constructor resolves the views
 * into a ten-slot array, by tag and by the id table below. It clears the tags on the tagged views,
 * then calls invalidateAll, which sets dirty bit 0x1 and requests a rebind. executeBindings later
 * takes and clears the flags under the object's lock and, if bit 0x1 was set, passes true to the
 * bold and font adapters. No variable or field change sets a flag here.
 */
package com.qx.box.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;
import com.qx.box.ui.base.MBBindingAdapterKt;

public class PopRecycleBindingImpl extends PopRecycleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 6 to 9 of the bindings array; slots 0 to 5 hold the six views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cost, 6);
        sViewsWithIds.put(R.id.fl_cost, 7);
        sViewsWithIds.put(R.id.btn_detail, 8);
        sViewsWithIds.put(R.id.ll, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView4;

    public PopRecycleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the four ids in sViewsWithIds plus the six tagged views, so every
        // index read below exists in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PopRecycleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The eight views go to the superclass in its parameter order, not index order; each index
        // must match the id table, or a cast fails or the wrong view lands in a field.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (FrameLayout) bindings[7]
            , (LinearLayoutCompat) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Tags are cleared only on the six views from slots 0 to 5; the id-mapped views keep
        // theirs.
        this.btnCancle.setTag(null);
        this.btnSubmit.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvRecycleMoney.setTag(null);
        this.tvRecycleNum.setTag(null);
        setRootTag(root);
        // Java runs the field initializer before this constructor body, so mDirtyFlags goes from
        // all ones to 0x1 here and the first pass styles the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit executeBindings tests, and it gates the whole styling pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings resets the flags to 0, so this stays
            // false after a pass until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set and nothing is stored; no variable affects the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock so a concurrent invalidateAll keeps its bit
        // for the next pass; the view calls then run outside the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x1, the test passes and all five adapter
        // calls run; a second executeBindings sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            MBBindingAdapterKt.setFakeBoldText(this.btnCancle, true);
            MBBindingAdapterKt.setFakeBoldText(this.btnSubmit, true);
            MBBindingAdapterKt.setFakeBoldText(this.mboundView4, true);
            MBBindingAdapterKt.setDinATextView(this.tvRecycleMoney, true);
            MBBindingAdapterKt.setDinATextView(this.tvRecycleNum, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
