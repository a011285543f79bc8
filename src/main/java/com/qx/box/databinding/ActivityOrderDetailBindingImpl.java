/*
 * Maps the activity_order_detail view tree onto ActivityOrderDetailBinding's fields and runs its
 * only view update. The static id table tells mapBindings which array slot each view goes to, and
 * the constructor casts those slots into the parent's fields. invalidateAll sets the single dirty
 * bit 0x2 and asks for a rebind. When the rebind runs, executeBindings takes and clears
 * mDirtyFlags under the instance lock and, if 0x2 was set, calls setDinATextView on tvPayMoney.
 * setViewModel stores the model, but no binding step reads it.
 */
package com.qx.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qx.box.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    /**
     * Null because the layout has no included layouts with bindings of their own.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 2 through 41. Slot 0 is the root layout and slot 1 is
        // tvPayMoney, which is absent here because mapBindings finds it by its binding tag rather
        // than its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ly_udesk, 5);
        sViewsWithIds.put(R.id.tv_kefy, 6);
        sViewsWithIds.put(R.id.red_dot, 7);
        sViewsWithIds.put(R.id.cl_address, 8);
        sViewsWithIds.put(R.id.tv_choose_add, 9);
        sViewsWithIds.put(R.id.cl_msg, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.tv_phone, 12);
        sViewsWithIds.put(R.id.iv_default, 13);
        sViewsWithIds.put(R.id.tv_address, 14);
        sViewsWithIds.put(R.id.iv_arrow, 15);
        sViewsWithIds.put(R.id.cl_list, 16);
        sViewsWithIds.put(R.id.tv_title_count, 17);
        sViewsWithIds.put(R.id.rv_order, 18);
        sViewsWithIds.put(R.id.v_line, 19);
        sViewsWithIds.put(R.id.tv_freight_title, 20);
        sViewsWithIds.put(R.id.tv_freight, 21);
        sViewsWithIds.put(R.id.rv_pay_type, 22);
        sViewsWithIds.put(R.id.cl_note, 23);
        sViewsWithIds.put(R.id.tv_note_title, 24);
        sViewsWithIds.put(R.id.et_note, 25);
        sViewsWithIds.put(R.id.cl_order, 26);
        sViewsWithIds.put(R.id.tv_order_no_l, 27);
        sViewsWithIds.put(R.id.tv_order_no, 28);
        sViewsWithIds.put(R.id.tv_order_no_copy, 29);
        sViewsWithIds.put(R.id.order_line, 30);
        sViewsWithIds.put(R.id.tv_order_time_l, 31);
        sViewsWithIds.put(R.id.tv_order_time, 32);
        sViewsWithIds.put(R.id.cl_pay, 33);
        sViewsWithIds.put(R.id.tv_pay_title, 34);
        sViewsWithIds.put(R.id.tv_pay_unit, 35);
        sViewsWithIds.put(R.id.btn_to_pay, 36);
        sViewsWithIds.put(R.id.btn_cancel, 37);
        sViewsWithIds.put(R.id.tv_isBy, 38);
        sViewsWithIds.put(R.id.fl_time_out, 39);
        sViewsWithIds.put(R.id.ll_empty_pay, 40);
        sViewsWithIds.put(R.id.tv_pay_tip, 41);
    }
    /**
     * The root ConstraintLayout, taken from slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 42 covers slots 0 to 41: the root, tvPayMoney and the 40 id-mapped
        // views. A higher slot without a larger count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    public ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 watched local fields, then hands the slots over in the parent's parameter
        // order; for example, slot 37 becomes btnCancel and slot 36 becomes btnToPay. A slot out
        // of step with sViewsWithIds would place the wrong view in a field or fail its cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (com.qx.box.view.PLEditText) bindings[25]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (com.qx.box.view.MediumBoldTextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[6]
            , (com.qx.box.view.MediumBoldTextView) bindings[11]
            , (com.qx.box.view.MediumBoldTextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (com.qx.box.view.MediumBoldTextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (com.qx.box.view.MediumBoldTextView) bindings[17]
            , (android.view.View) bindings[19]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapping relied on, both on the root and on tvPayMoney;
        // setRootTag then links the root view to this binding so later lookups by view can find
        // it.
        this.rootLayout.setTag(null);
        this.tvPayMoney.setTag(null);
        setRootTag(root);
        // Marks the bit that makes the first scheduled pass apply setDinATextView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones starting value of
                // mDirtyFlags with 0x2, the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so repeated invalidations before
        // the next pass cost one update.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.qx.box.ui.order.orderdetail.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qx.box.ui.order.orderdetail.OrderDetailViewModel ViewModel) {
        // Stores the reference only, with no dirty bit and no requestRebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notice can mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so an invalidateAll during this pass
        // leaves its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the constructor, 0x2 is set only by invalidateAll, so tvPayMoney is updated only
        // on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
                com.qx.box.ui.base.MBBindingAdapterKt.setDinATextView(this.tvPayMoney, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
