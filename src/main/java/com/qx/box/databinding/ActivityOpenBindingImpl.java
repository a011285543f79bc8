/*
 * Wires the activity_open layout into its binding. It collects 36 slots from the view tree, one of
 * them the binding of an included layout, and gives seven tagged views fixed text styling. The
 * included binding is both a contained child and observed field 0, so its changes set a local
 * dirty bit, while invalidation, pending checks, lifecycle owner and execution all pass through to
 * it. A full rebind applies the styling, and later child-only changes skip it and just run the
 * child's bindings.
 */
package com.qx.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qx.box.R;

public class ActivityOpenBindingImpl extends ActivityOpenBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 36 slots. setIncludes records that the root (index 0)
        // holds one include of top_right_float_money whose binding goes to slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"top_right_float_money"},
            new int[] {8},
            new int[] {R.layout.top_right_float_money});
        // Slots 9 to 35 come from view ids. Slots 1 to 7 hold views found through their binding
        // tags, which is why only those views, plus the root, have their tags cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_fw, 9);
        sViewsWithIds.put(R.id.fl_open, 10);
        sViewsWithIds.put(R.id.fl_opening, 11);
        sViewsWithIds.put(R.id.lottie_path, 12);
        sViewsWithIds.put(R.id.lottie_click, 13);
        sViewsWithIds.put(R.id.view_result, 14);
        sViewsWithIds.put(R.id.fl_result, 15);
        sViewsWithIds.put(R.id.ll_result, 16);
        sViewsWithIds.put(R.id.lottie_upgrade, 17);
        sViewsWithIds.put(R.id.iv, 18);
        sViewsWithIds.put(R.id.tv_title_five, 19);
        sViewsWithIds.put(R.id.iv_buff_upgrade, 20);
        sViewsWithIds.put(R.id.tv_type_five, 21);
        sViewsWithIds.put(R.id.ll_buymore_tip, 22);
        sViewsWithIds.put(R.id.ll_single, 23);
        sViewsWithIds.put(R.id.to_box_order, 24);
        sViewsWithIds.put(R.id.ll_try, 25);
        sViewsWithIds.put(R.id.ll_result_five, 26);
        sViewsWithIds.put(R.id.ll_five1, 27);
        sViewsWithIds.put(R.id.ll_five2, 28);
        sViewsWithIds.put(R.id.ll_buymore_tip_five, 29);
        sViewsWithIds.put(R.id.to_box_order2, 30);
        sViewsWithIds.put(R.id.iv_back, 31);
        sViewsWithIds.put(R.id.iv_buff_tip, 32);
        sViewsWithIds.put(R.id.ll_buyer_tip, 33);
        sViewsWithIds.put(R.id.tv_buyer_tip, 34);
        sViewsWithIds.put(R.id.btn_share, 35);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivityOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 36 slots break down as the root at 0, tagged views at 1 to 7, the include at 8 and
        // id views at 9 to 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public ActivityOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, for the included binding. Arguments follow the parent's
        // parameter order, so btnFiveAgain reads slot 7 and tvBuymoreTip reads slot 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (com.qx.box.databinding.TopRightFloatMoneyBinding) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.FrameLayout) bindings[14]
            );
        // Tags on the seven tagged views and on the root are cleared once they have been mapped.
        this.btnFiveAgain.setTag(null);
        this.btnPlayReal.setTag(null);
        this.btnRecycleFive.setTag(null);
        this.btnRecycleOnce.setTag(null);
        this.btnSingleAgain.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as a child binding tied to this one.
        setContainedBinding(this.topRightLy);
        this.tvBuymoreTip.setTag(null);
        this.tvBuymoreTipFive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. The child is invalidated as well so that its own
                // bindings rerun.
                mDirtyFlags = 0x2L;
        }
        topRightLy.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (topRightLy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the included layout observes with the same owner.
        topRightLy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding, and it is the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeTopRightLy((com.qx.box.databinding.TopRightFloatMoneyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopRightLy(com.qx.box.databinding.TopRightFloatMoneyBinding TopRightLy, int fieldId) {
        // Only fieldId 0 raises bit 0x1 and returns true to report the change. Any other field id
        // is ignored and returns false.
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
        // Flags are copied and reset under the lock, so a change arriving during this pass marks a
        // fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Styling runs only on a full rebind. For example, after a child change mDirtyFlags is
        // 0x1, so 0x1 & 0x2 is 0 and only the child executes; after invalidateAll it is 0x2, so
        // all seven views are styled.
        if ((dirtyFlags & 0x2L) != 0) {
            com.qx.box.ui.base.MBBindingAdapterKt.setFakeBoldText(this.btnFiveAgain, true);
            com.qx.box.ui.base.MBBindingAdapterKt.setFakeBoldText(this.btnPlayReal, true);
            com.qx.box.ui.base.MBBindingAdapterKt.setFakeBoldText(this.btnRecycleFive, true);
            com.qx.box.ui.base.MBBindingAdapterKt.setFakeBoldText(this.btnRecycleOnce, true);
            com.qx.box.ui.base.MBBindingAdapterKt.setFakeBoldText(this.btnSingleAgain, true);
            com.qx.box.ui.base.MBBindingAdapterKt.setDinATextView(this.tvBuymoreTip, true);
            com.qx.box.ui.base.MBBindingAdapterKt.setDinATextView(this.tvBuymoreTipFive, true);
        }
        // The included binding's pending work runs on every pass, whichever bit was set.
        executeBindingsOn(topRightLy);
    }
    // dirty flag: 0x1L top right binding changed, 0x2L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
