/*
 * Posts an event request through the shared API client and reports the raw response body to the
 * observer.
 */
package com.nortalin.driver.screens.scheduledtrip;

import com.nortalin.driver.network.observers.GenericObserver;
import com.nortalin.driver.network.requestModels.EventRequestModel;
import com.nortalin.driver.newer.common.network.ApiConnector;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class ServiceInteractorImpl implements ServiceInteractor {

    @Override
    public void hereClicked(EventRequestModel eventRequestModel, GenericObserver<ResponseBody> observer) {
        // The call runs on the IO scheduler, and the observer is called back on the main thread.
        ApiConnector.Companion
                .getApi()
                .sendEvent(eventRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
