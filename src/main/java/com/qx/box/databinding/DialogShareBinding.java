/*
 * Describes the share dialog's twelve views as non-null fields, plus two bindable values: a
 * ShareBean item and a click listener. Its factories inflate or bind the dialog_share layout: the
 * short forms add DataBindingUtil's default component and delegate to the deprecated forms, which
 * call ViewDataBinding with the layout id. The setters for the two values are abstract. The
 * subclass shown stores the value, marks it dirty and requests a rebind, while the getters here
 * just return the stored field.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qx.box.R;
import com.qx.box.bean.ShareBean;

public abstract class DialogShareBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final ImageView btnDownload;

    @NonNull
    public final ImageView ivBase;

    @NonNull
    public final ImageView ivGoods;

    @NonNull
    public final ImageView ivLabel;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final ConstraintLayout layoutPic;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvGoodsDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * Holds the last value given to setItem, and it is read again whenever the views are rebound.
     */
    @Bindable
    public ShareBean mItem;

    /**
     * Holds the click listener from setListener. Null is allowed, and clicks are then ignored by
     * the subclass's cancel callback.
     */
    @Bindable
    public View.OnClickListener mListener;

    /**
     * The order of the view parameters is the contract with the subclass's casts. For example,
     * layoutRoot must be the ninth view argument.
     */
    public DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnCancel, ImageView btnDownload, ImageView ivBase, ImageView ivGoods,
            ImageView ivLabel, ImageView ivLogo, ImageView ivQrCode, ConstraintLayout layoutPic,
            ConstraintLayout layoutRoot, RecyclerView recyclerView, TextView tvGoodsDesc,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDownload = btnDownload;
        this.ivBase = ivBase;
        this.ivGoods = ivGoods;
        this.ivLabel = ivLabel;
        this.ivLogo = ivLogo;
        this.ivQrCode = ivQrCode;
        this.layoutPic = layoutPic;
        this.layoutRoot = layoutRoot;
        this.recyclerView = recyclerView;
        this.tvGoodsDesc = tvGoodsDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged. When attachToRoot is true, the inflated
        // content becomes a child of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the caller places the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogShareBinding bind(@NonNull View view) {
        // For content already inflated from dialog_share, reusing its views instead of creating
        // new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_share and returns the binding that the library
        // creates for it.
        return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
    }

    @Deprecated
    public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view was inflated from dialog_share.
        return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
    }

    /**
     * Implementations must update mItem, because getItem and the rebind both read that field.
     */
    public abstract void setItem(@Nullable ShareBean item);

    @Nullable
    public ShareBean getItem() {
        // Returns the stored field directly, so it reflects setItem at once, even before a pending
        // rebind has updated the views.
        return mItem;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        // Reflects setListener immediately, without waiting for a rebind.
        return mListener;
    }
}
