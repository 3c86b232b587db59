/*
 * Declares typed handles for the verification dates layout: a send button, a notification box, a
 * step label and a date component. The constructor stores each already-mapped view in a final
 * field. The bindable activity slot is written by the subclass's setActivity and read back through
 * getActivity.
 */
package com.nortalin.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nortalin.driver.screens.settings.verification.verificationDates.VerificationDatesActivity;

public abstract class ActivityVerificationDatesBinding extends ViewDataBinding {

    @NonNull
    public final com.example.vldesign.VLButton btSendVerificationDates;

    @NonNull
    public final com.example.vldesign.VLNotificationView tvBoxVerificationDates;

    @NonNull
    public final com.example.vldesign.VLTextView tvLastStepToCompleteVerificationDates;

    @NonNull
    public final com.nortalin.driver.custom.verification.VerificationComponentDate vcdDateVerificationDates;

    @Bindable
    protected VerificationDatesActivity mActivity;

    protected ActivityVerificationDatesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.vldesign.VLButton btSendVerificationDates
        , com.example.vldesign.VLNotificationView tvBoxVerificationDates
        , com.example.vldesign.VLTextView tvLastStepToCompleteVerificationDates
        , com.nortalin.driver.custom.verification.VerificationComponentDate vcdDateVerificationDates
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSendVerificationDates = btSendVerificationDates;
        this.tvBoxVerificationDates = tvBoxVerificationDates;
        this.tvLastStepToCompleteVerificationDates = tvLastStepToCompleteVerificationDates;
        this.vcdDateVerificationDates = vcdDateVerificationDates;
    }
    public abstract void setActivity(@Nullable VerificationDatesActivity Activity);

    /**
     * Returns whatever setActivity last stored, or null before the first call. The subclass's
     * click handler reads the same field.
     */
    @Nullable
    public VerificationDatesActivity getActivity() {
        return mActivity;
    }
}
