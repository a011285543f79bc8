/*
 * Typed handle for the home top layout. It exposes eight of its views as final fields, set once by
 * the constructor, and declares no bindable variables. Its static inflate and bind helpers all end
 * in inflateInternal or the library bind with R.layout.layout_home_top. The overloads without a
 * component fill in DataBindingUtil's default component first.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;

public abstract class LayoutHomeTopBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final LinearLayoutCompat layoutHeaderTop;
    @NonNull
    public final LinearLayout layoutStone;
    @NonNull
    public final ConstraintLayout layoutUdesk;
    /**
     * Declared as a plain View, so it accepts any view type that carries this id.
     */
    @NonNull
    public final View redDot;
    @NonNull
    public final TextView tvKefy;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    /**
     * The views arrive already cast and in a fixed positional order, and the local field count
     * goes to ViewDataBinding unchanged.
     */
    public LayoutHomeTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivHeader, LinearLayoutCompat layoutHeaderTop, LinearLayout layoutStone,
            ConstraintLayout layoutUdesk, View redDot, TextView tvKefy, TextView tvMoney,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeader = ivHeader;
        this.layoutHeaderTop = layoutHeaderTop;
        this.layoutStone = layoutStone;
        this.layoutUdesk = layoutUdesk;
        this.redDot = redDot;
        this.tvKefy = tvKefy;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters; with true, the inflated
     * root is added to it.
     */
    @NonNull
    public static LayoutHomeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that already holds this layout instead of inflating a new one.
     */
    @NonNull
    public static LayoutHomeTopBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHomeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutHomeTopBinding>inflateInternal(inflater, R.layout.layout_home_top, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutHomeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            Object component) {
        return ViewDataBinding.<LayoutHomeTopBinding>inflateInternal(inflater, R.layout.layout_home_top, null, false, component);
    }

    /**
     * The library bind returns a general ViewDataBinding, which is cast here to this layout's
     * type.
     */
    @Deprecated
    public static LayoutHomeTopBinding bind(@NonNull View root, @Nullable Object component) {
        return (LayoutHomeTopBinding)bind(component, root, R.layout.layout_home_top);
    }
}
