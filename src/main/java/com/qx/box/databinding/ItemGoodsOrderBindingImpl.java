/*
 * Turns a bound OrderBean.Order into text for the title, count and price views of an order row,
 * after filling the view fields from the slot array that mapBindings builds. Changes are tracked
 * as bits in mDirtyFlags under this object's lock: setOrderBean and invalidateAll set bits and
 * request a rebind, and executeBindings takes and clears the bits and then updates only the views
 * those bits cover. The font styling runs only after invalidateAll, which the constructor calls
 * once.
 */
package com.qx.box.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qx.box.R;
import com.qx.box.bean.OrderBean;
import com.qx.box.ui.base.MBBindingAdapterKt;

public class ItemGoodsOrderBindingImpl extends ItemGoodsOrderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers here must match the indices the constructor reads; for example, R.id.iv goes to
    // slot 7, which the constructor casts into the iv field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_order_time, 5);
    sViewsWithIds.put(R.id.line, 6);
    sViewsWithIds.put(R.id.iv, 7);
    sViewsWithIds.put(R.id.ll_time, 8);
    sViewsWithIds.put(R.id.tv_des2, 9);
    sViewsWithIds.put(R.id.tv_cost, 10);
    sViewsWithIds.put(R.id.tv_pay, 11);
  }
  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemGoodsOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the size of the bindings array: slot 0 for the root plus slots 1 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public ItemGoodsOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[7]
        , (View) bindings[6]
        , (LinearLayoutCompat) bindings[8]
        , (TextView) bindings[10]
        , (TextView) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[11]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvCount.setTag(null);
    this.tvMoney.setTag(null);
    this.tvTime.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Starts with the invalidate-all bit so that the first executeBindings also applies the fonts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags rather than ORing into them, so a pending 0x1 bit is dropped; the texts
      // are still rewritten because the 0x3 test in executeBindings includes 0x2.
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
    // Only variable id 7, the same id setOrderBean notifies, is accepted; any other id returns
    // false and stores nothing, and a non-Order value for id 7 throws ClassCastException.
    if (7 == variableId) {
      setOrderBean((OrderBean.Order) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrderBean(@Nullable OrderBean.Order orderBean) {
    this.mOrderBean = orderBean;
    synchronized(this) {
      // Sets only bit 0x1, so the next executeBindings rewrites the texts but skips the font calls
      // guarded by 0x2.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step, so a change made while the rest of this
      // method runs sets fresh bits and requests its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String orderBeanGoodsName = null;
    String orderBeanTotalPrice = null;
    OrderBean.Order orderBean = mOrderBean;
    String orderBeanGoodsNum = null;
    String goodsCountText = null;
    int orderBeanGoodsNum2 = 0;
    String totalPriceText = null;

    // 0x3 is true when the order changed or the whole binding was invalidated.
    if ((dirtyFlags & 0x3L) != 0) {

        if (orderBean != null) {
          // read orderBean.goodsName
          orderBeanGoodsName = orderBean.getGoodsName();
          // read orderBean.goodsNum
          orderBeanGoodsNum2 = orderBean.getGoodsNum();
          // read orderBean.totalPrice
          orderBeanTotalPrice = orderBean.getTotalPrice();
        }

        // With goodsNum 3 and totalPrice "99", the texts become 共3件 and ¥99; with a null order the
        // count stays 0 and the price text ends in the word null.
        orderBeanGoodsNum = "共" + orderBeanGoodsNum2;
        totalPriceText = "¥" + orderBeanTotalPrice;
        goodsCountText = (orderBeanGoodsNum) + ("件");
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvCount, goodsCountText);
      TextViewBindingAdapter.setText(this.tvMoney, totalPriceText);
      TextViewBindingAdapter.setText(this.tvTitle, orderBeanGoodsName);
    }
    // Only invalidateAll sets bit 0x2, so these style calls run once after construction and again
    // after each later invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {
      MBBindingAdapterKt.setFakeBoldText(this.tvMoney, true);
      MBBindingAdapterKt.setDinATextView(this.tvMoney, true);
      MBBindingAdapterKt.setDinATextView(this.tvTime, true);
      MBBindingAdapterKt.setFakeBoldText(this.tvTitle, true);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): orderBean
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
