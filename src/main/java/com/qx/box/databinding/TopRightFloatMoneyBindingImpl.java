/*
 * Resolves the top_right_float_money layout into a nine-slot array and gives all nine views to
 * TopRightFloatMoneyBinding, keeping none of its own. Only the root and tvMoney are found by tag
 * and have their tags cleared; the other seven come from the id table. After construction,
 * invalidateAll sets bit 0x1 and requests a rebind. executeBindings clears the flags under the
 * lock and, if that bit was set, passes true to setDinATextView for tvMoney. Nothing else in this
 * class sets a flag.
 */
package com.qx.box.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;
import com.qx.box.ui.base.MBBindingAdapterKt;

public class TopRightFloatMoneyBindingImpl extends TopRightFloatMoneyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids fill slots 2 to 8; slot 0 is the root and slot 1 is tvMoney.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_locker, 2);
        sViewsWithIds.put(R.id.tv_store_number, 3);
        sViewsWithIds.put(R.id.layout_stone, 4);
        sViewsWithIds.put(R.id.layout_udesk, 5);
        sViewsWithIds.put(R.id.iv_kefu, 6);
        sViewsWithIds.put(R.id.tv_kefy, 7);
        sViewsWithIds.put(R.id.red_dot, 8);
    }

    public TopRightFloatMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the two tagged views plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public TopRightFloatMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root field reads slot 0 and tvMoney reads slot 1; every other argument reads the
        // slot its id maps to above.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (View) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // this.root is the ConstraintLayout field from slot 0; the bare root passed to setRootTag
        // below is the constructor's View parameter, which hides the field.
        this.root.setTag(null);
        this.tvMoney.setTag(null);
        setRootTag(root);
        // Runs after the field initializer's all-ones value, leaving only bit 0x1 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Every id is reported as set; nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a concurrent invalidateAll keeps its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x1, so tvMoney gets setDinATextView
        // with true; a repeat call with flags 0 skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            MBBindingAdapterKt.setDinATextView(this.tvMoney, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
