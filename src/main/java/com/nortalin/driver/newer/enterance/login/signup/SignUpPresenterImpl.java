/*
 * Validates sign-up input and sends it to the shared UserManager instance, reporting back to a
 * SignUpView. Checks run in order and stop at the first failure, each showing one message from
 * string resources. Only when all of them pass does it show loading and call registerPhone. The
 * observer forwards to onFailed or onSuccess only while the view is still on screen.
 */
package com.nortalin.driver.newer.enterance.login.signup;

import android.text.TextUtils;

import com.nortalin.driver.R;
import com.nortalin.driver.core.IPresenter;
import com.nortalin.driver.model.managers.UserManager;
import com.nortalin.driver.network.observers.GenericObserver;
import com.nortalin.driver.network.responses.SignUpResponse;
import com.nortalin.driver.utils.InputValidationUtils;
import com.nortalin.driver.utils.ResourcesHelper;

public class SignUpPresenterImpl implements IPresenter {
    private SignUpView view;

    public SignUpPresenterImpl(SignUpView view) {
        this.view = view;
        view.hideActionBar();
    }

    public void onFailed(Throwable throwable, String message) {
        if (this.view != null) {
            this.view.hideLoading();
            this.view.showErrorMessage(message);
        }

    }

    /**
     * Hides loading before handing the response to the view, which may finish the screen.
     */
    public void onSuccess(SignUpResponse response) {
        if (this.view != null) {
            this.view.hideLoading();
            this.view.signUpCompleted(response);
        }
    }

    /**
     * With an empty name and the box unchecked, only the empty-name message is shown, because the
     * name check returns first.
     */
    public void signUp(boolean tos, String name, String surname, String mobilePhoneNumber) {

        if (TextUtils.isEmpty(name)) {
            String emptyNameErrorMessage = ResourcesHelper.Instance().getStringResource(R.string.error_empty_name);
            view.showErrorMessage(emptyNameErrorMessage);
            return;
        }

        if (TextUtils.isEmpty(surname)) {
            String emptySurnameErrorMessage = ResourcesHelper.Instance().getStringResource(R.string.error_empty_surname);
            view.showErrorMessage(emptySurnameErrorMessage);
            return;
        }

        // Both names must pass InputValidationUtils, and one shared message covers either of them
        // failing.
        boolean isValidInput = InputValidationUtils.checkNameValidation(name)
                && InputValidationUtils.checkNameValidation(surname);

        if (!isValidInput) {
            String invalidName = ResourcesHelper.Instance().getStringResource(R.string.error_invalid_name);
            view.showErrorMessage(invalidName);
            return;
        }


        // Terms are checked last, so name errors take precedence over an unchecked box.
        if (!tos) {
            String termsOfUseErrorMessage = ResourcesHelper.Instance().getStringResource(R.string.error_terms_of_use_unchecked);
            view.showErrorMessage(termsOfUseErrorMessage);
            return;
        }

        // Loading appears only once a request is actually sent, so validation errors never leave
        // it shown.
        view.showLoading();

        UserManager.Companion.getInstance().registerPhone(name, surname, mobilePhoneNumber, new GenericObserver<SignUpResponse>() {
            @Override
            public void onFail(Throwable throwable, String message, int errorCode) {
                if (view != null && view.isOnScreen())
                    onFailed(throwable, message);
            }

            @Override
            public void onNext(SignUpResponse response) {
                if (view != null && view.isOnScreen())
                    onSuccess(response);
            }
        });


    }

}
