/*
 * Concrete binding for the blind-box type item: a root ConstraintLayout holding two ImageViews,
 * iv_goods and iv_type, and no variables. mapBindings collects three slots, with the root at 0,
 * iv_goods at 1 and iv_type at 2. The array constructor passes slots 1 and 2, in that order, to
 * ItemBlindBoxTypeBinding as ivGoods and ivType. The only state is mDirtyFlags: -1 at creation, 1
 * after invalidateAll and 0 after executeBindings; hasPendingBindings tests it for nonzero.
 */
package com.qx.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qx.box.R;

        public class ItemBlindBoxTypeBindingImpl extends ItemBlindBoxTypeBinding  {

            @Nullable
            public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
            @Nullable
            public static final android.util.SparseIntArray sViewsWithIds;
            static {
                sIncludedLayouts = null;
                sViewsWithIds = new android.util.SparseIntArray();
                sViewsWithIds.put(R.id.iv_goods, 1);
                // These slot numbers must match the bindings indexes read in the constructor
                // below, and the size 3 passed to mapBindings covers slots 0 to 2.
                sViewsWithIds.put(R.id.iv_type, 2);
            }
            // views
            @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
        // holder for activeFlags
        public long mDirtyFlags = -1;

                public ItemBlindBoxTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
                    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
                }
        public ItemBlindBoxTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                );
            this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            // Clears the tag mapBindings used to find the root, before setRootTag attaches this
            // binding.
            this.mboundView0.setTag(null);
            setRootTag(root);
                invalidateAll();
        }
        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

            @Override
            public boolean setVariable(int variableId, @Nullable Object variable)  {
                    // Accepts any id and stores nothing.
                    return true;
        }
        /**
         * Executes pending data bindings
         */
        @Override
        public void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
            @Override
            public boolean hasPendingBindings() {
                synchronized (this) {
                    // Nonzero until the first executeBindings, since construction leaves -1 and
                    // invalidateAll leaves 1.
                    return mDirtyFlags != 0;
                }
            }
        /**
         * Marks every binding dirty and schedules a rebind.
         */
        @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 1;
            }
            requestRebind();
        }
        }
/* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
