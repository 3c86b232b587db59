/*
 * Declares the nested content binding and the single bound variable for the phone sign-up screen,
 * plus static factories that inflate the activity_phone_signup layout or bind an existing view of
 * it. Each inflate or bind overload without a component passes the library's default component to
 * its deprecated twin. That twin calls inflateInternal or bind with the layout id.
 */
package com.nortalin.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalin.driver.R;
import com.nortalin.driver.newer.enterance.login.PhoneSignUpActivity;

/**
 * Phone entry screen; the activity is handed to the included content, whose login button calls it.
 */
public abstract class ActivityPhoneSignupBinding extends ViewDataBinding {
    @NonNull
    public final ContentPhoneSignupBinding phoneSignupLayout;

    @Bindable
    protected PhoneSignUpActivity mActivity;

    protected ActivityPhoneSignupBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentPhoneSignupBinding phoneSignupLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneSignupLayout = phoneSignupLayout;
    }

    /**
     * The concrete subclass stores the value, sets its dirty bit and requests a rebind, so the
     * included layout receives it.
     */
    public abstract void setActivity(@Nullable PhoneSignUpActivity activity);

    @Nullable
    public PhoneSignUpActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityPhoneSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhoneSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPhoneSignupBinding>inflateInternal(inflater, R.layout.activity_phone_signup, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPhoneSignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhoneSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and gets no parent
        // layout params.
        return ViewDataBinding.<ActivityPhoneSignupBinding>inflateInternal(inflater, R.layout.activity_phone_signup, null, false, component);
    }

    public static ActivityPhoneSignupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPhoneSignupBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated activity_phone_signup layout; the
        // result is cast to this type.
        return (ActivityPhoneSignupBinding)bind(component, view, R.layout.activity_phone_signup);
    }
}
