/*
 * Sends the push token to the backend as a device-info request. The call runs on a new thread and
 * is observed on the main thread, and an empty observer discards the response.
 */
package com.nortalin.driver.home;

import com.nortalin.driver.network.observers.EmptyObserver;
import com.nortalin.driver.network.requestModels.DeviceInfoRequestModel;
import com.nortalin.driver.newer.common.network.ApiConnector;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HomeInteractorImpl implements HomeInteractor {
    @Override
    public void sendPushToken(String token) {
        ApiConnector.Companion.getApi().deviceInfo(new DeviceInfoRequestModel(token))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptyObserver());
    }
}
