/*
 * Exposes the eleven views of the dialog_pay layout as non-null fields: a checkbox, three images
 * and seven text views. It creates the binding by inflating that layout or by binding an existing
 * view. The non-deprecated factories supply DataBindingUtil's default component and delegate to
 * the deprecated ones. Those call ViewDataBinding with R.layout.dialog_pay, and the library then
 * builds the subclass whose constructor fills these fields.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;

public abstract class DialogPayBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox btnAgree;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnPay;

    @NonNull
    public final ImageView ivGoods;

    @NonNull
    public final ImageView ivStone;

    @NonNull
    public final TextView payTips;

    @NonNull
    public final TextView tvNeedKnow;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRead;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    /**
     * The argument order here must match the order in which the subclass casts its mapped slots. A
     * TextView passed in the wrong position would still compile and would silently land in another
     * field.
     */
    public DialogPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox btnAgree, ImageView btnClose, TextView btnPay, ImageView ivGoods,
            ImageView ivStone, TextView payTips, TextView tvNeedKnow, TextView tvPrice,
            TextView tvRead, TextView tvTips, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.btnClose = btnClose;
        this.btnPay = btnPay;
        this.ivGoods = ivGoods;
        this.ivStone = ivStone;
        this.payTips = payTips;
        this.tvNeedKnow = tvNeedKnow;
        this.tvPrice = tvPrice;
        this.tvRead = tvRead;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, root only supplies layout params and the
        // content is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null root and false for attachToRoot to the three-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogPayBinding bind(@NonNull View view) {
        // For a view already inflated from dialog_pay, for example one found inside a larger
        // hierarchy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPayBinding>inflateInternal(inflater, R.layout.dialog_pay, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null root and false attach flag are fixed here, so the caller must add the returned
        // root view wherever it belongs.
        return ViewDataBinding.<DialogPayBinding>inflateInternal(inflater, R.layout.dialog_pay, null, false, component);
    }

    @Deprecated
    public static DialogPayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for content inflated from dialog_pay, since the layout id selects
        // the binding class.
        return (DialogPayBinding)bind(component, view, R.layout.dialog_pay);
    }
}
