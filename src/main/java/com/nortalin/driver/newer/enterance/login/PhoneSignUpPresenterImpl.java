/*
 * Checks a phone number locally, then asks UserManager whether it belongs to a new user, and
 * routes the view accordingly. It goes through an empty check, a format check and a remote call
 * that shows loading. The success path hides loading and opens sign-up or verification. The
 * failure path hides loading and shows the error. It holds the view until onDestroy clears it, and
 * each callback checks for null so that late replies are ignored.
 */
package com.nortalin.driver.newer.enterance.login;

import android.app.Activity;
import android.text.TextUtils;

import com.nortalin.driver.R;
import com.nortalin.driver.model.managers.UserManager;
import com.nortalin.driver.network.observers.GenericObserver;
import com.nortalin.driver.network.responses.PhoneSignUpResponse;
import com.nortalin.driver.utils.InputValidationUtils;
import com.nortalin.driver.utils.ResourcesHelper;

public class PhoneSignUpPresenterImpl implements PhoneSignUpPresenter {

    private PhoneSignUpView view;

    public PhoneSignUpPresenterImpl(PhoneSignUpView view) {
        this.view = view;
        // Runs during construction, so the view must already have a content view when the
        // presenter is created.
        view.hideActionBar();
    }

    @Override
    public void finishBeforeNavigate(int requestCode, int resultCode) {
        // Both request codes act alike: only RESULT_OK closes the screen, and cancellation leaves
        // it open for another attempt.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    view.finishActivity();
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    view.finishActivity();
                }
                break;
        }
    }

    @Override
    public void validatePhoneNumber(String phoneNumber){
        // TextUtils.isEmpty treats both null and an empty string as empty, for example after the
        // activity strips a four-character entry.
        if (TextUtils.isEmpty(phoneNumber)) {
            String errorMessage = ResourcesHelper.Instance().getStringResource(R.string.error_empty_phone);
            view.showErrorMessage(errorMessage);
        } else {
            // Format rules live in InputValidationUtils, and a failing number never reaches the
            // network.
            if (!InputValidationUtils.checkPhoneNumberValidation(phoneNumber)) {
                String errorMessage = ResourcesHelper.Instance().getStringResource(R.string.error_invalid_phone_number);
                view.showErrorMessage(errorMessage);
            } else {
                // Loading is shown only on the remote path, and each callback below hides it
                // again.
                view.showLoading();
                UserManager.Companion.getInstance().verifyPhoneNumber(phoneNumber, new GenericObserver<PhoneSignUpResponse>() {
                    @Override
                    public void onNext(PhoneSignUpResponse response) {
                        // The isOnScreen check also drops replies while the view is paused or
                        // hidden, in which case loading is never hidden.
                        if (view != null && view.isOnScreen()) {
                            onPhoneSignUpSuccess(response);
                        }
                    }

                    @Override
                    public void onFail(Throwable e, String errorMessage, int responseNullOrEmpty) {
                        if (view != null && view.isOnScreen()) {
                            onPhoneSignUpFailed(e, errorMessage);
                        }
                    }
                });
            }
        }
    }

    public void onPhoneSignUpSuccess(PhoneSignUpResponse response) {
        if (view != null) {
            view.hideLoading();
            // The server's phoneNumber, not the typed input, is what gets forwarded to the next
            // screen.
            if (response.newUser) {
                view.navigateSignUp(response.phoneNumber);
            } else {
                view.navigateLogin(response.phoneNumber);
            }
        }
    }

    public void onPhoneSignUpFailed(Throwable throwable, String errorString) {
        if (view != null) {
            view.hideLoading();
            view.showErrorMessage(errorString);
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the reference lets the activity be collected, and it is why every callback
        // checks for null.
        view = null;
    }

}
