/*
 * Concrete binding that walks the inflated view tree once on construction and hands every view of
 * the layout to the abstract base. Its only binding work is the included net_error child:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to that
 * child. mDirtyFlags, guarded by synchronizing on this, records whether a rebind is due; a change
 * reported by the child sets bit 0x1, and a full invalidation sets bit 0x2.
 */
package com.qx.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qx.box.R;

public class FragmentHeadTabViewpager2BindingImpl extends FragmentHeadTabViewpager2Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: slot 0 is the root RelativeLayout, slot 1 is the net_error binding
        // included under the root (include index 0), and slots 2 to 9 are the views mapped by id
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"net_error"},
            new int[] {1},
            new int[] {R.layout.net_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipelayout, 2);
        sViewsWithIds.put(R.id.coordinator, 3);
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.layout_headview, 5);
        sViewsWithIds.put(R.id.top_tool_bar, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.tab_viewpager, 8);
        sViewsWithIds.put(R.id.iv_new_guide, 9);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentHeadTabViewpager2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-element array by slot, and the second constructor casts its
        // entries into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentHeadTabViewpager2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means the included netError is observed as local field 0, which is
        // the case onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.qx.box.databinding.NetErrorBinding) bindings[1]
            , (com.qx.box.view.MBSwipeRefreshLayout) bindings[2]
            , (com.qx.box.view.SlidingTabLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root was found by its tag during mapping, so the tag is cleared; setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.netError);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only the 0x2 full-rebind bit set; it also
                // replaces the all-ones initial value when the constructor calls it.
                mDirtyFlags = 2L;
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
        if (netError.hasPendingBindings()) {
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
        netError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNetError((com.qx.box.databinding.NetErrorBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNetError(com.qx.box.databinding.NetErrorBinding NetError, int fieldId) {
        // Only field id 0, a change of the whole child binding, marks this binding dirty; any
        // other id returns false and leaves the flags alone.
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
            // Flags are cleared before the child runs, so a change the child reports during that
            // pass sets a fresh bit for the next rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(netError);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): netError
        flag 1 (0x2L): null
    flag mapping end*/
}
