/*
 * Asks the backend whether this app build must or may be updated, and reports the answer to an
 * UpdateListener. Builder holds the listener. Its check() builds a request from the app_version
 * string resource and the device's model, brand and OS release. It sends the request on the io
 * scheduler and handles the result on the main thread. A forced flag wins over an optional one,
 * and a failed request is reported the same way as no update. The listener must be set through
 * onUpdateNeeded before check, because every outcome calls it.
 */
package com.nortalin.driver.forceupdate;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.nortalin.driver.R;
import com.nortalin.driver.core.VLApplication;
import com.nortalin.driver.network.observers.GenericObserver;
import com.nortalin.driver.network.requestModels.ForceUpdateRequestModel;
import com.nortalin.driver.network.responses.ForceUpdateResponse;
import com.nortalin.driver.newer.common.network.ApiConnector;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Checks if an update is available for the app.
 * To configure the checker it is required to set a UpdateListener
 * which will be called when available update is found.
 *
 * Usage example:
 *
 * ForceUpdateChecker.with(context)
 * .onUpdateNeeded(listener)  // required. Never call check before onUpdateNeeded
 * .check();
 */
public class ForceUpdateChecker {
    /**
     * Every method here is called on the main thread, because the request is observed there.
     */
    public interface UpdateListener {
        void onForceUpdateNeeded(ForceUpdateResponse forceUpdateResponse);
        void onOptionalUpdateNeeded(ForceUpdateResponse forceUpdateResponse);
        void onNoUpdateNeeded();
    }

    private UpdateListener updateListener;
    private Context context;

    ForceUpdateChecker(@NonNull Context context,
                       UpdateListener updateListener) {
        this.context = context;
        this.updateListener = updateListener;
    }

    /**
     * Subscribes the given observer to the forceUpdate call. The network work runs on an io thread
     * and the observer runs on the main thread, so the observer may touch the UI. Nothing is kept
     * from the response here; all handling lives in the observer.
     */
    void check(GenericObserver<ForceUpdateResponse> listener, ForceUpdateRequestModel forceUpdateRequestModel) {
        ApiConnector.Companion.getApi()
                .forceUpdate(forceUpdateRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);

    }

    /****
     * Builder
     ****/

    public static Builder with(@NonNull Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private Context context;
        private UpdateListener listener;

        Builder(Context context) {
            this.context = context;
        }

        /**
         * Each call builds a fresh checker and request, so repeated calls send repeated requests.
         */
        public void check() {

            ForceUpdateChecker checker = build();

            ForceUpdateRequestModel forceUpdateRequestModel = new ForceUpdateRequestModel();
            // The version sent is read from the app_version string resource, so the server judges
            // the build by that string alone.
            forceUpdateRequestModel.appVersion = VLApplication.getInstance().getResources().getString(R.string.app_version);
            forceUpdateRequestModel.deviceType = "android";
            // Model and brand come straight from android.os.Build. The OS release string is
            // wrapped in String.valueOf.
            forceUpdateRequestModel.model = Build.MODEL;
            forceUpdateRequestModel.brand = Build.BRAND;
            forceUpdateRequestModel.osVersion = String.valueOf(Build.VERSION.RELEASE);

            GenericObserver<ForceUpdateResponse> updateListener = new GenericObserver<ForceUpdateResponse>() {
                @Override
                public void onNext(ForceUpdateResponse forceUpdateResponse) {
                    onForceUpdateSuccess(forceUpdateResponse);
                }

                @Override
                public void onFail(Throwable e, String message, int errorCode) {
                    onForceUpdateFailed(e, message);
                }
            };

            checker.check(updateListener, forceUpdateRequestModel);

        }

        public void onForceUpdateSuccess(ForceUpdateResponse forceUpdateResponse) {
            // isForced is checked first, so a response with both flags set counts as forced. With
            // neither flag set, no update is reported.
            if(forceUpdateResponse.isForced)
                listener.onForceUpdateNeeded(forceUpdateResponse);
            else if(forceUpdateResponse.isOptional)
                listener.onOptionalUpdateNeeded(forceUpdateResponse);
            else
                listener.onNoUpdateNeeded();
        }

        public ForceUpdateChecker build() {
            return new ForceUpdateChecker(context,
                    listener);
        }

        /**
         * A failed check is reported as no update, so the caller carries on as if the build were
         * current. The error and its message are dropped.
         */
        public void onForceUpdateFailed(Throwable e, String message) {
            listener.onNoUpdateNeeded();
        }

        /**
         * Must be called before check(), because both result paths call this listener. It returns
         * this so the calls can be chained.
         */
        public Builder onUpdateNeeded(UpdateListener listener) {
            this.listener = listener;
            return this;
        }


    }
}
