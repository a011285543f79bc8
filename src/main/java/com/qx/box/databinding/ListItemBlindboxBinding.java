/*
 * Typed handle for the blind box list item layout. It exposes 24 of its views as public final
 * fields and declares no bindable variables. The constructor sets the fields once from positional
 * arguments, so callers must pass the views in field order. Static inflate and bind helpers end in
 * inflateInternal or the library bind with R.layout.list_item_blindbox, and the overloads without
 * a component pass DataBindingUtil's default component. Because the class is abstract, it is used
 * only through a concrete subclass that supplies the views.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;

public abstract class ListItemBlindboxBinding extends ViewDataBinding {
    /**
     * Two of the three ConstraintLayout fields; layoutTip is the third.
     */
    @NonNull
    public final ConstraintLayout bbRoot;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView imageView3;
    /**
     * The six numbered image views, plus imageView3, imgIcon, imgRightIcon and imgStone, make ten
     * ImageView fields.
     */
    @NonNull
    public final ImageView img1;
    @NonNull
    public final ImageView img2;
    @NonNull
    public final ImageView img3;
    @NonNull
    public final ImageView img4;
    @NonNull
    public final ImageView img5;
    @NonNull
    public final ImageView img6;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final ImageView imgRightIcon;
    @NonNull
    public final ImageView imgStone;
    @NonNull
    public final ConstraintLayout layoutTip;
    @NonNull
    public final LinearLayout layoutZe;
    /**
     * TextView fields from here on, ten in all, ending with tvZeR.
     */
    @NonNull
    public final TextView tvBuyer;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceDel;
    @NonNull
    public final TextView tvTimeLimit;
    @NonNull
    public final TextView tvTipL;
    @NonNull
    public final TextView tvTipR;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleContent;
    @NonNull
    public final TextView tvZeL;
    @NonNull
    public final TextView tvZeR;
    /**
     * Takes the local field count and then 24 views in field order. Swapping two arguments of the
     * same type would still compile but would store the wrong view in each field.
     */
    public ListItemBlindboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout bbRoot, ConstraintLayout constraintLayout, ImageView imageView3,
            ImageView img1, ImageView img2, ImageView img3, ImageView img4, ImageView img5,
            ImageView img6, ImageView imgIcon, ImageView imgRightIcon, ImageView imgStone,
            ConstraintLayout layoutTip, LinearLayout layoutZe, TextView tvBuyer, TextView tvPrice,
            TextView tvPriceDel, TextView tvTimeLimit, TextView tvTipL, TextView tvTipR,
            TextView tvTitle, TextView tvTitleContent, TextView tvZeL, TextView tvZeR) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bbRoot = bbRoot;
        this.constraintLayout = constraintLayout;
        this.imageView3 = imageView3;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.img6 = img6;
        this.imgIcon = imgIcon;
        this.imgRightIcon = imgRightIcon;
        this.imgStone = imgStone;
        this.layoutTip = layoutTip;
        this.layoutZe = layoutZe;
        this.tvBuyer = tvBuyer;
        this.tvPrice = tvPrice;
        this.tvPriceDel = tvPriceDel;
        this.tvTimeLimit = tvTimeLimit;
        this.tvTipL = tvTipL;
        this.tvTipR = tvTipR;
        this.tvTitle = tvTitle;
        this.tvTitleContent = tvTitleContent;
        this.tvZeL = tvZeL;
        this.tvZeR = tvZeR;
    }

    @NonNull
    public static ListItemBlindboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to root or whether root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemBlindboxBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemBlindboxBinding bind(@NonNull View root) {
        // Wraps views already inflated from this layout instead of creating new ones.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemBlindboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the next one, each passing this layout's resource
        // id.
        return ViewDataBinding.<ListItemBlindboxBinding>inflateInternal(inflater, R.layout.list_item_blindbox, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ListItemBlindboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ListItemBlindboxBinding>inflateInternal(inflater, R.layout.list_item_blindbox, null, false, component);
    }

    @Deprecated
    public static ListItemBlindboxBinding bind(@NonNull View root, @Nullable Object component) {
        // Narrows the general ViewDataBinding returned by the library bind to this type.
        return (ListItemBlindboxBinding)bind(component, root, R.layout.list_item_blindbox);
    }
}
