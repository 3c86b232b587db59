/*
 * View contract for pin verification: move to the next screen and show the countdown text.
 */
package com.nortalin.driver.newer.enterance.login.phoneverification;

import com.nortalin.driver.presenters.iviews.IBaseView;

public interface PhoneVerificationView extends IBaseView {
    void navigateNext();

    void setCountDownTimer(String milisDateString);
}
