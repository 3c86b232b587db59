/*
 * Handles the response to a passenger action on a live trip: StateManager gets it first, then the
 * first uncompleted pickup point is saved to SharedPrefsUtil and passed to the wrapped
 * StationPoint observer. Failures go to the wrapped observer, and code 400 is also reported as a
 * BadAPIRequest with the live trip as JSON.
 */
package com.nortalin.driver.model.managers

import android.util.Log

import com.nortalin.driver.model.StationPoint
import com.nortalin.driver.model.states.Trip
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.network.responses.PassengerActionResponse
import com.nortalin.driver.newer.common.TripState
import com.nortalin.driver.utils.SharedPrefsUtil
import com.nortalin.vlCommon.core.analytics.AnalyticsError

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class IComeObserver(
    private val observer: GenericObserver<StationPoint>,
    private val liveTrip: Trip,
    private val manager: StateManager
) : GenericObserver<PassengerActionResponse>() {
    override fun onFail(e: Throwable?, errorMessage: String?, i: Int) {
        Log.i("i_come", "e throwable=" + e + " errorMessage= " + errorMessage + "  networkError= " + i)
        observer.onFail(e, errorMessage, i)
        if (i == 400)
            AnalyticsManager.getInstance().raiseError(AnalyticsError.BadAPIRequest(errorMessage, "geldim/", TripState.LiveTrip, liveTrip.toJsonString()))
    }

    override fun onNext(t: PassengerActionResponse) {
        // The state is updated even when the trip, its pickupPoints or an uncompleted point is
        // missing; in those cases the wrapped observer gets no onNext at all.
        manager.updateState(t)
        t.trip?.pickupPoints?.let {
            // Record the arrival at the first pickup point that is not completed yet
            for (point in it) {
                if (!point.isCompleted) {
                    // The US locale keeps the digits and format fixed whatever the device language
                    // is.
                    SharedPrefsUtil.setArgGeldimDate(SimpleDateFormat("dd/M/yyyy", Locale.US).format(Date()))
                    SharedPrefsUtil.setArgGeldimTime(SimpleDateFormat("HH:mm:ss", Locale.US).format(Date()))
                    SharedPrefsUtil.setArgGeldimOrderId(point.order)
                    SharedPrefsUtil.setArgGeldimIComeTime(point.iComeTime)
                    observer.onNext(point)
                    break
                }
            }
        }
    }
}
