/*
 * Concrete binding for the blind-box detail screen: it finds the layout's views, watches two
 * observable fields of the view model, and copies their values into text, image and visibility
 * settings. mapBindings locates the views once into a 41-slot array, guided by the id table and by
 * the included top_right_float_money layout, and the constructor hands them to the parent by
 * index. setVm and onFieldChange OR bits into mDirtyFlags under the object's lock and lead to a
 * rebind. executeBindings then takes a snapshot of those bits, clears them, and updates only the
 * views whose source changed. The nested topRightLy binding is invalidated, rebound and given the
 * lifecycle owner together with this one.
 */
package com.qx.box.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.qx.box.R;

public class ActivityBlindBoxDetailBindingImpl extends ActivityBlindBoxDetailBinding {

    /**
     * Slot 0, the root, includes top_right_float_money, and that layout's binding is stored in
     * slot 11.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12 to 40. Slots 1 to 10, plus the root in slot 0, are the views whose
     * tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 41 is the total number of slots and must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(0, new String[] {"top_right_float_money"}, new int[] {11}, new int[] {R.layout.top_right_float_money});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 12);
        sViewsWithIds.put(R.id.scroll_view, 13);
        sViewsWithIds.put(R.id.view_top, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.iv_base, 16);
        sViewsWithIds.put(R.id.view_pager, 17);
        sViewsWithIds.put(R.id.lottie_view, 18);
        sViewsWithIds.put(R.id.barrage_view, 19);
        sViewsWithIds.put(R.id.btn_open_box, 20);
        sViewsWithIds.put(R.id.btn_try_play, 21);
        sViewsWithIds.put(R.id.layout_desc, 22);
        sViewsWithIds.put(R.id.rv_icon, 23);
        sViewsWithIds.put(R.id.tv_boll_tips, 24);
        sViewsWithIds.put(R.id.iv_buff_ball, 25);
        sViewsWithIds.put(R.id.btn_see_more, 26);
        sViewsWithIds.put(R.id.rv_auto, 27);
        sViewsWithIds.put(R.id.view_auto, 28);
        sViewsWithIds.put(R.id.tv_tips, 29);
        sViewsWithIds.put(R.id.rv_goods, 30);
        sViewsWithIds.put(R.id.view_btn_bac, 31);
        sViewsWithIds.put(R.id.btn_buy_five, 32);
        sViewsWithIds.put(R.id.ly_multiple_sale_price, 33);
        sViewsWithIds.put(R.id.btn_buy_one, 34);
        sViewsWithIds.put(R.id.tv_buy_one, 35);
        sViewsWithIds.put(R.id.ly_one_sale_price, 36);
        sViewsWithIds.put(R.id.btn_back, 37);
        sViewsWithIds.put(R.id.tv_buy_tips, 38);
        sViewsWithIds.put(R.id.ct_cover_root, 39);
        sViewsWithIds.put(R.id.iv_cover_tips, 40);
    }

    /**
     * Pending-change bits: 0x1 blindBoxData, 0x2 topRightLy, 0x4 currentGoods, 0x8 vm, 0x10 full
     * refresh. It starts at -1, so every bit reads as dirty until invalidateAll in the constructor
     * narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;
    /**
     * Declared here rather than in the parent because the parent constructor takes no parameter
     * for it; it sits in slot 5.
     */
    @NonNull
    public final TextView tvTotalSalesVolume;

