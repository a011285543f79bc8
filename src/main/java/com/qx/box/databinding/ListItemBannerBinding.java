/*
 * Typed handle for a list item whose only exposed view is a BannerViewPager, with no bindable
 * variables. Its static inflate and bind helpers end in inflateInternal or the library bind with
 * R.layout.list_item_banner. The overloads without a component supply DataBindingUtil's default
 * component.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ListItemBannerBinding extends ViewDataBinding {
    @NonNull
    public final BannerViewPager banner;
    /**
     * Stores the banner passed in by the implementation; the local field count goes to
     * ViewDataBinding unchanged.
     */
    public ListItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BannerViewPager banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    @NonNull
    public static ListItemBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemBannerBinding bind(@NonNull View root) {
        // Wraps an existing view of this layout instead of inflating a new one.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemBannerBinding>inflateInternal(inflater, R.layout.list_item_banner, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ListItemBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ListItemBannerBinding>inflateInternal(inflater, R.layout.list_item_banner, null, false, component);
    }

    @Deprecated
    public static ListItemBannerBinding bind(@NonNull View root, @Nullable Object component) {
        // Casts the general ViewDataBinding returned by the library to this layout's type.
        return (ListItemBannerBinding)bind(component, root, R.layout.list_item_banner);
    }
}
