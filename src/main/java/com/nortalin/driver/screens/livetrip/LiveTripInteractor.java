/*
 * Data access for the live trip screen: fetch sunrise and sunset times for a coordinate, hold the
 * current trip, and send storage details for a job. Results come back through GenericObserver
 * callbacks rather than return values.
 */
package com.nortalin.driver.screens.livetrip;

import com.nortalin.driver.model.states.Trip;
import com.nortalin.driver.network.observers.GenericObserver;
import com.nortalin.driver.network.requestModels.StorageDetailRequestModel;
import com.nortalin.driver.network.responses.StorageDetailResponse;
import com.nortalin.driver.network.responses.SunriseSunsetResponse;

public interface LiveTripInteractor {
    void getSunriseSunset(GenericObserver<SunriseSunsetResponse> observer, double lat, double lng);

    void setData(Trip liveTrip);

    void setStorageDetail(boolean isPickup, int jobId, int id, StorageDetailRequestModel data, GenericObserver<StorageDetailResponse> observer);
}
