/*
 * Maps the views of the blind box list row into the binding fields. mapBindings fills a 24-slot
 * array from the root and the id table, and the constructor casts each slot into the base class.
 * No variable or local field exists, so the dirty flag only tracks the single invalidate-all bit.
 * invalidateAll sets that bit and schedules a pass, and executeBindings clears it without touching
 * any view.
 */
package com.qx.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qx.box.R;

/**
 * The layout has no binding expression. Slot 0 is the root (bbRoot) and the 23 views with
 * ids take slots 1 to 23, so mapBindings is given 24 slots.
 */
public class ListItemBlindboxBindingImpl extends ListItemBlindboxBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The number is the index into the array that mapBindings fills. For example, img_1 goes
        // to slot 13 and img_6 to slot 18, and the constructor reads them at those same indices.
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.img_icon, 2);
        sViewsWithIds.put(R.id.img_right_icon, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_title_content, 5);
        sViewsWithIds.put(R.id.tv_time_limit, 6);
        sViewsWithIds.put(R.id.img_stone, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.tv_price_del, 9);
        sViewsWithIds.put(R.id.layout_ze, 10);
        sViewsWithIds.put(R.id.tv_ze_l, 11);
        sViewsWithIds.put(R.id.tv_ze_r, 12);
        sViewsWithIds.put(R.id.img_1, 13);
        sViewsWithIds.put(R.id.img_2, 14);
        sViewsWithIds.put(R.id.img_3, 15);
        sViewsWithIds.put(R.id.img_4, 16);
        sViewsWithIds.put(R.id.img_5, 17);
        sViewsWithIds.put(R.id.img_6, 18);
        sViewsWithIds.put(R.id.tv_buyer, 19);
        sViewsWithIds.put(R.id.layout_tip, 20);
        sViewsWithIds.put(R.id.tv_tip_l, 21);
        sViewsWithIds.put(R.id.imageView3, 22);
        sViewsWithIds.put(R.id.tv_tip_r, 23);
    }

    public ListItemBlindboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array built by mapBindings. Every index from 0 to 23 is read exactly once
     * below.
     */
    public ListItemBlindboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical fields, not slot order; slot 0,
        // the root, is bbRoot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // bbRoot is bindings[0], the root. Its inflation tag is cleared before setRootTag stores
        // this binding on root.
        this.bbRoot.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit and schedules the first pass, which only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. With no variable and no observed field, this bit stands
                // for invalidating everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared, so any id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
