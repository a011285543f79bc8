/*
 * Typed base for the share item layout. It holds the bindable shareItem variable and offers static
 * inflate and bind helpers that all route to the library's inflateInternal or bind with
 * R.layout.item_share. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated ones, which take the component as a plain Object.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;
import com.qx.box.bean.ShareItem;

public abstract class ItemShareBinding extends ViewDataBinding {
    @NonNull
    public static ItemShareBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ShareItem getShareItem() {
        // Reads mShareItem directly, which stays null until a value is stored.
        return mShareItem;
    }

    /**
     * The implementation stores the item, raises its dirty bit and schedules a rebind so the
     * layout shows it.
     */
    public abstract void setShareItem(@Nullable ShareItem shareItem);

    @Deprecated
    public static ItemShareBinding bind(@NonNull View root, @Nullable Object component) {
        return (ItemShareBinding)bind(component, root, R.layout.item_share);
    }

    @NonNull
    public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must add the returned root view
        // itself.
        return (ItemShareBinding) inflateInternal(inflater, R.layout.item_share, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemShareBinding) inflateInternal(inflater, R.layout.item_share, root, attachToRoot, component);
    }

    /**
     * Public and bindable, but writing it directly skips the dirty flag and the rebind that
     * setShareItem performs.
     */
    @Bindable
    public ShareItem mShareItem;

    public ItemShareBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount) {
        // No views are passed here; the implementation keeps the layout's views in its own fields.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