    /**
     * mapBindings walks the root once and fills the array that the other constructor reads by
     * index.
     */
    public ActivityBlindBoxDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed upward is the number of observable slots: 0 blindBoxData, 1 topRightLy, 2
     * currentGoods. These are the same cases that onFieldChange handles.
     */
    public ActivityBlindBoxDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.orient.tea.barragephoto.ui.BarrageView) bindings[19]
            , (android.widget.ImageView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[36]
            , (com.qx.box.view.MBSwipeRefreshLayout) bindings[12]
            , (com.qx.box.view.AutoPollRecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.qx.box.databinding.TopRightFloatMoneyBinding) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[31]
            , (com.zhpan.bannerview.BannerViewPager) bindings[17]
            , (android.widget.ImageView) bindings[14]
            );
        // Views found through their layout tags have those tags cleared once they are found.
        this.ivLabel.setTag(null);
        this.layoutRoot.setTag(null);
        // Assigned here because the parent constructor has no parameter for this view.
        this.tvTotalSalesVolume = (android.widget.TextView) bindings[5];
        this.tvTotalSalesVolume.setTag(null);
        // Links the included binding as a child so its pending work and lifecycle follow this
        // binding.
        setContainedBinding(this.topRightLy);
        this.tvBuyFive.setTag(null);
        this.tvLineMultiplePrice.setTag(null);
        this.tvLineSalePrice.setTag(null);
        this.tvMultipleSalePrice.setTag(null);
        this.tvOneSalePrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSign.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil lookups on that view return
        // it.
        setRootTag(root);
        // Makes the first executeBindings apply every view, including the one-time styling guarded
        // by 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x10 alone is enough, because it is part of both the 0x19 and
        // 0x1c masks, so every branch of executeBindings runs.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so it refreshes in the same pass.
        topRightLy.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The local flags are checked under the lock first; after that, the result is true while
        // the included binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topRightLy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is accepted and routed to setVm. Any other id returns false and changes
        // nothing.
        if (13 == variableId) {
            setVm((com.qx.box.ui.detail.viewmodel.BlindBoxDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qx.box.ui.detail.viewmodel.BlindBoxDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in every data mask, so replacing the model re-reads both blindBoxData and
            // currentGoods on the next pass.
            mDirtyFlags |= 0x8L;
        }
        // Id 13 is the property id reported to observers of this binding's own vm property.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the included binding observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topRightLy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot the source was registered in through updateRegistration.
        // Returning true marks a rebind as needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBlindBoxData((androidx.databinding.ObservableField<com.qx.box.bean.BlindBoxDetailBean>) object, fieldId);
            case 1 :
                return onChangeTopRightLy((com.qx.box.databinding.TopRightFloatMoneyBinding) object, fieldId);
            case 2 :
                return onChangeCurrentGoods((androidx.databinding.ObservableField<com.qx.box.bean.GoodsBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopRightLy(com.qx.box.databinding.TopRightFloatMoneyBinding TopRightLy, int fieldId) {
        // fieldId 0 is the notice sent when the whole value changes, as ObservableField.set does.
        // Other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBlindBoxData(androidx.databinding.ObservableField<com.qx.box.bean.BlindBoxDetailBean> BlindBoxData, int fieldId) {
        // Same rule as above: only a whole-value change of blindBoxData sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCurrentGoods(androidx.databinding.ObservableField<com.qx.box.bean.GoodsBean> CurrentGoods, int fieldId) {
        // Same rule: only a whole-value change of currentGoods sets 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during the pass
        // then sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmBlindBoxDataLinyMultipleSalePrice = null;
        boolean vmBlindBoxDataSerialDrawTypeViewVisible = false;
        com.qx.box.ui.detail.viewmodel.BlindBoxDetailViewModel vm = mVm;
        int vmCurrentGoodsGetLabelRes = 0;
        java.lang.String vmCurrentGoodsGetSalePrice = null;
        java.lang.String vmBlindBoxDataLinySalePrice = null;
        androidx.databinding.ObservableField<com.qx.box.bean.BlindBoxDetailBean> vmBlindBoxData = null;
        java.lang.String vmBlindBoxDataMultipleSalePrice = null;
        java.lang.String androidXPresentBoxFiveManyPeople = null;
        java.lang.String vmCurrentGoodsName = null;
        java.lang.String vmBlindBoxDataSalePrice = null;
        com.qx.box.bean.BlindBoxDetailBean vmBlindBoxDataGetValue = null;
        androidx.databinding.ObservableField<com.qx.box.bean.GoodsBean> vmCurrentGoods = null;
        com.qx.box.bean.GoodsBean vmCurrentGoodsGetValue = null;
        java.lang.String vmBlindBoxDataTotalSalesVolumeStr = null;
        int vmBlindBoxDataSerialDrawType = 0;
        boolean linyMultipleSalePriceNotNull = false;
        boolean linySalePriceNotNull = false;
        boolean vmBlindBoxDataShowlinySalePrice = false;

        // 0x1d joins all the data bits (0x1, 0x4, 0x8 and 0x10). When only 0x2 is set, nothing in
        // this block runs.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 covers a blindBoxData change, a new vm, or a full refresh.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.blindBoxData
                        vmBlindBoxData = vm.getBlindBoxData();
                    }
                // Slot 0 is registered again on each pass. This moves the listener to the current
                // ObservableField, or drops it when vm or the field is null.
                updateRegistration(0, vmBlindBoxData);


                    if (vmBlindBoxData != null) {
                        // read vm.blindBoxData.get()
                        vmBlindBoxDataGetValue = vmBlindBoxData.get();
                    }


                    // If the bean is null, the strings stay null and serialDrawType stays 0. The
                    // price texts are then cleared and the second tvBuyFive string is used.
                    if (vmBlindBoxDataGetValue != null) {
                        // read vm.blindBoxData.get().linyMultipleSalePrice
                        vmBlindBoxDataLinyMultipleSalePrice = vmBlindBoxDataGetValue.getLinyMultipleSalePrice();
                        // read vm.blindBoxData.get().linySalePrice
                        vmBlindBoxDataLinySalePrice = vmBlindBoxDataGetValue.getLinySalePrice();
                        // read vm.blindBoxData.get().multipleSalePrice
                        vmBlindBoxDataMultipleSalePrice = vmBlindBoxDataGetValue.getMultipleSalePrice();
                        // read vm.blindBoxData.get().salePrice
                        vmBlindBoxDataSalePrice = vmBlindBoxDataGetValue.getSalePrice();
                        // read vm.blindBoxData.get().totalSalesVolumeStr
                        vmBlindBoxDataTotalSalesVolumeStr = vmBlindBoxDataGetValue.getTotalSalesVolumeStr();
                        // read vm.blindBoxData.get().serialDrawType
                        vmBlindBoxDataSerialDrawType = vmBlindBoxDataGetValue.getSerialDrawType();
                    }


                    // read vm.blindBoxData.linyMultipleSalePrice != null
                    linyMultipleSalePriceNotNull = vmBlindBoxDataLinyMultipleSalePrice != null;
                    // read vm.blindBoxData.linySalePrice != null
                    linySalePriceNotNull = vmBlindBoxDataLinySalePrice != null;
                    // Example: serialDrawType 2 selects five_hair_not_heavy, while 0, 1 or any
                    // other value selects five_even_supernatural.
                    vmBlindBoxDataSerialDrawTypeViewVisible = vmBlindBoxDataSerialDrawType == 0x2;


                    // The bits 0x20/0x40, and below 0x800/0x1000 and 0x80/0x100, are set only on
                    // the local snapshot. They record the branch each test took and never reach
                    // mDirtyFlags.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(linyMultipleSalePriceNotNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    if((dirtyFlags & 0x19L) != 0) {
                        if(linySalePriceNotNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    if((dirtyFlags & 0x19L) != 0) {
                        if(vmBlindBoxDataSerialDrawTypeViewVisible) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    if (vmBlindBoxDataSerialDrawTypeViewVisible) {
                        // The string is read through tvBuyFive's resources, so it follows that
                        // view's configuration.
                        androidXPresentBoxFiveManyPeople = tvBuyFive.getResources().getString(R.string.five_hair_not_heavy);
                    }
                    else {
                        androidXPresentBoxFiveManyPeople = tvBuyFive.getResources().getString(R.string.five_even_supernatural);
                    }
            }
            // 0x1c covers a currentGoods change, a new vm, or a full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (vm != null) {
                        // read vm.currentGoods
                        vmCurrentGoods = vm.getCurrentGoods();
                    }
                // Slot 2 is registered again on each pass, just as blindBoxData is in slot 0.
                updateRegistration(2, vmCurrentGoods);


                    if (vmCurrentGoods != null) {
                        // read vm.currentGoods.get()
                        vmCurrentGoodsGetValue = vmCurrentGoods.get();
                    }


                    // With no current goods, the label image gets resource 0 and the title and
                    // price get null.
                    if (vmCurrentGoodsGetValue != null) {
                        // read vm.currentGoods.get().name
                        vmCurrentGoodsName = vmCurrentGoodsGetValue.getName();
                        // read vm.currentGoods.get().getLabelRes()
                        vmCurrentGoodsGetLabelRes = vmCurrentGoodsGetValue.getLabelRes();
                        // read vm.currentGoods.get().getSalePrice()
                        vmCurrentGoodsGetSalePrice = vmCurrentGoodsGetValue.getSalePrice();
                    }
            }
        }

        // the struck-through prices only show when they are set and not "0"
        boolean showLineMultiplePrice = (dirtyFlags & 0x40L) != 0 && !"0".equals(vmBlindBoxDataLinyMultipleSalePrice);
        // Example: linySalePrice "0" gives false even though it is non-null, while "12.00" gives
        // true, subject to the checks below.
        boolean lineSalePriceNotZero = (dirtyFlags & 0x1000L) != 0 && !"0".equals(vmBlindBoxDataLinySalePrice);

        // When blindBoxData was not re-read, both flags are forced to false. They are applied only
        // under 0x19 in any case.
        if ((dirtyFlags & 0x19L) != 0) {
                if (!linyMultipleSalePriceNotNull) {
                    showLineMultiplePrice = false;
                }
                if (!linySalePriceNotNull) {
                    lineSalePriceNotZero = false;
                }
                // Bits 0x400 and 0x200 record whether the struck single price passed both the null
                // test and the "0" test.
                if((dirtyFlags & 0x19L) != 0) {
                    if(lineSalePriceNotZero) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        else {
                lineSalePriceNotZero = false;
                showLineMultiplePrice = false;
        }

        // showlinySalePrice is read only when that test passed. For any other price the flag stays
        // false.
        if ((dirtyFlags & 0x400L) != 0 && vmBlindBoxDataGetValue != null) {
                // read vm.blindBoxData.get().showlinySalePrice
                vmBlindBoxDataShowlinySalePrice = vmBlindBoxDataGetValue.getShowlinySalePrice();
        }
        // All three conditions must hold. Example: linySalePrice "9.9" with showlinySalePrice
        // false keeps tvLineSalePrice hidden. tvLineMultiplePrice has no such bean flag.
        boolean showLineSalePrice = (dirtyFlags & 0x19L) != 0 && lineSalePriceNotZero && vmBlindBoxDataShowlinySalePrice;

        // The image, price and title follow currentGoods. They are updated only when it, vm, or a
        // full refresh is dirty.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.qx.box.ui.base.MBBindingAdapterKt.loadResImg(this.ivLabel, vmCurrentGoodsGetLabelRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, vmCurrentGoodsGetSalePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmCurrentGoodsName);
        }
        // These views all come from blindBoxData, so they refresh together whenever that field or
        // vm changes.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalSalesVolume, vmBlindBoxDataTotalSalesVolumeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuyFive, androidXPresentBoxFiveManyPeople);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLineMultiplePrice, vmBlindBoxDataLinyMultipleSalePrice);
            com.qx.box.ui.base.MBBindingAdapterKt.setVisible(this.tvLineMultiplePrice, showLineMultiplePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLineSalePrice, vmBlindBoxDataLinySalePrice);
            com.qx.box.ui.base.MBBindingAdapterKt.setVisible(this.tvLineSalePrice, showLineSalePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMultipleSalePrice, vmBlindBoxDataMultipleSalePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOneSalePrice, vmBlindBoxDataSalePrice);
        }
        // Runs only on a full refresh, including construction. These fixed styles depend on no
        // data, so they are applied once rather than on every data change.
        if ((dirtyFlags & 0x10L) != 0) {
            com.qx.box.ui.base.MBBindingAdapterKt.setFakeBoldText(this.tvLineMultiplePrice, true);
            com.qx.box.ui.base.MBBindingAdapterKt.setLine(this.tvLineMultiplePrice, 1);
            com.qx.box.ui.base.MBBindingAdapterKt.setFakeBoldText(this.tvLineSalePrice, true);
            com.qx.box.ui.base.MBBindingAdapterKt.setLine(this.tvLineSalePrice, 1);
            com.qx.box.ui.base.MBBindingAdapterKt.setFakeBoldText(this.tvMultipleSalePrice, true);
            com.qx.box.ui.base.MBBindingAdapterKt.setFakeBoldText(this.tvOneSalePrice, true);
            com.qx.box.ui.base.MBBindingAdapterKt.setDinATextView(this.tvPrice, true);
            com.qx.box.ui.base.MBBindingAdapterKt.setFakeBoldText(this.tvSign, true);
        }
        // Runs the included binding's pending work within this same pass.
        executeBindingsOn(topRightLy);
    }
}
