/*
 * Binds the mine-screen layout to a MineViewModel. The constructor locates 18 views. setViewModel
 * and property changes on the view model's UserInfo set bits in mDirtyFlags and ask for a rebind,
 * and executeBindings later consumes those bits to refresh only the views they affect. UserInfo is
 * watched as local field 0, so its notifications arrive through onFieldChange and
 * onUserInfoChange. After construction every access to mDirtyFlags happens under the instance
 * lock, so flags raised during a pass are kept for the next one.
 */
package com.qx.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by resource id and placed at slots 6 to 17. Slots
        // 1 to 5 hold the tagged views that receive expressions, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_user, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.cl_stone, 8);
        sViewsWithIds.put(R.id.iv_stone, 9);
        sViewsWithIds.put(R.id.tv_stone, 10);
        sViewsWithIds.put(R.id.ll_order, 11);
        sViewsWithIds.put(R.id.item_my_address, 12);
        sViewsWithIds.put(R.id.bankManager, 13);
        sViewsWithIds.put(R.id.feedBack, 14);
        sViewsWithIds.put(R.id.tvKefu, 15);
        sViewsWithIds.put(R.id.red_dot, 16);
        sViewsWithIds.put(R.id.item_aboutus, 17);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, one past the highest index 17 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the UserInfo at id 0. Each cast
        // takes a view from its slot in sViewsWithIds or from tagged slots 1 to 5.
        super(bindingComponent, root, 1
            , (com.qx.box.view.MenuItemView) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.qx.box.view.MenuItemView) bindings[14]
            , (com.qx.box.view.MenuItemView) bindings[17]
            , (com.qx.box.view.MenuItemView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.qx.box.view.MenuItemView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // The tags were needed only to locate these views during mapBindings, so they are reset to
        // null.
        this.ivHeader.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEnergy.setTag(null);
        this.tvId.setTag(null);
        this.tvName.setTag(null);
        this.tvOrder.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies all values and the one-time
        // text styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x40, which every mask in
                // executeBindings includes, so the next pass refreshes every view.
                mDirtyFlags = 0x40L;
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
        // Any other id returns false so the caller can tell this layout has no such variable.
        boolean variableSet = true;
        // 12 is the BR id of viewModel
        if (12 == variableId) {
            setViewModel((com.qx.box.ui.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qx.box.ui.mine.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in every view mask, so a new view model re-reads userInfo and refreshes all
            // five data-bound views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the UserInfo registered in executeBindings; any other id is
            // ignored.
            case 0 :
                return onUserInfoChange((com.qx.box.bean.UserInfo) object, fieldId);
        }
        return false;
    }
    // fieldId is a BR id; each property of userInfo marks its own dirty flag
    public final boolean onUserInfoChange(com.qx.box.bean.UserInfo UserInfo, int fieldId) {
        // Returning true asks for a rebind, while unknown field ids return false and leave the
        // flags alone. No case gives the ID text a bit of its own, so tvId refreshes only under
        // 0x1, 0x2 or 0x40.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // 0x1 sits in every view mask, so this case refreshes all five bound views.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                // avatarUrl
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 6: {
                // nickname
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 2: {
                // energyAmount
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 8: {
                // orderCount
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so flags raised while views are being updated
            // stay set for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserInfoEnergyAmount = null;
        java.lang.String viewModelUserInfoNickname = null;
        int orderCount = 0;
        long viewModelUserInfoId = 0;
        java.lang.String viewModelUserInfoAvatarUrl = null;
        java.lang.String stringValueOfViewModelUserInfoOrderCount = null;
        java.lang.String idText = null;
        com.qx.box.ui.mine.MineViewModel viewModel = mViewModel;
        com.qx.box.bean.UserInfo viewModelUserInfo = null;

        // 0x7f covers all seven flags, and any one of them means userInfo must be fetched again.
        if ((dirtyFlags & 0x7fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.getUserInfo();
                }
                // Moves the local field 0 listener onto the current UserInfo, so a replaced or
                // null userInfo stops reporting changes for the old object.
                updateRegistration(0, viewModelUserInfo);

                // Each mask is the field's own bit plus 0x1, 0x2 and 0x40. For example, if only
                // the nickname changes, 0x8 is set, only the 0x4b branches run, and only tvName is
                // rewritten.
                if ((dirtyFlags & 0x47L) != 0) {
                    if (viewModelUserInfo != null) {
                        // read viewModel.userInfo.avatarUrl
                        viewModelUserInfoAvatarUrl = viewModelUserInfo.getAvatarUrl();
                    }
                }
                if ((dirtyFlags & 0x63L) != 0) {

                    if (viewModelUserInfo != null) {
                        // read viewModel.userInfo.orderCount
                        orderCount = viewModelUserInfo.getOrderCount();
                    }

                    // read String.valueOf(viewModel.userInfo.orderCount)
                    stringValueOfViewModelUserInfoOrderCount = java.lang.String.valueOf(orderCount);
                }
                if ((dirtyFlags & 0x53L) != 0) {
                    if (viewModelUserInfo != null) {
                        // read viewModel.userInfo.energyAmount
                        viewModelUserInfoEnergyAmount = viewModelUserInfo.getEnergyAmount();
                    }
                }
                if ((dirtyFlags & 0x4bL) != 0) {
                    if (viewModelUserInfo != null) {
                        // read viewModel.userInfo.nickname
                        viewModelUserInfoNickname = viewModelUserInfo.getNickname();
                    }
                }
                if ((dirtyFlags & 0x43L) != 0) {
                    if (viewModelUserInfo != null) {
                        // read viewModel.userInfo.id
                        viewModelUserInfoId = viewModelUserInfo.getId();
                    }

                    // read ("ID："+viewModel.userInfo.id)
                    idText = ("ID："+viewModelUserInfoId);
                }
        }
        if ((dirtyFlags & 0x47L) != 0) {
            com.qx.box.ui.base.MBBindingAdapterKt.loadCircleImg(this.ivHeader, viewModelUserInfoAvatarUrl);
        }
        // 0x40 is set by invalidateAll and by no setter or field change, so the number font and
        // bold name are applied once per invalidateAll, not on each data change.
        if ((dirtyFlags & 0x40L) != 0) {
            com.qx.box.ui.base.MBBindingAdapterKt.setDinATextView(this.tvEnergy, true);
            com.qx.box.ui.base.MBBindingAdapterKt.setFakeBoldText(this.tvName, true);
            com.qx.box.ui.base.MBBindingAdapterKt.setDinATextView(this.tvOrder, true);
        }
        if ((dirtyFlags & 0x53L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnergy, viewModelUserInfoEnergyAmount);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, idText);
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelUserInfoNickname);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrder, stringValueOfViewModelUserInfoOrderCount);
        }
    }
    /* dirty flags:
        0x1L: viewModel.userInfo
        0x2L: viewModel
        0x4L: viewModel.userInfo.avatarUrl
        0x8L: viewModel.userInfo.nickname
        0x10L: viewModel.userInfo.energyAmount
        0x20L: viewModel.userInfo.orderCount
        0x40L: set by invalidateAll
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
