/*
 * Contract for the pin verification presenter: checking a pin for a phone number, resending the
 * SMS, and starting, restarting and cancelling a countdown.
 */
package com.nortalin.driver.newer.enterance.login.phoneverification;

import com.nortalin.driver.core.IPresenter;

public interface PhoneVerificationPresenter extends IPresenter {
    void checkPin(String mobilePhoneNumber, String inputPin);

    void resendSms(String mobilePhoneNumber);

    void startCountDownTimer();

    void restartCountDownTimer();

    void cancelCountDownTimer();
}
