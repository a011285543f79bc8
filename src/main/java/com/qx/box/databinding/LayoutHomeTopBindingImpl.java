/*
 * Implements the home top layout's handle. The constructor maps nine view slots, two by binding
 * tag and seven by id, then requests a first pass. The layout declares no variables. The only work
 * executeBindings does is apply setDinATextView to the money text, and only when bit 0x1 is set,
 * which only invalidateAll does.
 */
package com.qx.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qx.box.R;

public class LayoutHomeTopBindingImpl extends LayoutHomeTopBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id lookups for slots 2 to 8; slots 0 and 1 are the root and tvMoney, both found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header_top, 2);
        sViewsWithIds.put(R.id.iv_header, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.layout_stone, 5);
        sViewsWithIds.put(R.id.layout_udesk, 6);
        sViewsWithIds.put(R.id.tv_kefy, 7);
        sViewsWithIds.put(R.id.red_dot, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutHomeTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutHomeTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes tvMoney and the other arguments take the slot numbers given in the id
        // table above, for example ivHeader from slot 3 and redDot from slot 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoney.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1, so the first pass styles the money text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No id is recognised and nothing is stored; true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: invalidateAll sets 0x1, so the first pass styles tvMoney once; later passes see
        // 0 and skip it until invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {

            com.qx.box.ui.base.MBBindingAdapterKt.setDinATextView(this.tvMoney, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
