/*
 * Binds one goods list item to a GoodsBean. setGoods stores the bean, sets a dirty bit and
 * requests a rebind, and executeBindings then pushes its image, label, price and name into the
 * views. The bean is not observed, so edits made to it after setGoods appear only once setGoods or
 * invalidateAll is called again. A pass following invalidateAll also applies the price font and
 * bold title, which passes caused by setGoods alone skip.
 */
package com.qx.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;

public class ItemAllGoodsBindingImpl extends ItemAllGoodsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_tp and tv_sign are found by id, at slots 5 and 6. The views bound below carry
        // tags and sit at slots 1 to 4, with the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tp, 5);
        sViewsWithIds.put(R.id.tv_sign, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView ivLabel;

    public ItemAllGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, covering indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemAllGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The tags served only to locate these views, so they are reset to null.
        this.ivGoods.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivLabel = (android.widget.ImageView) bindings[4];
        this.ivLabel.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 3 is the BR id of goods
        if (3 == variableId) {
            setGoods((com.qx.box.bean.GoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable com.qx.box.bean.GoodsBean Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // 0x1 falls inside the 0x3 mask, so the next pass rewrites all four bound views but
            // skips the styling kept under 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int goodsLabelRes = 0;
        java.lang.String goodsSalePrice = null;
        java.lang.String goodsMainImage = null;
        com.qx.box.bean.GoodsBean goods = mGoods;
        java.lang.String goodsName = null;

        // A null goods leaves the defaults in place: null image URL and texts and label resource
        // 0, and these are still passed to the adapters below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (goods != null) {
                    // read goods.labelRes
                    goodsLabelRes = goods.getLabelRes();
                    // read goods.salePrice
                    goodsSalePrice = goods.getSalePrice();
                    // read goods.mainImage
                    goodsMainImage = goods.getMainImage();
                    // read goods.name
                    goodsName = goods.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.qx.box.ui.base.MBBindingAdapterKt.loadImage(this.ivGoods, goodsMainImage, 0);
            com.qx.box.ui.base.MBBindingAdapterKt.loadResImg(this.ivLabel, goodsLabelRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, goodsSalePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, goodsName);
        }
        // 0x2 is set by invalidateAll and never by setGoods, so this styling runs once per
        // invalidateAll rather than on each new item.
        if ((dirtyFlags & 0x2L) != 0) {
            com.qx.box.ui.base.MBBindingAdapterKt.setDinATextView(this.tvPrice, true);
            com.qx.box.ui.base.MBBindingAdapterKt.setFakeBoldText(this.tvTitle, true);
        }
    }
    /* dirty flags:
        0x1L: goods
        0x2L: set by invalidateAll
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
