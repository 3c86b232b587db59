/*
 * Builds the phone registration binding from its layout, either by inflating
 * activity_phone_register or by wrapping a view already inflated from it. Overloads without a
 * component argument forward with DataBindingUtil's default component. Overloads with one go
 * straight to inflateInternal or to the base bind. Views inside the form are reached through
 * contentPhoneRegister rather than directly.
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
 * Sign-up screen: back button above the included registration form.
 */
public abstract class ActivityPhoneRegisterBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnBack;

    /**
     * Nested binding of the included layout; its own fields give access to the form's views.
     */
    @NonNull
    public final ContentPhoneRegisterBinding contentPhoneRegister;

    /**
     * _localFieldCount counts observed fields, not views; the two view arguments are stored as
     * given.
     */
    protected ActivityPhoneRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView btnBack, ContentPhoneRegisterBinding contentPhoneRegister) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.contentPhoneRegister = contentPhoneRegister;
    }

    @NonNull
    public static ActivityPhoneRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhoneRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPhoneRegisterBinding>inflateInternal(inflater, R.layout.activity_phone_register, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPhoneRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhoneRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // itself.
        return ViewDataBinding.<ActivityPhoneRegisterBinding>inflateInternal(inflater, R.layout.activity_phone_register, null, false, component);
    }

    public static ActivityPhoneRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPhoneRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding from the layout id, so the view must be the root of
        // activity_phone_register.
        return (ActivityPhoneRegisterBinding)bind(component, view, R.layout.activity_phone_register);
    }
}
