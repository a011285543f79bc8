/*
 * Binds the pay dialog. It finds its views in one pass, hands them to the base class, and uses one
 * dirty bit to apply three style adapters. The constructor sets that bit through invalidateAll,
 * which schedules a rebind. executeBindings then copies and clears the flags under the lock and
 * runs the adapters on btnPay, tvPrice and tvTitle only when the bit was set.
 */
package com.qx.box.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;
import com.qx.box.ui.base.MBBindingAdapterKt;

public class DialogPayBindingImpl extends DialogPayBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.iv_goods, 5);
        sViewsWithIds.put(R.id.pay_tips, 6);
        sViewsWithIds.put(R.id.iv_stone, 7);
        sViewsWithIds.put(R.id.btn_agree, 8);
        sViewsWithIds.put(R.id.tv_read, 9);
        sViewsWithIds.put(R.id.tv_need_know, 10);
        sViewsWithIds.put(R.id.tv_tips, 11);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Begins as all ones so the binding reads as pending until invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = -1;

    public DialogPayBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public DialogPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must line up with the base parameter it feeds. For example, slot 8 (btn_agree)
        // is the first argument and becomes btnAgree.
        super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[8]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            );
        // These three views and the root were located through tags during mapping, so their tags
        // are cleared the same way.
        this.btnPay.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a request that arrives while the
        // views are updating sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1, so these adapters run after construction and after each
        // invalidateAll call, and at no other time.
        if ((dirtyFlags & 0x1L) != 0) {
                MBBindingAdapterKt.setFakeBoldText(this.btnPay, true);
                MBBindingAdapterKt.setDinATextView(this.tvPrice, true);
                MBBindingAdapterKt.setFakeBoldText(this.tvTitle, true);
        }
    }
}
