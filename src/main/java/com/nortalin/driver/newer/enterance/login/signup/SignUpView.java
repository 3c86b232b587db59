/*
 * Sign-up screen contract: base view behaviour plus a callback taking the successful
 * SignUpResponse.
 */
package com.nortalin.driver.newer.enterance.login.signup;

import com.nortalin.driver.network.responses.SignUpResponse;
import com.nortalin.driver.presenters.iviews.IBaseView;

public interface SignUpView extends IBaseView {
    void signUpCompleted(SignUpResponse response);
}
