/*
 * Concrete binding for the goods detail item, whose root LinearLayout holds an ImageView with id
 * image; the layout declares no variables. mapBindings fills a two-slot array with the root at 0
 * and the image at 1. The array constructor passes slot 1 up as ItemGoodsDetailBinding.image
 * before clearing the root's tag and attaching the binding to it. The only state is mDirtyFlags,
 * which is -1 at construction, 1 after invalidateAll and 0 after executeBindings.
 */
package com.qx.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qx.box.R;

        public class ItemGoodsDetailBindingImpl extends ItemGoodsDetailBinding  {

            @Nullable
            public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
            @Nullable
            public static final android.util.SparseIntArray sViewsWithIds;
            static {
                sIncludedLayouts = null;
                sViewsWithIds = new android.util.SparseIntArray();
                sViewsWithIds.put(R.id.image, 1);
            }
            // views
            @NonNull
    public final android.widget.LinearLayout mboundView0;
        // holder for activeFlags
        public long mDirtyFlags = -1;

                public ItemGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
                    // Two slots: the root plus the single mapped id.
                    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));
                }
        public ItemGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                );
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
            setRootTag(root);
                invalidateAll();
        }
        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are tracked, so a field change never asks for a rebind.
            return false;
        }

            @Override
            public boolean setVariable(int variableId, @Nullable Object variable)  {
                    // Every id is reported as accepted, with nothing stored.
                    return true;
        }
        /**
         * Executes pending data bindings
         */
        @Override
        public void executeBindings() {
            synchronized(this) {
                // Clearing the flags is the entire pass, since no view takes a bound value.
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
            // Schedules executeBindings through the base class.
            requestRebind();
        }
        }
/* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
