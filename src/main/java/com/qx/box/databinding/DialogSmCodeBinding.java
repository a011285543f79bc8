/*
 * Provides the nine views of the dialog_sm_code layout as non-null fields: two plain Views, an
 * EditText and six text views. It creates the binding by inflating that layout or by binding an
 * existing view. The short factories add DataBindingUtil's default component and forward to the
 * deprecated ones. Those hand R.layout.dialog_sm_code to ViewDataBinding, which builds the
 * concrete subclass that calls this constructor.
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

public abstract class DialogSmCodeBinding extends ViewDataBinding {
    @NonNull
    public final View dvide;

    @NonNull
    public final EditText editCode;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvNoCode;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSendCode;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewBg;

    /**
     * The subclass must pass its mapped views in exactly this parameter order. dvide and viewBg
     * are both plain View, so swapping them would compile yet put each view in the wrong field.
     */
    public DialogSmCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View dvide, EditText editCode, TextView tvCancel, TextView tvCommit, TextView tvNoCode,
            TextView tvPhone, TextView tvSendCode, TextView tvTitle, View viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dvide = dvide;
        this.editCode = editCode;
        this.tvCancel = tvCancel;
        this.tvCommit = tvCommit;
        this.tvNoCode = tvNoCode;
        this.tvPhone = tvPhone;
        this.tvSendCode = tvSendCode;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
    }

    @NonNull
    public static DialogSmCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attachToRoot, so with attachToRoot true the content is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSmCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller adds the returned root view where it is needed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSmCodeBinding bind(@NonNull View view) {
        // Binds a view already inflated from dialog_sm_code instead of creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSmCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the library creates for it.
        return ViewDataBinding.<DialogSmCodeBinding>inflateInternal(inflater, R.layout.dialog_sm_code, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogSmCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogSmCodeBinding>inflateInternal(inflater, R.layout.dialog_sm_code, null, false, component);
    }

    @Deprecated
    public static DialogSmCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from dialog_sm_code, because the layout id decides
        // which binding class is built.
        return (DialogSmCodeBinding)bind(component, view, R.layout.dialog_sm_code);
    }
}
