/*
 * Gives typed, non-null access to the views of the dialog_new_version layout, and creates that
 * binding either by inflating the layout or by attaching to a view that already holds it. The
 * short inflate and bind overloads add DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass the layout id to ViewDataBinding, which builds the concrete
 * subclass, and its constructor gets the located views to store in these fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;
import com.qx.box.view.MediumBoldTextView;

public abstract class DialogNewVersionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnUpdateCancel;

    @NonNull
    public final MediumBoldTextView btnUpdateSure;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final MediumBoldTextView tvTitle;

    /**
     * The parameter order must match the order in which the subclass passes its mapped views.
     * Swapping the two ImageView or the two MediumBoldTextView arguments would still compile but
     * would put each view in the wrong field.
     */
    public DialogNewVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnUpdateCancel, MediumBoldTextView btnUpdateSure, ConstraintLayout clRoot,
            ImageView ivTop, TextView tvContent, MediumBoldTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdateCancel = btnUpdateCancel;
        this.btnUpdateSure = btnUpdateSure;
        this.clRoot = clRoot;
        this.ivTop = ivTop;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, so with attachToRoot true the inflated
        // content is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root element's layout params are not
        // resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogNewVersionBinding bind(@NonNull View view) {
        // Reuses existing content instead of inflating a new copy of the layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogNewVersionBinding>inflateInternal(inflater, R.layout.dialog_new_version, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogNewVersionBinding>inflateInternal(inflater, R.layout.dialog_new_version, null, false, component);
    }

    @Deprecated
    public static DialogNewVersionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from dialog_new_version, because the library
        // chooses the binding class from that layout id.
        return (DialogNewVersionBinding)bind(component, view, R.layout.dialog_new_version);
    }
}
