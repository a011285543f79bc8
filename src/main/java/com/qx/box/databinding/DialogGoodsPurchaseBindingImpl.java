/*
 * Builds the concrete binding for the goods-purchase dialog: five controls are found by id and
 * given to the parent. The item variable can be set directly through setItem or by id through
 * setVariable, but doing so leaves mDirtyFlags untouched. After construction the flags are raised
 * only by invalidateAll, and executeBindings clears them without writing any view.
 */
package com.qx.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qx.box.R;

/**
 * No view is written by an expression. Slot 0 is the root and slots 1 to 5 are found by id, so
 * mapBindings is given 6 slots.
 */
public class DialogGoodsPurchaseBindingImpl extends DialogGoodsPurchaseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.btn_minus, 2);
        sViewsWithIds.put(R.id.tv_number, 3);
        sViewsWithIds.put(R.id.btn_add, 4);
        // Slots run 1 to 5 in the order listed, and the constructor's reads must match them.
        sViewsWithIds.put(R.id.btn_sure, 5);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogGoodsPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogGoodsPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is btnAdd, btnClose, btnMinus, btnSure, tvNumber, so the slots are read as
        // 4, 1, 2, 5, 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 belongs to item, which no view reads; 0x2 keeps one pass pending.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 4 is the one this binding takes for item; any other id returns false so the caller
        // knows it was not taken.
        if (4 == variableId) {
            // A value that is not a GoodsDetailBean makes this cast throw ClassCastException.
            setItem((com.qx.box.bean.GoodsDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.qx.box.bean.GoodsDetailBean Item) {
        // Only stores the reference. No view reads it, so no rebind is requested.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit, including the 0x2 set by invalidateAll, so hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
