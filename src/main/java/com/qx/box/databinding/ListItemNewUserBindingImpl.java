/*
 * Binds a list row whose root RelativeLayout holds two included layouts, list_item_blindbox and
 * list_item_layout_user_message, plus two image views found by id. The constructor maps the
 * inflated tree into a five-slot array, passes the slots to the base class, adopts both child
 * bindings and marks everything dirty. Invalidation, pending-binding checks, the lifecycle owner
 * and binding execution are each forwarded to both children. No variables are bound here, so this
 * binding's own dirty bits only record which child reported a change.
 */
package com.qx.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qx.box.R;

public class ListItemNewUserBindingImpl extends ListItemNewUserBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: 0 is the root, 1 and 2 are the included layouts, and 3 and 4 are the
        // image views; mapBindings is called with the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Under the root (index 0), the two include names go into slots 1 and 2 with their layout
        // resources, so the constructor can cast those slots to the child binding types.
        sIncludes.setIncludes(0, 
            new String[] {"list_item_blindbox", "list_item_layout_user_message"},
            new int[] {1, 2},
            new int[] {com.qx.box.R.layout.list_item_blindbox, com.qx.box.R.layout.list_item_layout_user_message});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_bg, 3);
        sViewsWithIds.put(R.id.img_title, 4);
    }

    public ListItemNewUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListItemNewUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, the two child bindings; onFieldChange numbers them 0 for
        // layoutMessage and 1 for layoutBlindbox.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.qx.box.databinding.ListItemBlindboxBinding) bindings[1]
            , (com.qx.box.databinding.ListItemLayoutUserMessageBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Adopting the children lets their changes reach onFieldChange; this happens before
        // invalidateAll, which calls into both children.
        setContainedBinding(this.layoutBlindbox);
        setContainedBinding(this.layoutMessage);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L lies above both child bits (0x1L, 0x2L), so it marks a full rebind without
                // claiming that either child changed.
                mDirtyFlags = 0x4L;
        }
        layoutBlindbox.invalidateAll();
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
        // A clean parent with a dirty child still reports pending work, so both children are asked
        // after the own flags.
        if (layoutBlindbox.hasPendingBindings()) {
            return true;
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMessage((com.qx.box.databinding.ListItemLayoutUserMessageBinding) object, fieldId);
            case 1 :
                return onChangeLayoutBlindbox((com.qx.box.databinding.ListItemBlindboxBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutMessage(ListItemLayoutUserMessageBinding LayoutMessage, int fieldId) {
        // Only field id 0 from the child counts: it sets bit 0x1L and returns true, while other
        // ids leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutBlindbox(ListItemBlindboxBinding LayoutBlindbox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children receive the same owner as this binding.
        layoutBlindbox.setLifecycleOwner(lifecycleOwner);
        layoutMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit, including 0x4L, then runs the children in order, blindbox then
            // message; this binding writes nothing to its own views.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutBlindbox);
        executeBindingsOn(layoutMessage);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMessage
        flag 1 (0x2L): layoutBlindbox
    flag mapping end*/
}
