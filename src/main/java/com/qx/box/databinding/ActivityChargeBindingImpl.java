/*
 * Concrete binding for the charge screen. It resolves the layout's views into a 17-slot array,
 * passes them to the parent constructor and applies fixed text styling. The root sits in slot 0
 * and four views reached without an id entry sit in slots 1 to 4; slots 5 to 16 are found through
 * sViewsWithIds. Rebinding follows the bits in mDirtyFlags: invalidateAll sets bit 0x2 and
 * requests a rebind, and executeBindings applies the font and bold adapters only when that bit is
 * set. The view model is stored, but no binding step here reads it.
 */
package com.qx.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;

public class ActivityChargeBindingImpl extends ActivityChargeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; mapBindings uses it to place, for
        // example, R.id.bt_pay in slot 13, which the constructor then passes on as btPay.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.money_layout, 6);
        sViewsWithIds.put(R.id.llNeed, 7);
        sViewsWithIds.put(R.id.tvNeedTitle, 8);
        sViewsWithIds.put(R.id.imageView, 9);
        sViewsWithIds.put(R.id.my_title_2, 10);
        sViewsWithIds.put(R.id.recyclerview, 11);
        sViewsWithIds.put(R.id.rv_pay_type, 12);
        sViewsWithIds.put(R.id.bt_pay, 13);
        sViewsWithIds.put(R.id.my_title_3, 14);
        sViewsWithIds.put(R.id.ll_empty_pay, 15);
        sViewsWithIds.put(R.id.tv_pay_tip, 16);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the root plus four unmapped views in slots 0 to 4, and twelve
        // id-mapped views in slots 5 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is registered, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the four unmapped views once mapBindings has located
        // them.
        this.rootLayout.setTag(null);
        this.myMoney.setTag(null);
        this.myTitle1.setTag(null);
        this.tvNeedMoney.setTag(null);
        this.tvPay1.setTag(null);
        // Records this binding on the root view so a later lookup of the binding for that view can
        // find it.
        setRootTag(root);
        // Marks the layout dirty so that the first binding pass applies the styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 is the only bit this binding uses; the
                // assignment also replaces the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (12 == variableId) {
            setViewModel((com.qx.box.ui.pay.ChargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qx.box.ui.pay.ChargeViewModel ViewModel) {
        // No dirty bit or rebind is requested, because executeBindings reads nothing from the view
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the snapshot is 0x2, and 0x2 & 0x2 is non-zero, so all five
        // adapter calls run. A later pass with no new invalidateAll sees 0 and skips them.
        if ((dirtyFlags & 0x2L) != 0) {
                com.qx.box.ui.base.MBBindingAdapterKt.setDinATextView(this.myMoney, true);
                com.qx.box.ui.base.MBBindingAdapterKt.setFakeBoldText(this.myTitle1, true);
                com.qx.box.ui.base.MBBindingAdapterKt.setDinATextView(this.tvNeedMoney, true);
                com.qx.box.ui.base.MBBindingAdapterKt.setDinATextView(this.tvPay1, true);
                com.qx.box.ui.base.MBBindingAdapterKt.setFakeBoldText(this.tvPay1, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
