/*
 * Holds the nine views of the sm_code layout that have ids, among them an EditText and several
 * TextViews, and provides inflate and bind entry points tied to R.layout.sm_code. Each short
 * overload adds DataBindingUtil's default component and calls the matching deprecated overload.
 * That overload calls ViewDataBinding.inflateInternal or bind with the layout id and returns the
 * result as SmCodeBinding. The fields are final and set once in the constructor, so callers read
 * views straight from them instead of looking them up. No variables or getters are declared.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;

public abstract class SmCodeBinding extends ViewDataBinding {
    @NonNull
    public final View dive;
    @NonNull
    public final View dvide;
    @NonNull
    public final EditText editCode;
    @NonNull
    public final TextView tvCommit;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvNoCode;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvSendCode;
    @NonNull
    public final View viewBg;

    /**
     * The nine views arrive in alphabetical field order. Several share the View or TextView type,
     * so passing them out of order still compiles but binds the wrong view.
     */
    public SmCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View dive, View dvide, EditText editCode, TextView tvCommit, TextView tvMoney,
        TextView tvNoCode, TextView tvPhone, TextView tvSendCode, View viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dive = dive;
        this.dvide = dvide;
        this.editCode = editCode;
        this.tvCommit = tvCommit;
        this.tvMoney = tvMoney;
        this.tvNoCode = tvNoCode;
        this.tvPhone = tvPhone;
        this.tvSendCode = tvSendCode;
        this.viewBg = viewBg;
    }

    @NonNull
    public static SmCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SmCodeBinding>inflateInternal(inflater, R.layout.sm_code, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SmCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false; the caller must add the root view to
        // a hierarchy.
        return ViewDataBinding.<SmCodeBinding>inflateInternal(inflater, R.layout.sm_code, null, false, component);
    }

    public static SmCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SmCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the lookup for R.layout.sm_code yielding a SmCodeBinding.
        return (SmCodeBinding)bind(component, view, R.layout.sm_code);
    }
}
