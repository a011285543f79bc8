package com.xy.recall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xy.recall.R;

        /**
         * Binding for a layout that declares no variables: it only exposes the picture and tracks
         * a single dirty flag.
         */
        public class NfvCustomLayout3BindingImpl extends NfvCustomLayout3Binding  {

            @Nullable
            public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
            @Nullable
            public static final android.util.SparseIntArray sViewsWithIds;
            static {
                // With no included layouts, mapBindings resolves only the ids listed in
                // sViewsWithIds.
                sIncludedLayouts = null;
                sViewsWithIds = new android.util.SparseIntArray();
                // Slot 1 in the bindings array; slot 0 is the root, hence 2 slots below.
                sViewsWithIds.put(R.id.content_image, 1);
            }
            // views
            @NonNull
    public final android.widget.FrameLayout mboundView0;
        // holder for activeFlags
        public long mDirtyFlags = -1;

                public NfvCustomLayout3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
                    // 2 is the size of the bindings array: the root at 0 and content_image at 1.
                    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));
                }
        public NfvCustomLayout3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // 0 observable fields; bindings[1] becomes the superclass's image view.
            super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                );
            this.mboundView0 = (android.widget.FrameLayout) bindings[0];
            // The tag has been read by mapBindings and is cleared once the view is mapped.
            this.mboundView0.setTag(null);
            setRootTag(root);
                // listeners
                invalidateAll();
        }
        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are registered (local field count 0).
            return false;
        }

            @Override
            public boolean setVariable(int variableId, @Nullable Object variable)  {
                    // No variables are declared, so every id is reported as set and nothing is
                    // stored.
                    boolean variableSet = true;
                    return variableSet;
        }
        /**
         * Executes pending data bindings
         */
        @Override
        public void executeBindings() {
            synchronized(this) {
                // There are no expressions to evaluate, so clearing the flag is the whole rebind
                // and hasPendingBindings turns false.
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
                    // 1 is the only flag bit (0x1), as in the flag mapping below.
                    mDirtyFlags = 1;
            }
            // Called after the lock is released, so scheduling does not hold this binding's
            // monitor.
            requestRebind();
        }
        }
/* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
