/*
 * Shows one share entry as an icon, loaded from a resource id, and a title text inside a linear
 * layout. All three views are tagged, so no id table is needed and mapBindings fills three slots.
 * setShareItem stores the item, raises bit 0x1 and requests a rebind, while invalidateAll raises
 * 0x2. executeBindings copies and clears the flags under the lock and writes both views when
 * either bit is set.
 */
package com.qx.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemShareBindingImpl extends ItemShareBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every bound view is found by its tag, not by its id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first pass writes both views even
        // before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 10 is the generated id of the shareItem variable
        if (10 == variableId) {
            setShareItem((com.qx.box.bean.ShareItem) variable);
        }
        else {
            // Ids other than the shareItem id are rejected with false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareItem(@Nullable com.qx.box.bean.ShareItem ShareItem) {
        this.mShareItem = ShareItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about the shareItem property before the rebind is scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock means a setShareItem that lands after the copy raises
            // 0x1 again and schedules its own pass.
            mDirtyFlags = 0;
        }
        // Defaults used when shareItem is null: resource id 0 and a null title.
        int shareItemResId = 0;
        com.qx.box.bean.ShareItem shareItem = mShareItem;
        java.lang.String shareItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (shareItem != null) {
                    // read shareItem.resId
                    shareItemResId = shareItem.getResId();
                    // read shareItem.title
                    shareItemTitle = shareItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: with a null item, the flags 0x2 still pass the 0x3 mask, so loadResImg
            // receives 0 and the text view receives null.
            com.qx.box.ui.base.MBBindingAdapterKt.loadResImg(this.mboundView1, shareItemResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shareItemTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareItem
        flag 1 (0x2L): null
    flag mapping end*/
}
