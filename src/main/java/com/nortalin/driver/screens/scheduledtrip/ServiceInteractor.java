/*
 * Contract for sending an event request, with the raw response body delivered to the observer.
 */
package com.nortalin.driver.screens.scheduledtrip;

import com.nortalin.driver.network.observers.GenericObserver;
import com.nortalin.driver.network.requestModels.EventRequestModel;

import okhttp3.ResponseBody;

public interface ServiceInteractor {
    void hereClicked(EventRequestModel eventRequestModel, GenericObserver<ResponseBody> observer);
}
