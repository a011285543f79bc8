/*
 * Concrete binding for a layout whose root LinearLayout holds one ImageView with id image and
 * which declares no variables. The two-argument constructor has mapBindings collect the views into
 * a two-slot array, with slot 0 for the root and slot 1 for the image. The array constructor then
 * passes the image to the superclass and tags the root. mDirtyFlags starts at -1, invalidateAll
 * sets it to 1 and executeBindings clears it, and that field is all hasPendingBindings reads.
 */
package com.qx.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qx.box.R;

        public class ItemBannerBindingImpl extends ItemBannerBinding  {

            @Nullable
            public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
            @Nullable
            public static final android.util.SparseIntArray sViewsWithIds;
            static {
                sIncludedLayouts = null;
                sViewsWithIds = new android.util.SparseIntArray();
                // Slot 1 is the image and slot 0 stays the root, hence the size 2 passed to
                // mapBindings.
                sViewsWithIds.put(R.id.image, 1);
            }
            // views
            @NonNull
    public final android.widget.LinearLayout mboundView0;
        // holder for activeFlags
        public long mDirtyFlags = -1;

                public ItemBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
                    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));
                }
        public ItemBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                );
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            // Drops the tag mapBindings used to find this view, before setRootTag stores the
            // binding on the root.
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
                    // Returns true for every id while storing nothing.
                    return true;
        }
        /**
         * Executes pending data bindings
         */
        @Override
        public void executeBindings() {
            synchronized(this) {
                // There is no view to write, so the pass only clears the dirty bits and
                // hasPendingBindings turns false.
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
