/*
 * Handles the start-ride response: StateManager is updated first, then the wrapped observer is
 * told true and a start_trip_action event is sent. Failures reach the wrapped observer, and code
 * 400 is also reported as a BadAPIRequest with the current trip as JSON, which may be null.
 */
package com.nortalin.driver.model.managers

import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.network.responses.PassengerActionResponse
import com.nortalin.driver.newer.common.TripState
import com.nortalin.vlCommon.core.analytics.AnalyticsError

class StartDrivingObserver(private val observer: GenericObserver<Boolean>,private val manager: StateManager) : GenericObserver<PassengerActionResponse>() {
    override fun onFail(e: Throwable?, errorMessage: String?, i: Int) {
        observer.onFail(e, errorMessage, i)
        if(i==400)
            AnalyticsManager.getInstance().raiseError(AnalyticsError.BadAPIRequest(errorMessage, "actions/start-ride/", TripState.Scheduled,manager.currentTrip?.toJsonString()))
    }

    override fun onNext(t: PassengerActionResponse) {
        manager.updateState(t)
        observer.onNext(true)
        manager.sendEvent("start_trip_action")
    }
}
