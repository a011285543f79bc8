/*
 * Keeps nine views of the top_right_float_money layout: two ConstraintLayouts, two LinearLayouts,
 * three TextViews, an ImageView and a plain View. It also provides inflate and bind entry points
 * fixed to that layout resource. The short overloads add DataBindingUtil's default component and
 * delegate to the deprecated ones, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.top_right_float_money. The constructor passes its first three arguments to
 * ViewDataBinding and assigns the nine views to final fields in parameter order. No variables are
 * declared, so instances only expose views.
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

public abstract class TopRightFloatMoneyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivKefu;
    @NonNull
    public final LinearLayout layoutLocker;
    @NonNull
    public final LinearLayout layoutStone;
    @NonNull
    public final ConstraintLayout layoutUdesk;
    @NonNull
    public final View redDot;
    /**
     * Separate from the _root argument given to ViewDataBinding; inside a subclass constructor, a
     * parameter named root hides this field, so the field must be reached as this.root.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView tvKefy;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvStoreNumber;

    /**
     * The nine views come in alphabetical field order; since several share a type, passing them
     * out of order compiles but binds the wrong views.
     */
    public TopRightFloatMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivKefu, LinearLayout layoutLocker, LinearLayout layoutStone,
        ConstraintLayout layoutUdesk, View redDot, ConstraintLayout root, TextView tvKefy,
        TextView tvMoney, TextView tvStoreNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivKefu = ivKefu;
        this.layoutLocker = layoutLocker;
        this.layoutStone = layoutStone;
        this.layoutUdesk = layoutUdesk;
        this.redDot = redDot;
        this.root = root;
        this.tvKefy = tvKefy;
        this.tvMoney = tvMoney;
        this.tvStoreNumber = tvStoreNumber;
    }

    @NonNull
    public static TopRightFloatMoneyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopRightFloatMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TopRightFloatMoneyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TopRightFloatMoneyBinding>inflateInternal(inflater, R.layout.top_right_float_money, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TopRightFloatMoneyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and attachToRoot false: the caller adds the returned root to a hierarchy.
        return ViewDataBinding.<TopRightFloatMoneyBinding>inflateInternal(inflater, R.layout.top_right_float_money, null, false, component);
    }

    public static TopRightFloatMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopRightFloatMoneyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the lookup for this layout yielding a TopRightFloatMoneyBinding.
        return (TopRightFloatMoneyBinding)bind(component, view, R.layout.top_right_float_money);
    }
}
