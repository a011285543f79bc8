/*
 * Concrete binding that maps the inflated layout into eleven slots on construction and then
 * manages two included child bindings, topView and netError. Each lifecycle call fans out to both
 * children in a fixed order, topView first. mDirtyFlags, read and written under a lock on this,
 * holds one bit per child (0x1 for topView, 0x2 for netError) plus 0x4 for a full rebind. Since
 * this class keeps no variables of its own, executeBindings only runs the children's pending
 * bindings.
 */
package com.qx.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qx.box.R;

public class FragmentHeadTabViewpagerBindingImpl extends FragmentHeadTabViewpagerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: slot 0 is the root, slot 1 is topToolBar, slot 2 is the layout_home_top
        // binding included inside the toolbar (include index 1), slot 3 is the net_error binding
        // included under the root (include index 0), and slots 4 to 10 are the id-mapped views
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"net_error"},
            new int[] {3},
            new int[] {R.layout.net_error});
        sIncludes.setIncludes(1, 
            new String[] {"layout_home_top"},
            new int[] {2},
            new int[] {R.layout.layout_home_top});
        // topToolBar is absent from this map; it reaches slot 1 through its tag, which the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipelayout, 4);
        sViewsWithIds.put(R.id.coordinator, 5);
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.layout_headview, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.tab_viewpager, 9);
        sViewsWithIds.put(R.id.iv_new_guide, 10);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentHeadTabViewpagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentHeadTabViewpagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 means topView is local field 0 and netError is local field 1, the
        // same numbering that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.qx.box.databinding.NetErrorBinding) bindings[3]
            , (com.qx.box.view.MBSwipeRefreshLayout) bindings[4]
            , (com.qx.box.view.SlidingTabLayout) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.qx.box.databinding.LayoutHomeTopBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.netError);
        // Like the root, the toolbar was found by its tag, so the tag is cleared once mapping is
        // done.
        this.topToolBar.setTag(null);
        setContainedBinding(this.topView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x4 is set before both children are invalidated, so
                // hasPendingBindings reports true at once.
                mDirtyFlags = 0x4L;
        }
        topView.invalidateAll();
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
        // The children are checked after this binding's own flags; pending work in either child
        // makes the whole binding pending.
        if (topView.hasPendingBindings()) {
            return true;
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
        topView.setLifecycleOwner(lifecycleOwner);
        netError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopView((com.qx.box.databinding.LayoutHomeTopBinding) object, fieldId);
            case 1 :
                return onChangeNetError((com.qx.box.databinding.NetErrorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 from topView sets bit 0x1; if netError has also reported a change, mDirtyFlags
     * becomes 0x3.
     */
    public final boolean onChangeTopView(com.qx.box.databinding.LayoutHomeTopBinding TopView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNetError(com.qx.box.databinding.NetErrorBinding NetError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before the children run means changes reported during their pass are kept
            // for the next rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topView);
        executeBindingsOn(netError);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topView
        flag 1 (0x2L): netError
        flag 2 (0x4L): null
    flag mapping end*/
}
