/*
 * Implements live trip data access with RxJava network calls. Both requests are subscribed on a
 * new thread and observed on the Android main thread, so the caller's observer callbacks can
 * update the UI directly. setData only holds the trip in a field.
 */
package com.nortalin.driver.screens.livetrip;

import com.nortalin.driver.model.states.Trip;
import com.nortalin.driver.network.core.SunriseSunsetNetworkService;
import com.nortalin.driver.network.observers.GenericObserver;
import com.nortalin.driver.network.requestModels.StorageDetailRequestModel;
import com.nortalin.driver.network.responses.StorageDetailResponse;
import com.nortalin.driver.network.responses.SunriseSunsetResponse;
import com.nortalin.driver.newer.common.network.ApiConnector;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LiveTripInteractorImpl implements LiveTripInteractor {

    //region Private members
    private Trip liveTrip;
    //endregion

    //region Override methods
    @Override
    public void getSunriseSunset(GenericObserver<SunriseSunsetResponse> observer, double lat, double lng) {
        // Latitude and longitude are passed through unchanged with a fixed third argument of 0,
        // and the response goes straight to the caller's observer.
        SunriseSunsetNetworkService.Service().getSunriseSunset(lat, lng, 0).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    @Override
    public void setStorageDetail(boolean isPickup, int jobId, int id, StorageDetailRequestModel data, GenericObserver<StorageDetailResponse> observer) {
        // The request model is passed to the shared API client from ApiConnector.Companion, and
        // its result is delivered to the given observer on the main thread.
        ApiConnector.Companion.getApi().setStorageDetail(data).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    @Override
    public void setData(Trip trip) {
        // This replaces any trip set earlier, and a null argument clears it.
        liveTrip = trip;
    }
    //endregion
}
