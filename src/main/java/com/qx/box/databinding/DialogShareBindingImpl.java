/*
 * Binds the share dialog. It maps sixteen view slots, keeps the item and listener, and turns them
 * into images, text and click handlers. Three dirty bits drive it: 0x1 when the item changes, 0x2
 * when the listener changes, and 0x4 for a full refresh from invalidateAll. The setters set their
 * bit, announce the property and request a rebind. executeBindings copies and clears the bits and
 * updates only the views whose mask overlaps them. Cancel clicks go through btnCancelCallback into
 * _internalCallbackOnClick, which forwards to the current listener.
 */
package com.qx.box.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.qx.box.R;
import com.qx.box.bean.ShareBean;
import com.qx.box.generated.callback.OnClickListener;
import com.qx.box.ui.base.MBBindingAdapterKt;

public class DialogShareBindingImpl extends DialogShareBinding implements OnClickListener.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.layout_pic, 12);
        sViewsWithIds.put(R.id.iv_base, 13);
        sViewsWithIds.put(R.id.iv_logo, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
    }

    /**
     * This field and the next three have no base-class field and are reached only through slots
     * 10, 2, 4 and 6.
     */
    @NonNull
    public final TextView tvBottom;

    @NonNull
    public final ImageView ivBaseMap;

    @NonNull
    public final TextView tvTop;

    @NonNull
    public final ImageView ivLogoImage;

    /**
     * Feeds clicks on btnCancel into _internalCallbackOnClick with source id 1.
     */
    @Nullable
    public final View.OnClickListener btnCancelCallback;

    /**
     * Starts as all ones so the binding is pending until invalidateAll narrows it to 0x4.
     */
    public long dirtyFlags = -1;

    public DialogShareBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public DialogShareBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Casts follow the base parameter order. For example, slot 1 becomes btnCancel and slot 0
        // becomes layoutRoot.
        super(bindingComponent, root, 0, (TextView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[13]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[14]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[15]
            );
        this.btnCancel.setTag(null);
        this.btnDownload.setTag(null);
        this.ivGoods.setTag(null);
        this.ivLabel.setTag(null);
        this.ivQrCode.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvBottom = (TextView) bindings[10];
        this.tvBottom.setTag(null);
        this.ivBaseMap = (ImageView) bindings[2];
        this.ivBaseMap.setTag(null);
        this.tvTop = (TextView) bindings[4];
        this.tvTop.setTag(null);
        this.ivLogoImage = (ImageView) bindings[6];
        this.ivLogoImage.setTag(null);
        this.tvGoodsDesc.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll, because the first executeBindings attaches it to
        // btnCancel.
        btnCancelCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than adding it. The 0x4 bit is in every mask that
                // executeBindings tests (0x4, 0x5 and 0x6), so a full pass refreshes all bound
                // views.
                dirtyFlags = 0x4L;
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
        // Ids 4 and 5 are the same ids that setItem and setListener pass to notifyPropertyChanged.
        // Any other id is reported as not set.
        if (4 == variableId) {
            setItem((ShareBean) variable);
        }
        else if (5 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ShareBean Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers hear about id 4 right away, but the views change only when the requested
        // rebind runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Marks only the listener bit, so the next pass rebinds btnDownload and leaves the
            // image and text views alone.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock lets a setter that runs during this pass set new
        // bits, which schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShareBean item = mItem;
        View.OnClickListener listener = mListener;

        // 0x5 means the item changed or a full refresh is due. For example, after setItem alone
        // the flags are 0x1: 0x1 & 0x5 = 0x1, so the item views update, while 0x1 & 0x6 = 0, so
        // btnDownload is skipped.
        long dirtyFlagsOrItem = dirtyFlags & 0x5L;
        String itemBottomText = null;
        String itemGoodsPicUrl = null;
        String itemBaseMap = null;
        int itemLabelResId = 0;
        String itemTopText = null;
        String itemQrCodeUrl = null;
        String itemLogoUrl = null;
        String itemGoodsName = null;
        if (dirtyFlagsOrItem != 0) {
                // With a null item the locals keep their defaults, so the adapters below receive
                // null strings and resource id 0.
                if (item != null) {
                    // read item.bottomText
                    itemBottomText = item.getBottomText();
                    // read item.goodsPicUrl
                    itemGoodsPicUrl = item.getGoodsPicUrl();
                    // read item.labelResId
                    itemLabelResId = item.getLabelResId();
                    // read item.topText
                    itemTopText = item.getTopText();
                    // read item.qrCodeUrl
                    itemQrCodeUrl = item.getQrCodeUrl();
                    // read item.baseMap
                    itemBaseMap = item.getBaseMap();
                    // read item.logoUrl
                    itemLogoUrl = item.getLogoUrl();
                    // read item.goodsName
                    itemGoodsName = item.getGoodsName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // btnCancelCallback never changes, so it is attached only on a full refresh.
            this.btnCancel.setOnClickListener(btnCancelCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Gets the listener as it stood at this rebind. Unlike cancel, a later setListener
            // reaches this button only after the next pass.
            MBBindingAdapterKt.onSingleClick(this.btnDownload, listener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The final argument is passed as 0 to three of the loadGlideImage calls and as 5 to
            // loadRoundGlideImg.
            MBBindingAdapterKt.loadGlideImage(this.ivGoods, itemGoodsPicUrl, 0);
            MBBindingAdapterKt.loadResImg(this.ivLabel, itemLabelResId);
            MBBindingAdapterKt.loadGlideImage(this.ivQrCode, itemQrCodeUrl, 0);
            TextViewBindingAdapter.setText(this.tvBottom, itemBottomText);
            MBBindingAdapterKt.loadRoundGlideImg(this.ivBaseMap, itemBaseMap, 5);
            TextViewBindingAdapter.setText(this.tvTop, itemTopText);
            MBBindingAdapterKt.loadGlideImage(this.ivLogoImage, itemLogoUrl, 0);
            TextViewBindingAdapter.setText(this.tvGoodsDesc, itemGoodsName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads mListener at click time, so cancel uses the newest listener even before a pending
        // rebind. sourceId goes unchecked because only one callback (id 1) is created.
        View.OnClickListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onClick(callbackArg_0);
        }
    }
}
