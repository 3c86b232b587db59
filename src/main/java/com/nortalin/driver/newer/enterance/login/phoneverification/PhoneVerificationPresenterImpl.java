/*
 * Drives the SMS pin screen. It checks an entered pin and resends the SMS through the shared
 * UserManager instance, and runs a two-minute countdown shown on the view. Each request shows
 * loading first, and its observer then calls one of the on...Failed or on...Success methods, which
 * hide loading and either show the error message or move on. A successful pin check also stores a
 * new Session on the application and asks ConfigManager for features. The single CountDownTimer
 * field is shared by the three timer methods, so startCountDownTimer has to run before restart or
 * cancel.
 */
package com.nortalin.driver.newer.enterance.login.phoneverification;

import android.os.CountDownTimer;
import android.util.Log;

import com.nortalin.driver.core.ConfigManager;
import com.nortalin.driver.core.VLApplication;
import com.nortalin.driver.model.Session;
import com.nortalin.driver.model.managers.UserManager;
import com.nortalin.driver.network.observers.GenericObserver;
import com.nortalin.driver.network.responses.PhoneVerificationResponse;
import com.nortalin.driver.utils.DateUtils;

public class PhoneVerificationPresenterImpl implements PhoneVerificationPresenter {
    private PhoneVerificationView phoneVerificationView;
    /**
     * Null until startCountDownTimer creates it, and cancelCountDownTimer and
     * restartCountDownTimer dereference it directly.
     */
    private CountDownTimer countDownTimer;

    public PhoneVerificationPresenterImpl(PhoneVerificationView phoneVerificationView) {
        this.phoneVerificationView = phoneVerificationView;
        phoneVerificationView.hideActionBar();
    }

    public void checkPin(String mobilePhoneNumber, String inputPin) {
        // Pins shorter than four characters end the call with no loading and no request, so "123"
        // returns here while "1234" goes on.
        if (inputPin.length() < 4)
            return;
        if (phoneVerificationView != null)
            phoneVerificationView.showLoading();

        UserManager.Companion.getInstance().checkPin(mobilePhoneNumber, inputPin, new GenericObserver<PhoneVerificationResponse>() {
            @Override
            public void onFail(Throwable throwable, String message, int errorCode) {
                // Errors are shown only while the view is on screen, whereas the success path
                // below checks only for null.
                if (phoneVerificationView != null && phoneVerificationView.isOnScreen()) {
                    onPhoneVerificationFailed(throwable, message);
                }
            }

            @Override
            public void onNext(PhoneVerificationResponse response) {
                if (phoneVerificationView != null) {
                    onPhoneVerificationSuccess(response);
                }
            }
        });
    }

    public void onPhoneVerificationFailed(Throwable throwable, String message) {
        if (phoneVerificationView != null) {
            phoneVerificationView.hideLoading();
            phoneVerificationView.showErrorMessage(message);
        }
    }

    public void onPhoneVerificationSuccess(PhoneVerificationResponse response) {
        if (phoneVerificationView != null) {
            phoneVerificationView.hideLoading();
            phoneVerificationView.navigateNext();
            // The Session is built from the response token with false as its second argument,
            // after navigateNext has already been called.
            VLApplication.getInstance().session = new Session(response.token, false);
            Log.d("TAG", "onPhoneVerificationSuccess: girdimi112 featureManager üstü");
            // The features result is only logged and its failure is ignored, so the verification
            // flow does not wait on it.
            ConfigManager.Companion.getInstance().getFeatures(new GenericObserver<Boolean>() {
                @Override
                public void onNext(Boolean response) {
                    Log.d("TAG", "onNext: onPhoneVerificationSuccess");
                }

                @Override
                public void onFail(Throwable throwable, String message, int errorCode) {

                }

            });

        }
    }

    public void onResendSmsFailed(Throwable throwable, String message) {
        if (phoneVerificationView != null) {
            phoneVerificationView.hideLoading();
            phoneVerificationView.showErrorMessage(message);
        }
    }

    /**
     * Success only clears loading and shows no message.
     */
    public void onResendSmsSuccess() {
        if (phoneVerificationView != null) {
            phoneVerificationView.hideLoading();
        }
    }

    public void resendSms(String mobilePhoneNumber) {
        if (phoneVerificationView != null)
            phoneVerificationView.showLoading();

        UserManager.Companion.getInstance().resendSms(mobilePhoneNumber, new GenericObserver<Boolean>() {
            @Override
            public void onFail(Throwable throwable, String message, int errorCode) {
                if (phoneVerificationView != null && phoneVerificationView.isOnScreen()) {
                    onResendSmsFailed(throwable, message);
                }
            }

            @Override
            public void onNext(Boolean response) {
                if (phoneVerificationView != null && phoneVerificationView.isOnScreen()) {
                    onResendSmsSuccess();
                }
            }
        });
    }

    @Override
    public void restartCountDownTimer() {
        // Cancels, resets the label to the full 120000 ms, then starts the same timer again, which
        // counts from its full duration.
        cancelCountDownTimer();
        phoneVerificationView.setCountDownTimer(DateUtils.millisToString(120000L));
        countDownTimer.start();
    }

    @Override
    public void startCountDownTimer() {
        // Counts down 120000 ms in 1000 ms steps, so the label drops by about one second per tick
        // from the two-minute mark.
        countDownTimer = new CountDownTimer(120000, 1000) {
            @Override
            public void onTick(long timeLeftInMilliSeconds) {
                phoneVerificationView.setCountDownTimer(DateUtils.millisToString(timeLeftInMilliSeconds));
            }
            @Override
            public void onFinish() {
                // The end label is written here rather than relying on a tick at zero.
                phoneVerificationView.setCountDownTimer("00:00");

            }
        }.start();
    }

    @Override
    public void cancelCountDownTimer() {
        countDownTimer.cancel();
    }

}
