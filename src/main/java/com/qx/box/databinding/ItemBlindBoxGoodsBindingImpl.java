/*
 * Concrete binding for the blind-box goods item: a root LinearLayout and one ImageView with id
 * iv_goods, with no variables to bind. The two-argument constructor has mapBindings gather the
 * views into two slots, the root at 0 and iv_goods at 1. The array constructor hands slot 1 to
 * ItemBlindBoxGoodsBinding as ivGoods. Because nothing is bound, the only state is mDirtyFlags: -1
 * at creation, 1 after invalidateAll, 0 once executeBindings runs, and hasPendingBindings just
 * tests it for nonzero.
 */
package com.qx.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qx.box.R;

        public class ItemBlindBoxGoodsBindingImpl extends ItemBlindBoxGoodsBinding  {

            @Nullable
            public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
            @Nullable
            public static final android.util.SparseIntArray sViewsWithIds;
            static {
                sIncludedLayouts = null;
                sViewsWithIds = new android.util.SparseIntArray();
                // iv_goods goes to slot 1, so mapBindings is asked for 2 slots including the root.
                sViewsWithIds.put(R.id.iv_goods, 1);
            }
            // views
            @NonNull
    public final android.widget.LinearLayout mboundView0;
        // holder for activeFlags
        public long mDirtyFlags = -1;

                public ItemBlindBoxGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
                    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));
                }
        public ItemBlindBoxGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                );
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
            setRootTag(root);
                // Marks the one flag dirty and requests the first bind pass.
                invalidateAll();
        }
        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

            @Override
            public boolean setVariable(int variableId, @Nullable Object variable)  {
                    return true;
        }
        /**
         * Executes pending data bindings
         */
        @Override
        public void executeBindings() {
            synchronized(this) {
                // No view is written; clearing the flags is the whole pass.
                mDirtyFlags = 0;
            }
        }
            @Override
            public boolean hasPendingBindings() {
                synchronized (this) {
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
