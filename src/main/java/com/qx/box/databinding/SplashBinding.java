/*
 * Exposes the splash layout's two id-resolved views and a SplashViewModel slot, with inflate and
 * bind entry points fixed to R.layout.splash. The short overloads supply the default binding
 * component and forward to the deprecated ones, which call the ViewDataBinding helpers with the
 * layout id. setViewModel is left to a subclass. getViewModel returns mViewModel as last set, or
 * null if it was never set.
 */
package com.qx.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qx.box.R;
import com.qx.box.ui.splash.SplashViewModel;

public abstract class SplashBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout adView;
    @NonNull
    public final View bottomView;
    /**
     * Starts null, and getViewModel returns it directly, so callers must handle null before any
     * setViewModel.
     */
    @Bindable
    public SplashViewModel mViewModel;

    public SplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout adView, View bottomView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.bottomView = bottomView;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SplashBinding>inflateInternal(inflater, R.layout.splash, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SplashBinding>inflateInternal(inflater, R.layout.splash, null, false, component);
    }

    public static SplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SplashBinding bind(@NonNull View view, @Nullable Object component) {
        return (SplashBinding)bind(component, view, R.layout.splash);
    }

    /**
     * setVariable in the implementation routes the view model variable id to this setter.
     */
    public abstract void setViewModel(@Nullable SplashViewModel viewModel);

    @Nullable
    public SplashViewModel getViewModel() {
        return mViewModel;
    }
}
