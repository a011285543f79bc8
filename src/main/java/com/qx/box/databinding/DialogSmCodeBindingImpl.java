/*
 * Builds the binding for a dialog whose root is a ConstraintLayout. mapBindings fills a ten-slot
 * array from the root and the ids in sViewsWithIds. The second constructor casts the nine id'd
 * views to View, EditText or TextView, passes them to DialogSmCodeBinding and keeps the root as
 * mboundView0. invalidateAll sets bit 0x1 and schedules a rebind, executeBindings clears it, and
 * no variable or field is observed.
 */
package com.qx.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qx.box.R;

/**
 * The layout has no binding expression. Slot 0 is the root and the nine views with ids
 * take slots 1 to 9, so mapBindings is given 10 slots.
 */
public class DialogSmCodeBindingImpl extends DialogSmCodeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A view whose id is not listed here gets no slot and so is not reachable through this
        // binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvPhone, 2);
        sViewsWithIds.put(R.id.viewBg, 3);
        sViewsWithIds.put(R.id.editCode, 4);
        sViewsWithIds.put(R.id.dvide, 5);
        sViewsWithIds.put(R.id.tvSendCode, 6);
        sViewsWithIds.put(R.id.tvNoCode, 7);
        sViewsWithIds.put(R.id.tvCancel, 8);
        sViewsWithIds.put(R.id.tvCommit, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSmCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 5 is passed first and slot 1 eighth, because the arguments follow the ids sorted by
     * name: dvide, editCode, tvCancel, tvCommit, tvNoCode, tvPhone, tvSendCode, tvTitle, viewBg.
     * Each slot is cast to the type named below, so a view whose type has changed fails with
     * ClassCastException during construction.
     */
    public DialogSmCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // mapBindings puts the root itself in slot 0, so mboundView0 and root are the same view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
