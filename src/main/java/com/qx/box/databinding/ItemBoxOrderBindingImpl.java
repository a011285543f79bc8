/*
 * Concrete binding that links one variable, an OrderBean.Order, to the item's image and title.
 * setOrderBean, or setVariable with id 7, stores the order, raises dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2 instead. executeBindings snapshots and clears
 * mDirtyFlags under the lock. For either bit it refreshes iv and tvTitle from the order, and it
 * applies fixed styling to tvMoney and tvTitle only when bit 0x2 is set. The other views are
 * mapped by id and exposed without bindings.
 */
package com.qx.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qx.box.R;

        public class ItemBoxOrderBindingImpl extends ItemBoxOrderBinding  {

            @Nullable
            public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
            @Nullable
            public static final android.util.SparseIntArray sViewsWithIds;
            static {
                sIncludedLayouts = null;
                sViewsWithIds = new android.util.SparseIntArray();
                // Slots 4 to 12 are listed by id; the root at 0 and slots 1 to 3 (iv, tvTitle,
                // tvMoney) are not, and those four are the views whose tags the constructor
                // clears.
                sViewsWithIds.put(R.id.ll_top, 4);
                sViewsWithIds.put(R.id.tv_kuaidi, 5);
                sViewsWithIds.put(R.id.cb, 6);
                sViewsWithIds.put(R.id.tv_time, 7);
                sViewsWithIds.put(R.id.tv_type, 8);
                sViewsWithIds.put(R.id.tv_cost, 9);
                sViewsWithIds.put(R.id.iv_money, 10);
                sViewsWithIds.put(R.id.btn_pickup, 11);
                sViewsWithIds.put(R.id.btn_remain, 12);
            }
            // views
            @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
        // holder for activeFlags
        public long mDirtyFlags = -1;

                public ItemBoxOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
                    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludedLayouts, sViewsWithIds));
                }
        public ItemBoxOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Arguments follow the superclass parameter order, not slot order: btnPickup is slot
            // 11, iv is slot 1 and tvTitle is slot 2.
            super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[10]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[8]
                );
            this.iv.setTag(null);
            this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.tvMoney.setTag(null);
            this.tvTitle.setTag(null);
            setRootTag(root);
                // Leaves the flags at 0x2, so the first pass runs both the order and the styling
                // blocks.
                invalidateAll();
        }
        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

                /**
                 * Sets the variable value
                 * @param variableId id of the variable
                 * @param variable variable value
                 */
                @Override
                public boolean setVariable(int variableId, @Nullable Object variable) {
                    boolean variableSet = true;
                    // 7 is the only id accepted; any other id leaves variableSet false so the
                    // caller can tell the variable was not consumed.
                    if (7 == variableId) {
                            setOrderBean((com.qx.box.bean.OrderBean.Order) variable);
                    }
                    else  {
                    variableSet = false;
                }
                    return variableSet;
                }
                @Override
                public void setOrderBean(@Nullable com.qx.box.bean.OrderBean.Order OrderBean) {
                    this.mOrderBean = OrderBean;
                        synchronized(this) {
                            // Sets only bit 0x1 and leaves any pending 0x2 in place, so a full
                            // invalidation is not lost.
                            mDirtyFlags |= 0x1L;
                        }
                        notifyPropertyChanged(7);
                        super.requestRebind();
        }
        /**
         * Executes pending data bindings
         */
        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Takes the flags and resets them under one lock, so a setOrderBean during the
                // pass leaves a fresh bit for the next pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
                java.lang.String orderBeanGoodsName = null;
                com.qx.box.bean.OrderBean.Order orderBean = mOrderBean;
                java.lang.String orderBeanMainImage = null;

                if ((dirtyFlags & 0x3L) != 0) {



                        // With a null order both values stay null and are still pushed to the
                        // views.
                        if (orderBean != null) {
                            // read orderBean.goodsName
                            orderBeanGoodsName = orderBean.getGoodsName();
                            // read orderBean.mainImage
                            orderBeanMainImage = orderBean.getMainImage();
                        }
                }
                if ((dirtyFlags & 0x3L) != 0) {

                    // Example: dirty 0x1 gives 0x1 & 0x3 = 1, so the image and title refresh,
                    // while 0x1 & 0x2 = 0 skips the styling below.
                    com.qx.box.ui.base.MBBindingAdapterKt.loadImage(this.iv, orderBeanMainImage, 0);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, orderBeanGoodsName);
                }
                // Bit 0x2 is set only by invalidateAll, so setDinATextView and setFakeBoldText run
                // on a full invalidation and never after setOrderBean alone.
                if ((dirtyFlags & 0x2L) != 0) {

                    com.qx.box.ui.base.MBBindingAdapterKt.setDinATextView(this.tvMoney, true);
                    com.qx.box.ui.base.MBBindingAdapterKt.setFakeBoldText(this.tvTitle, true);
                }
        }
            @Override
            public boolean hasPendingBindings() {
                synchronized (this) {
                    return mDirtyFlags != 0;
                }
            }
        /**
         * Marks every binding dirty and schedules a rebind.
         */
        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Sets bit 0x2 alone; the 0x3 mask in executeBindings still rereads the order.
                    mDirtyFlags = 2;
            }
            requestRebind();
        }
        }
/* flag mapping
        flag 0 (0x1L): orderBean
        flag 1 (0x2L): null
        flag mapping end*/
