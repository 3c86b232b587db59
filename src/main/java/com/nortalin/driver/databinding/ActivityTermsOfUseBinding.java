/*
 * Declares the back button and the nested binding of the included web view layout for the terms of
 * use screen, with static factories that inflate activity_terms_of_use or bind an existing view of
 * it. Overloads without a component pass the library's default component to their deprecated
 * twins, which hand the layout id to inflateInternal or bind.
 */
package com.nortalin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalin.driver.R;

/**
 * Terms of use screen: back button above the included web view.
 */
public abstract class ActivityTermsOfUseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final ContentWebViewBinding contentWebView;

    protected ActivityTermsOfUseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView btnBack, ContentWebViewBinding contentWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.contentWebView = contentWebView;
    }

    @NonNull
    public static ActivityTermsOfUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTermsOfUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTermsOfUseBinding>inflateInternal(inflater, R.layout.activity_terms_of_use, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTermsOfUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and not attached: the root is returned detached.
        return ViewDataBinding.<ActivityTermsOfUseBinding>inflateInternal(inflater, R.layout.activity_terms_of_use, null, false, component);
    }

    public static ActivityTermsOfUseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTermsOfUseBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated activity_terms_of_use layout; the
        // result is cast to this type.
        return (ActivityTermsOfUseBinding)bind(component, view, R.layout.activity_terms_of_use);
    }
}
