/*
 * Holds the two id-resolved views of the pop_remind layout and provides the ways to get an
 * instance: inflating that layout, or attaching to a view already inflated from it. The short
 * inflate overloads and the one-argument bind add DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those pass R.layout.pop_remind to the ViewDataBinding helpers. The
 * constructor forwards its first three arguments to ViewDataBinding and stores the two views in
 * final fields.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;

public abstract class PopRemindBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView btnKnow;

    /**
     * _localFieldCount is the number of observable fields a subclass tracks; the implementation
     * passes 0.
     */
    public PopRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnClose, TextView btnKnow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnKnow = btnKnow;
    }

    @NonNull
    public static PopRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopRemindBinding>inflateInternal(inflater, R.layout.pop_remind, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PopRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root has no parent until
        // the caller adds it to a hierarchy.
        return ViewDataBinding.<PopRemindBinding>inflateInternal(inflater, R.layout.pop_remind, null, false, component);
    }

    public static PopRemindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopRemindBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the lookup for R.layout.pop_remind yielding a PopRemindBinding.
        return (PopRemindBinding)bind(component, view, R.layout.pop_remind);
    }
}
