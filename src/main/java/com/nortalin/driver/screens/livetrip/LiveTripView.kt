/*
 * Lists the screen updates the presenter can trigger, such as toggling the arrival prompt,
 * starting the arrival timer, writing the cancellation countdown text and placing a call to a
 * phone number.
 */
package com.nortalin.driver.screens.livetrip

import com.nortalin.driver.model.Driver
import com.nortalin.driver.model.states.Trip
import com.nortalin.driver.presenters.iviews.IBaseView

interface LiveTripView : IBaseView {
    fun showICome()
    fun notShowICome()
    fun showNowYouCanGo()
    fun call(phone: String)
    fun setUserProfile(driver: Driver, size: Int)
    fun updateStateAfterFinishRide()
    fun startIComeTimer(second: Int)
    fun writeCanceledWaitCounter(time: String)
    fun closeCanceledCounter()
    fun bindServicesSource(trip: Trip?)
    fun getCalculatedSecond(onRide : String, lastTrip :String, status: Int,tripId : Int)
}
