/*
 * Declares the actions the live-trip screen can ask of its presenter: a passenger coming, not
 * coming or a call request, the driver's arrival, finishing the ride and cancellation counters.
 * Passenger actions carry the station point and list position along with the passenger.
 */
package com.nortalin.driver.screens.livetrip

import android.content.Context
import com.nortalin.driver.core.IPresenter
import com.nortalin.driver.model.Passenger
import com.nortalin.driver.model.StationPoint
import com.nortalin.driver.model.states.Trip

interface LiveTripPresenter : IPresenter {
    fun unsubscribe()
    fun iComeClicked()
    fun passengerItemButtonClicked(
        stationPoint: StationPoint,
        passenger: Passenger,
        position: Int
    )

    fun getSunriseSunset()
    fun finishRide()
    fun callClicked(position: Int)
    fun initData()
    fun passengerDidNotComeButtonClicked(
        stationPoint: StationPoint,
        passenger: Passenger,
        position: Int
    )

    fun counterFinished()
    fun removeRunnable()
    fun setStorageDetail(
        onRide: Boolean,
        lastTrip: Int,
        tripId: Int
    )
    fun startCanceledCounter()
    /**
     * Returns a nullable Boolean, so callers handle null as well as true and false.
     */
    fun checkTripIsCanceled(trip: Trip): Boolean?
    fun calculateSecond(context: Context, second: Int?)
    fun isEnabled(): Boolean
    fun passengerComplete(stationPoint: StationPoint)
    fun passengerSetLassPassengerStatus(passenger: Passenger)
    fun passengerRevertAction(passenger: Passenger)
}
