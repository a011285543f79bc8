/*
 * Binds one order record to a list item layout: an image from the order's main image and three
 * texts from its goods name, energy price and recover price. The constructor maps the inflated
 * views into slots, clears their tags and forces a first pass through invalidateAll. After that,
 * setOrderBean or setVariable stores a new order and marks it dirty. Each pass runs in
 * executeBindings, which copies and clears mDirtyFlags under the object's lock and then writes all
 * four values together.
 */
package com.qx.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qx.box.R;

public class ItemRecycleBindingImpl extends ItemRecycleBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag: tv1 goes to slot 5 and tv2 to slot 6 of
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.tv2, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRecycleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6: slot 0 is the root, slots 1 to 4 are the tagged views and slots 5
        // and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemRecycleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.iv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCost.setTag(null);
        this.tvRecycle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first executeBindings
        // writes the views even if no order is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is separate from the order bit 0x1, but executeBindings tests both
                // through the mask 0x3, so either one triggers a full write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll or setOrderBean, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the generated id of the orderBean variable
        if (7 == variableId) {
            setOrderBean((com.qx.box.bean.OrderBean.Order) variable);
        }
        else {
            // Any other id leaves the binding unchanged and reports false, so the caller learns
            // that the variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderBean(@Nullable com.qx.box.bean.OrderBean.Order OrderBean) {
        // The order is stored before its dirty bit is raised, and requestRebind then schedules the
        // pass that reads it.
        this.mOrderBean = OrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step keeps changes from being lost: a
            // setter that runs after this point raises its bit again, and its own requestRebind
            // schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String orderBeanGoodsName = null;
        java.lang.String orderBeanRecoverPrice = null;
        java.lang.String orderBeanEnergyPrice = null;
        java.lang.String orderBeanMainImage = null;
        com.qx.box.bean.OrderBean.Order orderBean = mOrderBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order all four locals stay null, so the image loader receives a null
                // path and each text view receives null text.
                if (orderBean != null) {
                    // read orderBean.goodsName
                    orderBeanGoodsName = orderBean.getGoodsName();
                    // read orderBean.recoverPrice
                    orderBeanRecoverPrice = orderBean.getRecoverPrice();
                    // read orderBean.energyPrice
                    orderBeanEnergyPrice = orderBean.getEnergyPrice();
                    // read orderBean.mainImage
                    orderBeanMainImage = orderBean.getMainImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after construction the flags are 0x2, and setOrderBean makes them 0x3.
            // Since 0x3 & 0x3 is non-zero, all four views are written in a single pass.
            com.qx.box.ui.base.MBBindingAdapterKt.loadImage(this.iv, orderBeanMainImage, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCost, orderBeanEnergyPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecycle, orderBeanRecoverPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, orderBeanGoodsName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderBean
        flag 1 (0x2L): null
    flag mapping end*/
}
