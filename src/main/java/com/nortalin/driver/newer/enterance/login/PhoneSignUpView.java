/*
 * View contract for the phone entry screen: open sign-up or verification with a phone number, or
 * close itself.
 */
package com.nortalin.driver.newer.enterance.login;

import com.nortalin.driver.presenters.iviews.IBaseView;

public interface PhoneSignUpView extends IBaseView {

    void navigateSignUp(String phoneNumber);

    void navigateLogin(String phoneNumber);

    void finishActivity();
}
