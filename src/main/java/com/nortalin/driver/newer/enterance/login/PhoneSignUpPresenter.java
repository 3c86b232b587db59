/*
 * Presenter contract for the phone entry screen: check a phone number, and act on results from
 * child screens.
 */
package com.nortalin.driver.newer.enterance.login;

import com.nortalin.driver.core.IPresenter;

public interface PhoneSignUpPresenter extends IPresenter {

    void validatePhoneNumber(String phoneNumber);
    void finishBeforeNavigate(int requestCode, int resultCode);

}
