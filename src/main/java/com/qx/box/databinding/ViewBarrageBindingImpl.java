/*
 * Concrete binding for view_barrage, a layout that declares no variables or expressions. The
 * constructor collects the root and the five child views that have ids into an array, hands them
 * to the parent, then marks the binding dirty. There is nothing to bind, so executeBindings only
 * clears the dirty flag.
 */
package com.qx.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewBarrageBindingImpl extends ViewBarrageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each child view id to its slot in the bindings array; slot 0 is the root, so
        // mapBindings needs six slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qx.box.R.id.iv_bg, 1);
        sViewsWithIds.put(com.qx.box.R.id.tv_title, 2);
        sViewsWithIds.put(com.qx.box.R.id.iv_icon, 3);
        sViewsWithIds.put(com.qx.box.R.id.iv_right, 4);
        sViewsWithIds.put(com.qx.box.R.id.iv_goods, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewBarrageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ViewBarrageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parent's parameter order: ivBg is slot 1, ivGoods 5,
        // ivIcon 3, ivRight 4 and tvTitle 2, matching the id map above.
        super(bindingComponent, root, 0
              , (android.widget.ImageView) bindings[1]
              , (android.widget.ImageView) bindings[5]
              , (android.widget.ImageView) bindings[3]
              , (android.widget.ImageView) bindings[4]
              , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's plain tag; setRootTag then associates the root view with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single flag bit is enough because the layout has no variables to track separately.
            mDirtyFlags = 1L;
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the flag, so hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
