/*
 * Wires the order detail fragment's layout to its views. mapBindings walks the inflated tree into
 * an 11-slot array, the constructor casts each slot into the base class fields, and the embedded
 * net_error binding is attached as a child. A change reported by that child sets a bit in
 * mDirtyFlags and, through requestRebind, leads to executeBindings. executeBindings clears the
 * bits and flushes the child's own pending bindings. Every read and write of mDirtyFlags in these
 * methods happens while holding the lock on this.
 */
package com.qx.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qx.box.R;

/**
 * The net_error include is slot 1 and local field 0; slots 2 to 10 are found by id. No
 * binding expression reads the view model.
 */
public class FragmentBoxorderRealdetailBindingImpl extends FragmentBoxorderRealdetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the slot count given to mapBindings. The include entry says that the
        // net_error layout sits inside slot 0, the root, and its binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"net_error"},
            new int[] {1},
            new int[] {com.qx.box.R.layout.net_error});
        // Each entry maps a view id to the index where mapBindings stores that view. For example,
        // btn_close lands in bindings[3], which the constructor casts to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_activity, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.srl, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.rv_recomment, 6);
        sViewsWithIds.put(R.id.ll_back, 7);
        sViewsWithIds.put(R.id.cb_all, 8);
        sViewsWithIds.put(R.id.btn_recycle, 9);
        sViewsWithIds.put(R.id.btn_pickup, 10);
    }
    /**
     * Root view of the layout, slot 0. It is kept so its tag can be cleared.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentBoxorderRealdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot index plus one: the root is 0, the include is 1 and the ids are 2
        // to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentBoxorderRealdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, giving the netError child one observed field. The slots
        // that follow are not in index order; each is cast to the type of the matching parameter.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.qx.box.databinding.NetErrorBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.qx.box.view.MBSwipeRefreshLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Links the included binding to this one so that its rebinds run as part of this binding's
        // pass.
        setContainedBinding(this.netError);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag left on the root by inflation. setRootTag then stores this binding on
        // root, so a later lookup on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the single 0x4 bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit in the flag map. The child is invalidated as well, so
                // its first pass also runs.
                mDirtyFlags = 0x4L;
        }
        netError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock. Pending work in the child makes this binding report pending
        // too.
        if (netError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the BR id of viewModel.
        if (12 == variableId) {
            setViewModel((com.qx.box.ui.order.OrderViewModel) variable);
        }
        else {
            // Any other id is rejected with false, and the view model stays as it was.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qx.box.ui.order.OrderViewModel ViewModel) {
        // Only stores the reference: no view reads it, so nothing is marked dirty.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to the child so that both bindings share one lifecycle owner.
        netError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the netError child, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNetError((com.qx.box.databinding.NetErrorBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNetError(com.qx.box.databinding.NetErrorBinding NetError, int fieldId) {
        // Field id 0 counts as a change to the whole object and raises the netError bit 0x1.
        // Returning true tells the caller that a rebind is needed; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work starts, so a change that arrives during the pass
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings. This binding has no expressions of its own, so this
        // is the only work done here.
        executeBindingsOn(netError);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): netError
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
