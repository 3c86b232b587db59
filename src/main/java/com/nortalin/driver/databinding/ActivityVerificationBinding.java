/*
 * Declares typed handles for the verification screen's divider, list and top navigation. The
 * constructor stores each view, already mapped from the layout, in a public final field. A
 * subclass supplies setActivity for the bindable activity slot, which stays null until set.
 */
package com.nortalin.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nortalin.driver.screens.settings.verification.VerificationActivity;

public abstract class ActivityVerificationBinding extends ViewDataBinding {

    @NonNull
    public final com.example.vldesign.VLImageView divider;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVerification;

    @NonNull
    public final com.example.vldesign.TopNavigation topNavigation;

    @Bindable
    protected VerificationActivity mActivity;

    /**
     * The views arrive in the same order as the fields they are stored in.
     */
    protected ActivityVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.vldesign.VLImageView divider
        , androidx.recyclerview.widget.RecyclerView rvVerification
        , com.example.vldesign.TopNavigation topNavigation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.rvVerification = rvVerification;
        this.topNavigation = topNavigation;
    }
    public abstract void setActivity(@Nullable VerificationActivity Activity);
}
