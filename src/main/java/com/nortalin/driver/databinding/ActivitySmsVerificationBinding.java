/*
 * Holds a back button, one nested binding for an included content layout, and a bindable activity
 * variable. The subclass supplies both views to the constructor and implements setActivity;
 * getActivity returns the stored value.
 */
package com.nortalin.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nortalin.driver.newer.enterance.login.phoneverification.PhoneVerificationActivity;

public abstract class ActivitySmsVerificationBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnBack;
    /**
     * This is a binding for an included layout, not a view. Its own views are reached through its
     * fields.
     */
    @NonNull
    public final ContentSmsVerificationBinding smsVerificationLayout;
    @Bindable
    protected PhoneVerificationActivity mActivity;

    protected ActivitySmsVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView btnBack, ContentSmsVerificationBinding smsVerificationLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.smsVerificationLayout = smsVerificationLayout;
    }

    public abstract void setActivity(@Nullable PhoneVerificationActivity activity);

    @Nullable
    public PhoneVerificationActivity getActivity() {
        return mActivity;
    }
}
