/*
 * Concrete binding for the goods detail screen. It maps the layout's views into an 11-slot array
 * and copies three strings from the view model's goods bean into the title, price and sales
 * TextViews. The dirty bits have these meanings: 0x1 means the observed goodsDetail field changed,
 * 0x2 means vm was replaced, and 0x4 comes from invalidateAll. executeBindings rereads the chain
 * vm → goodsDetail → bean whenever any of the three bits is set. It also re-registers slot 0 on
 * the current field, so a later set on that field calls onChangeGoodsDetail and schedules another
 * pass.
 */
package com.qx.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;

public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Places id-bearing views in slots 5 to 10, for example R.id.banner in slot 5, which the
        // constructor passes as banner.
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.layout_info, 6);
        sViewsWithIds.put(R.id.tv_sign, 7);
        sViewsWithIds.put(R.id.tv_tips, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.view_bottom, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus tvPrice, tvNum, tvTitle and btnBuy in slots 0 to 4, and six
        // id-mapped views in slots 5 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for the goodsDetail
        // ObservableField used in executeBindings.
        super(bindingComponent, root, 1
            , (com.zhpan.bannerview.BannerViewPager) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            );
        this.btnBuy.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNum.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass applies both the styling and the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 selects the one-time styling block and, because it lies inside the 0x7 mask,
                // the text block as well.
                mDirtyFlags = 0x4L;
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
        // Only id 13 is accepted; setVm sends the same id to notifyPropertyChanged.
        if (13 == variableId) {
            setVm((com.qx.box.ui.detail.viewmodel.GoodsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qx.box.ui.detail.viewmodel.GoodsDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so the next pass rereads the chain from the new
            // model and registers its field.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding's vm property learn that it changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, made by updateRegistration(0, ...) in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsDetail((androidx.databinding.ObservableField<com.qx.box.bean.GoodsDetailBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGoodsDetail(androidx.databinding.ObservableField<com.qx.box.bean.GoodsDetailBean> GoodsDetail, int fieldId) {
        // ObservableField.set reports a change with field id 0, so any new value sets bit 0x1 and
        // returns true; other ids are ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during this pass set bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmGoodsDetailTotalSalesVolumeStr = null;
        java.lang.String vmGoodsDetailSalePrice = null;
        com.qx.box.ui.detail.viewmodel.GoodsDetailViewModel vm = mVm;
        java.lang.String javaLangStringVmGoodsDetailTitle = null;
        androidx.databinding.ObservableField<com.qx.box.bean.GoodsDetailBean> vmGoodsDetail = null;
        com.qx.box.bean.GoodsDetailBean vmGoodsDetailGet = null;

        // Each step checks for null, so a missing vm, field or bean leaves all three strings null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.goodsDetail
                    vmGoodsDetail = vm.getGoodsDetail();
                }
                // Runs with whatever field was found, so the listener in slot 0 follows the
                // current model's field.
                updateRegistration(0, vmGoodsDetail);


                if (vmGoodsDetail != null) {
                    // read vm.goodsDetail.get()
                    vmGoodsDetailGet = vmGoodsDetail.get();
                }


                if (vmGoodsDetailGet != null) {
                    // read vm.goodsDetail.get().totalSalesVolumeStr
                    vmGoodsDetailTotalSalesVolumeStr = vmGoodsDetailGet.getTotalSalesVolumeStr();
                    // read vm.goodsDetail.get().salePrice
                    vmGoodsDetailSalePrice = vmGoodsDetailGet.getSalePrice();
                    // read vm.goodsDetail.get().title
                    javaLangStringVmGoodsDetailTitle = vmGoodsDetailGet.getTitle();
                }
        }
        // Only invalidateAll sets 0x4, so fonts and bold are applied on the first pass and after
        // later invalidateAll calls, but not on model updates.
        if ((dirtyFlags & 0x4L) != 0) {

                com.qx.box.ui.base.MBBindingAdapterKt.setFakeBoldText(this.btnBuy, true);
                com.qx.box.ui.base.MBBindingAdapterKt.setDinATextView(this.tvPrice, true);
                com.qx.box.ui.base.MBBindingAdapterKt.setFakeBoldText(this.tvTitle, true);
        }
        // Example: after setVm the snapshot is 0x2, and 0x2 & 0x7 is non-zero, so the three texts
        // are written while the 0x4 styling block is skipped. If the bean is null, all three
        // TextViews receive null text.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, vmGoodsDetailTotalSalesVolumeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, vmGoodsDetailSalePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, javaLangStringVmGoodsDetailTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
