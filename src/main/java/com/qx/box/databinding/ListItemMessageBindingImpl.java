/*
 * Builds the message row binding, in which the included strip is a full
 * ListItemLayoutUserMessageBinding nested as a child. mapBindings gets three slots and the include
 * table, so slot 1 holds the child binding rather than a view, and the constructor then links the
 * child as a contained binding. Invalidation, pending checks, the lifecycle owner and execution
 * are each passed on to the child, so the row and its strip rebind together. Two dirty bits are
 * kept: 0x2 for a full invalidate and 0x1 for a change in the child.
 */
package com.qx.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qx.box.R;

/**
 * The include is slot 1 and local field 0; the background image is slot 2, found by id.
 */
public class ListItemMessageBindingImpl extends ListItemMessageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits directly in the root, index 0, and its binding is stored at index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_layout_user_message"},
            new int[] {1},
            new int[] {com.qx.box.R.layout.list_item_layout_user_message});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_background, 2);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ListItemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.qx.box.databinding.ListItemLayoutUserMessageBinding) bindings[1]
            );
        // Must come after super, which is what sets layoutMessage; this links the child to this
        // binding as its container.
        setContainedBinding(this.layoutMessage);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets rather than ORs, so any pending 0x1 from the child is folded into the
                // full-invalidate bit.
                mDirtyFlags = 0x2L;
        }
        layoutMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock. Pending work in the strip counts as pending for the row, even
        // when the row's own flags are 0.
        if (layoutMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMessage((com.qx.box.databinding.ListItemLayoutUserMessageBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutMessage(com.qx.box.databinding.ListItemLayoutUserMessageBinding LayoutMessage, int fieldId) {
        // Field id 0 is the library's id for all properties; other ids leave the flags alone and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // ORed, so a pending full invalidate survives: 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the strip's pending bindings after this row's flags are cleared.
        executeBindingsOn(layoutMessage);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMessage
        flag 1 (0x2L): null
    flag mapping end*/
}
